/*
 * Binds the view fields of a PurchasAdapter.PurchasViewHolder to the children of one row view, and
 * clears them again on unbind. The constructor looks up fourteen views by resource id through
 * Utils.findRequiredViewAsType. That call fails if an id is absent from the row or has a different
 * view type, and the quoted field name is what the failure names. unbind may run once per binding:
 * it nulls the target reference first, so a second call throws instead of repeating the clearing.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class PurchasAdapter$PurchasViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder being filled; null means unbind has already run, and unbind checks it to
   * detect a repeated call.
   */
  private PurchasAdapter.PurchasViewHolder target;

  @UiThread
  public PurchasAdapter$PurchasViewHolder_ViewBinding(PurchasAdapter.PurchasViewHolder target,
      View source) {
    // Stored before the lookups so unbind can later reach the same holder whose fields were set
    // here.
    this.target = target;

    target.tvBuyingLeadName = Utils.findRequiredViewAsType(source, R.id.tv_buyingLeadName, "field 'tvBuyingLeadName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llRequireDetail = Utils.findRequiredViewAsType(source, R.id.ll_require_detail, "field 'llRequireDetail'", LinearLayout.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasAdapter.PurchasViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding keeps no reference to the holder afterwards.
    this.target = null;

    // Each bound field is set back to null, so the holder no longer keeps the row's views
    // reachable through these fields.
    target.tvBuyingLeadName = null;
    target.tvStatus = null;
    target.llRequireDetail = null;
    target.ivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvCreateTime = null;
    target.tvSubmit = null;
    target.tvReply = null;
    target.tvDelete = null;
    target.root = null;
  }
}
