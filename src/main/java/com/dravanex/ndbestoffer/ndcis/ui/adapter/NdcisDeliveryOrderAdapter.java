/*
 * Feeds a list of delivery orders to a RecyclerView through the AFRelAdapter base, whose
 * L-suffixed hooks it implements. setResult replaces the private orders list and addResult appends
 * to it, and each one triggers a full redraw. getItemCountTotal reports the list size, and
 * onBindViewHolderL reads the order at the given position. Every row uses one view type and one
 * layout. Binding fills the texts and visibilities and wires three clicks: pay, copy the waybill
 * number, and open the order details.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.DeliveryOrderListResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.WuLiuOrderDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.NdcisUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class NdcisDeliveryOrderAdapter extends AFRelAdapter {

    /**
     * The activity is kept as the Context for loading logos, clipboard access, toasts and
     * launching screens from row clicks.
     */
    public NdcisDeliveryOrderAdapter(FragmentActivity activity) {
        this.context = activity;
    }

    /**
     * Backing list owned by the adapter. Callers' lists are copied in with addAll, so adding to or
     * removing from them later does not change the rows.
     */
    private List<DeliveryOrderListResponse> orders = new ArrayList<>();
    private Context context;

    /**
     * Replaces all rows while keeping the same list instance. An empty result clears the rows, and
     * a null result throws from addAll.
     */
    public void setResult(List<DeliveryOrderListResponse> result) {
        orders.clear();
        orders.addAll(result);
        notifyDataSetChanged();
    }

    /**
     * Appends a page, so 20 rows plus a page of 20 gives 40. notifyDataSetChanged redraws every
     * row, not only the new range.
     */
    public void addResult(List<DeliveryOrderListResponse> result) {
        orders.addAll(result);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCountTotal() {
        return orders.size();
    }

    /**
     * Every position returns 0, so there is one row type and onCreateViewHolderL ignores viewType.
     */
    @Override
    public int getItemViewTypePosition(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the layout's root parameters apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_order_view, parent, false);
        return new OrderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holderl, int pos) {
        // Only OrderViewHolder rows are filled; any other holder is left untouched.
        if (holderl instanceof OrderViewHolder) {
            ImageUtils.showimageProductList(context, orders.get(pos).getShippingCompanyLogo(), ((OrderViewHolder) holderl).ivLogo);
            ((OrderViewHolder) holderl).tvOrderNo.setText(orders.get(pos).getShippingOrderNo());
            // Only the first ten characters are kept, so a non-empty value needs at least ten. An
            // empty or null value sets blank text so a recycled row does not keep an earlier date.
            String createTime = orders.get(pos).getCreateTime();
            if (!TextUtils.isEmpty(createTime)) {
                ((OrderViewHolder) holderl).tvCreateTime.setText(createTime.substring(0, 10));
            } else {
                ((OrderViewHolder) holderl).tvCreateTime.setText("");
            }
            ((OrderViewHolder) holderl).tvCityLeft.setText(orders.get(pos).getRegionCityName());
            ((OrderViewHolder) holderl).tvNameLeft.setText(orders.get(pos).getShippingName());
            // When the pay status equals this literal, the price block is hidden. Otherwise it is
            // shown with the seller freight formatted by StringUtils.twoPointString. Both branches
            // set visibility because rows are recycled.
            if (orders.get(pos).getPayStatusStr().equals("核算中")) {
                ((OrderViewHolder) holderl).llPrice.setVisibility(View.GONE);
            } else {
                ((OrderViewHolder) holderl).llPrice.setVisibility(View.VISIBLE);
                ((OrderViewHolder) holderl).tvPrice.setText(StringUtils.twoPointString(orders.get(pos).getSellerFreight()));
            }
            // The state line is the shipping status followed by the pay status in parentheses, so
            // status A with pay status B shows "A(B)".
            String payStatusStr = "(" + orders.get(pos).getPayStatusStr() + ")";
            if (!TextUtils.isEmpty(payStatusStr)) {
                ((OrderViewHolder) holderl).tvOrderState.setText(orders.get(pos).getShippingStatusStr() + payStatusStr);
            }
            ((OrderViewHolder) holderl).tvCityRight.setText(orders.get(pos).getCityAddress());
            ((OrderViewHolder) holderl).tvNameRight.setText(orders.get(pos).getFullName());
            ((OrderViewHolder) holderl).tvNo.setText(orders.get(pos).getExpressNo());
            // The pay button shows only when isIsPay is true. Both branches set visibility so
            // recycled rows stay correct.
            if (orders.get(pos).isIsPay()) {
                ((OrderViewHolder) holderl).tvToPayOrder.setVisibility(View.VISIBLE);
            } else {
                ((OrderViewHolder) holderl).tvToPayOrder.setVisibility(View.GONE);
            }

            ((OrderViewHolder) holderl).tvToPayOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts payment for this row's shipping order number, with a fixed "1" as the
                    // third argument. It reads orders at the pos captured when the row was bound.
                    IntentUtils.goToPay(context, orders.get(pos).getShippingOrderNo(), "1");
                }
            });

            ((OrderViewHolder) holderl).llCopyOrderNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the text currently shown in tvNo, which is the express number set
                    // above, and shows the toast only when copyNumber returns true.
                    if (NdcisUtils.copyNumber(context, ((OrderViewHolder) holderl).tvNo.getText().toString())) {
                        SystemUtil.Toast(context, "已经把运单号复制到粘贴板");
                    }
                }
            });

            ((OrderViewHolder) holderl).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens WuLiuOrderDetailsActivity with the shipping order number under the
                    // extra key "ShippingOrderNo", which that screen must read under the same key.
                    Intent intent = new Intent();
                    intent.putExtra("ShippingOrderNo", orders.get(pos).getShippingOrderNo());
                    intent.setClass(context, WuLiuOrderDetailsActivity.class);
                    context.startActivity(intent);
                }
            });

        }
    }

    /**
     * Row holder whose annotated fields ButterKnife.bind fills in the constructor from the
     * matching ids in item_delivery_order_view.
     */
    public class OrderViewHolder extends ViewHolder {

        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_orderNo)
        TextView tvOrderNo;
        @BindView(R.id.ll_copy_orderNo)
        LinearLayout llCopyOrderNo;
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.ll_look_order_detail)
        LinearLayout llLookOrderDetail;
        @BindView(R.id.tv_city_left)
        TextView tvCityLeft;
        @BindView(R.id.tv_name_left)
        TextView tvNameLeft;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_city_right)
        TextView tvCityRight;
        @BindView(R.id.tv_name_right)
        TextView tvNameRight;
        @BindView(R.id.rv_show_product_photo)
        RecyclerView rvShowProductPhoto;
        @BindView(R.id.tv_products)
        TextView tvProducts;
        @BindView(R.id.tv_totalCnt)
        TextView tvTotalCnt;
        @BindView(R.id.tv_TotalAmount)
        TextView tvTotalAmount;
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.tv_confirm_order)
        TextView tvConfirmOrder;
        @BindView(R.id.tv_toPay_order)
        TextView tvToPayOrder;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_return)
        TextView tvReturn;
        @BindView(R.id.tv_lookReturnDetails)
        TextView tvLookReturnDetails;
        @BindView(R.id.tv_cancelReturn)
        TextView tvCancelReturn;
        @BindView(R.id.ll_copy_no)
        LinearLayout llCopyNo;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnitemClickCanclelistener listener;

    /**
     * Four callbacks, each of which receives an order id string.
     */
    public interface OnitemClickCanclelistener {
        void onToOrderDetailsActivity(String OrderId);

        void onCancleOrder(String OrderId);

        void onGetOderOK(String OrderId);

        void onReturnCancle(String OrderId);
    }

    public void setListener(OnitemClickCanclelistener listener) {
        this.listener = listener;
    }
}
