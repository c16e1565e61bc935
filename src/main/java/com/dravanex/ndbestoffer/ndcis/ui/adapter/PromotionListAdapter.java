/*
 * Lists the names of an order's promotions, one text row each. setData replaces the list with the
 * caller's and redraws. Each bind shows the promotion name or, when the name is null or empty, the
 * text from EmptyUtils.getNullString.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderDetailReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.OrderDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionListAdapter extends RecyclerView.Adapter<PromotionListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so no rows show before setData.
     */
    private List<OrderDetailReponse.OrderBean.OrderPromotionsBean> mOrderPromotionsBeanData = new ArrayList<>();


    public PromotionListAdapter(OrderDetailsActivity context) {
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_list_view, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // TextUtils.isEmpty is true for both null and "", so either case gets the placeholder
        // instead of a blank row.
        if (!TextUtils.isEmpty(mOrderPromotionsBeanData.get(position).getPromotionName())) {
            holder.tv_promotionName.setText(mOrderPromotionsBeanData.get(position).getPromotionName());
        } else {
            holder.tv_promotionName.setText(EmptyUtils.getNullString());
        }
    }

    @Override
    public int getItemCount() {
        return mOrderPromotionsBeanData.size();
    }

    /**
     * Keeps the given list itself, not a copy. A null list would make getItemCount throw.
     */
    public void setData(List<OrderDetailReponse.OrderBean.OrderPromotionsBean> orderPromotionsBean) {
        this.mOrderPromotionsBeanData = orderPromotionsBean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_promotionName;

        /**
         * Finds the text view directly by id instead of through annotations. The layout must
         * contain tv_promotionName, or the field stays null and binding fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_promotionName = (TextView) itemView.findViewById(R.id.tv_promotionName);
        }

    }
}
