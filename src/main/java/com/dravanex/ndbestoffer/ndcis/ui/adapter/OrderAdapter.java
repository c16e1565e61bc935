/*
 * Shows a paged list of orders as RecyclerView rows, one row per order, each with a horizontal
 * strip of product images. setResult replaces the list and addResult appends a page; both then
 * redraw the whole adapter. Binding a row reads the order at that position and shows or hides each
 * action button from that order's flags. Pay, return and return-detail taps start screens
 * directly, while cancel, confirm-receipt, cancel-return and row taps go through the listener
 * given to setListener. Counting, view types, creation and binding reach the base class through
 * its hook methods.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderListResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ReturnGoodsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ReturnGoodsDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends AFRelAdapter {
    /**
     * Owned list. The setters copy response entries into it with addAll instead of keeping the
     * response's own list.
     */
    private List<OrderListResponse.OrdersBean> orders = new ArrayList<>();
    /**
     * Held from the constructor. Used for the nested image adapter, the layout manager and
     * starting screens.
     */
    private Context context;
    /**
     * Null until setListener is called. The cancel, confirm and cancel-return handlers check it
     * before use.
     */
    private OnitemClickCanclelistener listener;

    public OrderAdapter(FragmentActivity context) {
        this.context = context;
    }

    /**
     * Clearing before adding makes this a full replace, such as reloading page one. getOrders()
     * must not return null, because ArrayList.addAll(null) throws NullPointerException.
     */
    public void setResult(OrderListResponse response) {
        this.orders.clear();
        this.orders.addAll(response.getOrders());
        notifyDataSetChanged();
    }

    /**
     * Appends a page. For example, 10 rows plus a page of 10 gives 20, and notifyDataSetChanged
     * redraws all 20 rather than only the new range.
     */
    public void addResult(OrderListResponse response) {
        this.orders.addAll(response.getOrders());
        notifyDataSetChanged();
    }

    public void setListener(OnitemClickCanclelistener listener) {
        this.listener = listener;
    }

    /**
     * Every callback receives the order number from getOrderNo, even though the parameter is named
     * orderId.
     */
    public interface OnitemClickCanclelistener {
        //取消订单的回调接口
        void onCancleOrder(String orderId);

        //已收货的回调接口
        void onGetOderOK(String orderId);

        //进入订单详情页面的回调接口
        void onToOrderDetailsActivity(String orderId);

        //取消退货申请的回调接口
        void onReturnCancle(String orderId);
    }

    /**
     * The base class gets the number of orders through this hook, one row each.
     */
    @Override
    public int getItemCountTotal() {
        return orders.size();
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // There is one view type, 0, so onCreateViewHolderL builds the same holder for every row.
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so RecyclerView attaches it itself while
        // the layout params still come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderview, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolderL(final ViewHolder holder, final int pos) {
        // Any other holder type passed in by the base class is left unbound.
        if (holder instanceof OrderViewHolder) {
            final OrderViewHolder orderHolder = (OrderViewHolder) holder;
            // A new image adapter and layout manager are made on every bind, so a reused row shows
            // the current order's products and not the previous ones.
            ItemProductAdpater adpater = new ItemProductAdpater(context, orders.get(pos).getSkus());
            orderHolder.recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            orderHolder.recyclerView.setLayoutManager(linearLayoutManager);
            orderHolder.recyclerView.setAdapter(adpater);
            orderHolder.tvProducts.setText(orders.get(pos).getProducts());
            orderHolder.tvTotalCnt.setText(orders.get(pos).getTotalCnt());
            orderHolder.tvOrderNo.setText(orders.get(pos).getOrderNo());
            // The total amount is passed through StringUtils.twoPointString before display.
            orderHolder.tvTotalAmount.setText(StringUtils.twoPointString(orders.get(pos).getTotalAmount()));
            // Each flag sets both VISIBLE and GONE, because a reused holder would otherwise keep
            // the last order's button state.
            if (orders.get(pos).isReceiptEnabled()) {
                orderHolder.tvConfirmOrder.setVisibility(View.VISIBLE);
            } else {
                orderHolder.tvConfirmOrder.setVisibility(View.GONE);
            }
            if (orders.get(pos).isOnlineUnAllPaid()) {
                orderHolder.tvToPayOrder.setVisibility(View.VISIBLE);
            } else {
                orderHolder.tvToPayOrder.setVisibility(View.GONE);
            }
            if (orders.get(pos).isCancelByCustomerEnabled()) {
                orderHolder.tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                orderHolder.tvCancelOrder.setVisibility(View.GONE);
            }

            if (orders.get(pos).isReturnApplyEnabled()) {
//                退货
                orderHolder.tvReturn.setVisibility(View.VISIBLE);
            } else {
                orderHolder.tvReturn.setVisibility(View.GONE);
            }
            if (orders.get(pos).isCancelReturnApplyEnabled()) {
//                取消退货申请
                orderHolder.tvCancelReturn.setVisibility(View.VISIBLE);
            } else {
                orderHolder.tvCancelReturn.setVisibility(View.GONE);
            }
            // Return details appear whenever the return status is non-empty, with no separate
            // flag; null counts as empty.
            if (!TextUtils.isEmpty(orders.get(pos).getReturnStatus())) {
//                查看退货明细
                orderHolder.tvLookReturnDetails.setVisibility(View.VISIBLE);
            } else {
                orderHolder.tvLookReturnDetails.setVisibility(View.GONE);
            }
            //去付款的点击回调事件
            orderHolder.tvToPayOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Payment opens through IntentUtils with the order number and the fixed
                    // argument "3", without going through the listener.
                    IntentUtils.goToPay(context, orders.get(pos).getOrderNo(), "3");
                }
            });
            //取消订单的点击回调事件
            orderHolder.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCancleOrder(orders.get(pos).getOrderNo());
                    }
                }
            });
            //确认收货的点击回调事件
            orderHolder.tvConfirmOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onGetOderOK(orders.get(pos).getOrderNo());
                    }
                }
            });

            //退货的点击回调
            orderHolder.tvReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //退货即是进入到退货申请界面的入口
                    Intent intent = new Intent();
                    intent.setClass(context, ReturnGoodsActivity.class);
                    // The return-application screen gets the order number under the extra key
                    // "orderNo".
                    intent.putExtra("orderNo", orders.get(pos).getOrderNo());
                    context.startActivity(intent);
                }
            });
            orderHolder.tvLookReturnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //查看退货明细
                    Intent intent = new Intent();
                    intent.setClass(context, ReturnGoodsDetailsActivity.class);
                    // The return-detail screen gets the order number under the same "orderNo" key.
                    intent.putExtra("orderNo", orders.get(pos).getOrderNo());
                    context.startActivity(intent);
                }
            });
            orderHolder.tvCancelReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onReturnCancle(orders.get(pos).getOrderNo());
                    }
                }
            });
            orderHolder.tvCreateTime.setText(orders.get(pos).getCreateTime());
            // The status shown is the name of the object returned by getStatusStr.
            orderHolder.tvOrderState.setText(orders.get(pos).getStatusStr().getName());
            orderHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap anywhere on the row hands the order number to the listener so it can
                    // open the order detail screen.
                    listener.onToOrderDetailsActivity(orders.get(pos).getOrderNo());
                }
            });
        }
    }

    /**
     * The fields stay package-private because OrderAdapter$OrderViewHolder_ViewBinding assigns
     * them from outside the holder.
     */
    public class OrderViewHolder extends ViewHolder {
        //头部订单字符串
        @BindView(R.id.tv_orderNo)
        TextView tvOrderNo;
        //头部订单状态
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        //查看订单详情布局
        @BindView(R.id.ll_look_order_detail)
        LinearLayout llLookOrderDetail;
        //布满商品图片的recycleView控件
        @BindView(R.id.rv_show_product_photo)
        RecyclerView recyclerView;
        //这边几个控件的文字都是由服务器那边传过来的
        //商品的品类
        @BindView(R.id.tv_products)
        TextView tvProducts;
        //商品的总件数（包含全部品类）
        @BindView(R.id.tv_totalCnt)
        TextView tvTotalCnt;
        //总价格
        @BindView(R.id.tv_TotalAmount)
        TextView tvTotalAmount;
        //订单的创建时间
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        //确认收货按钮
        @BindView(R.id.tv_confirm_order)
        TextView tvConfirmOrder;
        //去支付按钮
        @BindView(R.id.tv_toPay_order)
        TextView tvToPayOrder;
        //取消订单的按钮
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        //总布局回调，即是整体跳转页面
        @BindView(R.id.root)
        LinearLayout root;
        //退货
        @BindView(R.id.tv_return)
        TextView tvReturn;
        //取消退货申请
        @BindView(R.id.tv_cancelReturn)
        TextView tvCancelReturn;
        //退货详情查看
        @BindView(R.id.tv_lookReturnDetails)
        TextView tvLookReturnDetails;

        public OrderViewHolder(View view) {
            super(view);
            // Fills every @BindView field. It must run here, before onBindViewHolderL reads any of
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
