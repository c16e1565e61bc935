/*
 * Shows the SKUs of one order as rows of an image plus a quantity. The caller passes the SKU list
 * at construction, and the adapter keeps that list reference. No method here replaces the list
 * afterwards.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderListResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemProductAdpater extends RecyclerView.Adapter<ItemProductAdpater.ViewHolder> {
    /**
     * Overwritten by the constructor's list; a null list there would make getItemCount throw.
     */
    private List<OrderListResponse.OrdersBean.SkuBean> skus = new ArrayList<>();
    private Context context;

    public ItemProductAdpater(Context context, List<OrderListResponse.OrdersBean.SkuBean> skus) {
        this.context = context;
        this.skus = skus;
    }

    @NonNull
    @Override
    public ItemProductAdpater.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_productv, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemProductAdpater.ViewHolder holder, int position) {

        // Image loading is handed to ImageUtils with the adapter's context and the row's image
        // view.
        ImageUtils.showimageProductList(context, skus.get(position).getImageUrl(), holder.ivOrderPic);
        // The quantity is shown after an "x", e.g. a quantity of 3 reads "x3".
        holder.tvQuantity.setText("x"+skus.get(position).getQuantity());

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    public int getItemCount() {

        return skus.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_order_pic)
        ImageView ivOrderPic;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.root)
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder fields are filled by ButterKnife.bind, which uses the matching
            // ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
