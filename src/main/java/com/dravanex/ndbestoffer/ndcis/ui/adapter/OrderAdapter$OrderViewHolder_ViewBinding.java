/*
 * Binds each field of OrderAdapter's order-row holder to its view inside an inflated row, and
 * clears those fields again. The constructor looks up every view by resource id under the source
 * view using Utils.findRequiredViewAsType. If a view is missing or has a different type, the
 * lookup fails and its message quotes the holder field. ButterKnife.bind in the holder's
 * constructor reaches this class. unbind nulls the same fields, and a second call on one binding
 * object throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class OrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. Set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OrderAdapter.OrderViewHolder target;

  @UiThread
  public OrderAdapter$OrderViewHolder_ViewBinding(OrderAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // Every lookup passes a message naming its field, so a layout that lacks an id points straight
    // at the holder field that needed it.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.llLookOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_look_order_detail, "field 'llLookOrderDetail'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_show_product_photo, "field 'recyclerView'", RecyclerView.class);
    target.tvProducts = Utils.findRequiredViewAsType(source, R.id.tv_products, "field 'tvProducts'", TextView.class);
    target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_totalCnt, "field 'tvTotalCnt'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TextView.class);
    target.tvToPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_toPay_order, "field 'tvToPayOrder'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvCancelReturn = Utils.findRequiredViewAsType(source, R.id.tv_cancelReturn, "field 'tvCancelReturn'", TextView.class);
    target.tvLookReturnDetails = Utils.findRequiredViewAsType(source, R.id.tv_lookReturnDetails, "field 'tvLookReturnDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the assignments below still reach the
    // holder.
    OrderAdapter.OrderViewHolder target = this.target;
    // Calling unbind twice on the same binding is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderState = null;
    target.llLookOrderDetail = null;
    target.recyclerView = null;
    target.tvProducts = null;
    target.tvTotalCnt = null;
    target.tvTotalAmount = null;
    target.tvCreateTime = null;
    target.tvConfirmOrder = null;
    target.tvToPayOrder = null;
    target.tvCancelOrder = null;
    target.root = null;
    target.tvReturn = null;
    target.tvCancelReturn = null;
    target.tvLookReturnDetails = null;
  }
}
