/*
 * Binds the views of one delivery-order row to the fields of a
 * NdcisDeliveryOrderAdapter.OrderViewHolder, and later clears them. The constructor looks up each
 * view under the row's root view by resource id and stores it in the matching holder field. unbind
 * nulls those same fields and drops the holder reference. The held target is the only state the
 * two methods share, so they must run in that order, and unbind may run only once per instance.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class NdcisDeliveryOrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until unbind, which uses null
   * to mark that the bindings are already gone.
   */
  private NdcisDeliveryOrderAdapter.OrderViewHolder target;

  /**
   * Must run on the UI thread as annotated, and source is the inflated row view. Each lookup goes
   * through ButterKnife's Utils.findRequiredViewAsType, which throws with the quoted field
   * description if the id is absent or the view is not the given class. A layout change that drops
   * or retypes any of these ids therefore breaks row creation instead of leaving a null field.
   */
  @UiThread
  public NdcisDeliveryOrderAdapter$OrderViewHolder_ViewBinding(
      NdcisDeliveryOrderAdapter.OrderViewHolder target, View source) {
    // Stored first so that unbind can reach the same holder later.
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.llLookOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_look_order_detail, "field 'llLookOrderDetail'", LinearLayout.class);
    target.tvCityLeft = Utils.findRequiredViewAsType(source, R.id.tv_city_left, "field 'tvCityLeft'", TextView.class);
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvCityRight = Utils.findRequiredViewAsType(source, R.id.tv_city_right, "field 'tvCityRight'", TextView.class);
    target.tvNameRight = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvNameRight'", TextView.class);
    target.rvShowProductPhoto = Utils.findRequiredViewAsType(source, R.id.rv_show_product_photo, "field 'rvShowProductPhoto'", RecyclerView.class);
    target.tvProducts = Utils.findRequiredViewAsType(source, R.id.tv_products, "field 'tvProducts'", TextView.class);
    target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_totalCnt, "field 'tvTotalCnt'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmount, "field 'tvTotalAmount'", TextView.class);
    // root is the whole-row container; the adapter puts the click that opens order details on it.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TextView.class);
    target.tvToPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_toPay_order, "field 'tvToPayOrder'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvLookReturnDetails = Utils.findRequiredViewAsType(source, R.id.tv_lookReturnDetails, "field 'tvLookReturnDetails'", TextView.class);
    target.tvCancelReturn = Utils.findRequiredViewAsType(source, R.id.tv_cancelReturn, "field 'tvCancelReturn'", TextView.class);
    target.llCopyNo = Utils.findRequiredViewAsType(source, R.id.ll_copy_no, "field 'llCopyNo'", LinearLayout.class);
    target.llCopyOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_copy_orderNo, "field 'llCopyOrderNo'", LinearLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisDeliveryOrderAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled here mirrors one assignment in the constructor, so a new binding there
    // needs a matching null here.
    target.ivLogo = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.llLookOrderDetail = null;
    target.tvCityLeft = null;
    target.tvNameLeft = null;
    target.tvPrice = null;
    target.tvOrderState = null;
    target.tvCityRight = null;
    target.tvNameRight = null;
    target.rvShowProductPhoto = null;
    target.tvProducts = null;
    target.tvTotalCnt = null;
    target.tvTotalAmount = null;
    target.root = null;
    target.tvConfirmOrder = null;
    target.tvToPayOrder = null;
    target.tvCancelOrder = null;
    target.tvReturn = null;
    target.tvLookReturnDetails = null;
    target.tvCancelReturn = null;
    target.llCopyNo = null;
    target.llCopyOrderNo = null;
    target.tvNo = null;
    target.llPrice = null;
  }
}
