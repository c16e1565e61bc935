/*
 * Shows the orders of an OrderListResponse for the QuickAcitity screen, one order per row, with a
 * nested horizontal list of that order's SKUs inside each row. setResult replaces the data and
 * addResult appends a further response's orders, and both refresh the whole list. Each bind wires
 * two taps. The add-to-cart text reports the row's order number to the listener given through
 * setListener. The detail area opens OrderDetailsActivity with that number as an extra.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderListResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.OrderDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.QuickAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RuickAdapter extends AFRelAdapter{
    private List<OrderListResponse.OrdersBean> orders=new ArrayList<>();
    private onQuickListener listener;

    /**
     * Empties the current list, then points the field at the response's own list, so later
     * addResult calls append to that list.
     */
    public void setResult(OrderListResponse result){
            this.orders.clear();
            this.orders=result.getOrders();
            notifyDataSetChanged();
        }
      public void addResult(OrderListResponse result){
            this.orders.addAll(result.getOrders());
            notifyDataSetChanged();
      }
    private Context context;


    public void setListener(onQuickListener listener){
        this.listener=listener;
    }
    /**
     * The activity is kept as the Context passed to each nested ItemProductAdpater and used to
     * start OrderDetailsActivity.
     */
    public RuickAdapter(QuickAcitity activity) {
        this.context = activity;

    }
    public interface onQuickListener{
        void  onClick(String orderno);
    }

    @Override
    public int getItemCountTotal() {
        return this.orders.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ruick, parent, false);
        return new RuickViewHolder(v);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int pos) {
        // Only rows built by onCreateViewHolderL are bound, and any other holder type is left
        // untouched.
        if(holder instanceof  RuickViewHolder) {
            RuickViewHolder viewHolder= (RuickViewHolder) holder;
            // A fresh nested adapter and layout manager are set on every bind, so a recycled row
            // never shows the SKUs of the order it held before.
            ItemProductAdpater adpater=new ItemProductAdpater(context,orders.get(pos).getSkus());
            viewHolder.recyclerView.setHasFixedSize(true);
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.recyclerView.setAdapter(adpater);
            viewHolder.tvProducts.setText(orders.get(pos).getProducts());
            viewHolder.tvTotalCnt.setText(orders.get(pos).getTotalCnt());
            viewHolder.tvOrderNo.setText(orders.get(pos).getOrderNo());
            viewHolder.tvTotalAmount.setText(StringUtils.twoPointString(orders.get(pos).getTotalAmount()));
            viewHolder.tvCreateTime.setText(orders.get(pos).getCreateTime());
            // The listener is called without a null check, so setListener must run before any
            // add-to-cart view is tapped. pos is the position captured at bind time.
            viewHolder.tvQuickAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   listener.onClick(orders.get(pos).getOrderNo());
                }
            });
            viewHolder.llLookOrderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent();
                    // The order number travels under the extra key "OrderNo".
                    intent.putExtra("OrderNo",orders.get(pos).getOrderNo());
                    intent.setClass(context, OrderDetailsActivity.class);
                    context.startActivity(intent);
                }
            });


        }
    }

    /**
     * Every row uses view type 0, so one holder layout serves all orders.
     */
    @Override
    public int getItemViewTypePosition(int position) {
        return 0;
    }

    public class RuickViewHolder extends ViewHolder{
         @BindView(R.id.tv_orderNo)
         TextView tvOrderNo;
         @BindView(R.id.ll_look_order_detail)
        LinearLayout llLookOrderDetail;
         @BindView(R.id.rv_show_product_photo)
        RecyclerView recyclerView;
         @BindView(R.id.tv_products)
        TextView tvProducts;
         @BindView(R.id.tv_totalCnt)
        TextView tvTotalCnt;
         @BindView(R.id.tv_TotalAmount)
        TextView tvTotalAmount;
         @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
         @BindView(R.id.tv_quick_addCart)
        TextView tvQuickAddCart;
         @BindView(R.id.root)
        LinearLayout root;
        public RuickViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
