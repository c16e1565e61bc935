/*
 * Lists an order's promotions by name in a RecyclerView. setData swaps in the caller's list and
 * rebinds every row. Each row inflates item_afvertical, its holder looks up tv_promoInfos once
 * with findViewById, and binding only writes the promotion name into it.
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
import com.dravanex.ndbestoffer.ndcis.http.response.OrdercheckResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderPromotionsAdapter extends RecyclerView.Adapter<OrderPromotionsAdapter.ViewHolder> {
    private List<OrdercheckResponse.PromotionsBean> mPromotionsBean = new ArrayList<>();
    private Context context;

    public OrderPromotionsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself, so it must not be null; it is read again on every bind and
     * count.
     */
    public void setData(List<OrdercheckResponse.PromotionsBean> mPromotionsBean) {
        this.mPromotionsBean = mPromotionsBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_afvertical, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_promoInfos.setText(mPromotionsBean.get(position).getPromotionName());
    }

    @Override
    public int getItemCount() {
        return mPromotionsBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_promoInfos;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so a recycled row reuses the view instead of searching
            // the layout on each bind.
            tv_promoInfos = itemView.findViewById(R.id.tv_promoInfos);
        }
    }
}
