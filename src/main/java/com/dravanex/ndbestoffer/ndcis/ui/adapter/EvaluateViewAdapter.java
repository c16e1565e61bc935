/*
 * Adapter for a horizontal comment list. setData replaces the whole backing list, and each row
 * shows the user name, review time and message of the bean at its position.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodCommentsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页横向的评价列表：每条显示评价人、时间和内容。
 */
public class EvaluateViewAdapter extends RecyclerView.Adapter<EvaluateViewAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter; setData copies entries into it, so later changes to the caller's list
     * do not show until setData is called again.
     */
    private List<GoodCommentsResponse.ReviewListBean> data = new ArrayList<>();

    public EvaluateViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * 替换全部评价。
     */
    public void setData(List<GoodCommentsResponse.ReviewListBean> data) {
        this.data.clear();
        this.data.addAll(data);
        // The whole list is refreshed because the new data may differ entirely in size and order.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below data.size(), because getItemCount returns that size.
        GoodCommentsResponse.ReviewListBean bean = data.get(position);
        holder.tvUserName.setText(bean.getUserName());
        holder.tvReviewTime.setText(bean.getReviewTime());
        holder.tvMessage.setText(bean.getMessage());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;
        TextView tvReviewTime;
        TextView tvMessage;

        /**
         * The views are looked up once per holder, so binding a row does not search its view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvUserName = (TextView) itemView.findViewById(R.id.tv_userName);
            tvReviewTime = (TextView) itemView.findViewById(R.id.tv_reviewTime);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }
}
