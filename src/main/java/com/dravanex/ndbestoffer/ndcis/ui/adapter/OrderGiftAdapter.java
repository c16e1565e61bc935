/*
 * Shows an order's gifts in a RecyclerView, one text row per gift. The caller hands a list to
 * setResult, which triggers a full rebind. Each row is inflated from item_order_gift, its holder
 * binds tv_gifts through ButterKnife, and onBindViewHolder fills it with the gift's name and
 * quantity.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.OrdercheckResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderGiftAdapter extends RecyclerView.Adapter<OrderGiftAdapter.ViewHolder> {
    private List<OrdercheckResponse.GiftsBean> result = new ArrayList<OrdercheckResponse.GiftsBean>();
    private Context context;

    public OrderGiftAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, not as a copy, so later changes to it show only after
     * another notify. It must not be null, because getItemCount calls size on it.
     */
    public void setResult(List<OrdercheckResponse.GiftsBean> result) {
        this.result = result;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_gift, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row text is the name, a slash, the quantity and a fixed suffix: a gift named Mug
        // with quantity 2 reads Mug/2 followed by the suffix.
        String s = result.get(position).getGiftName() + "/" + result.get(position).getOrderSkuQuantity() + "个";
        holder.tvGifts.setText(s);
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_gifts)
        TextView tvGifts;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
