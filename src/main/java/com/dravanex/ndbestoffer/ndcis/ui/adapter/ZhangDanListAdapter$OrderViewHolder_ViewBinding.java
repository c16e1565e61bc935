/*
 * Connects the eight views of one order row to an OrderViewHolder and later releases them. The
 * constructor looks up each view by id inside the source row and casts it to the field's type.
 * unbind then clears every field. Utils.findRequiredViewAsType fails when an id is missing or has
 * the wrong type, and it names the quoted field in its message. unbind works only once, because a
 * second call throws.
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

public class ZhangDanListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private ZhangDanListAdapter.OrderViewHolder target;

  @UiThread
  public ZhangDanListAdapter$OrderViewHolder_ViewBinding(ZhangDanListAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // Every lookup searches only the source row, so the inflated row layout must contain all eight
    // ids.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvFreightBillsName = Utils.findRequiredViewAsType(source, R.id.tv_freightBillsName, "field 'tvFreightBillsName'", TextView.class);
    target.ivStatusDesc = Utils.findRequiredViewAsType(source, R.id.iv_statusDesc, "field 'ivStatusDesc'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPaymentDay = Utils.findRequiredViewAsType(source, R.id.tv_paymentDay, "field 'tvPaymentDay'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.llIsPay = Utils.findRequiredViewAsType(source, R.id.ll_isPay, "field 'llIsPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangDanListAdapter.OrderViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvFreightBillsName = null;
    target.ivStatusDesc = null;
    target.tvUsername = null;
    target.tvPaymentDay = null;
    target.tvPrice = null;
    target.tvCreateTime = null;
    target.llIsPay = null;
  }
}
