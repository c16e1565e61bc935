/*
 * Fills the four view fields of RequireAdpater.Require_RViewHoler, the holder for the
 * item_require_right layout, from a row's view tree and clears them again. It mirrors the
 * left-hand binding with _B ids: tv_B_createTime, tv_B_buyingLeadReplyName, tv_B_fullName and ll_B
 * must all exist, or the lookup throws. unbind nulls the four fields and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class RequireAdpater$Require_RViewHoler_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the second-call check tests.
   */
  private RequireAdpater.Require_RViewHoler target;

  @UiThread
  public RequireAdpater$Require_RViewHoler_ViewBinding(RequireAdpater.Require_RViewHoler target,
      View source) {
    this.target = target;

    target.tvBCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_B_createTime, "field 'tvBCreateTime'", TextView.class);
    target.tvBBuyingLeadReplyName = Utils.findRequiredViewAsType(source, R.id.tv_B_buyingLeadReplyName, "field 'tvBBuyingLeadReplyName'", TextView.class);
    target.tvBFullName = Utils.findRequiredViewAsType(source, R.id.tv_B_fullName, "field 'tvBFullName'", TextView.class);
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_B, "field 'llB'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequireAdpater.Require_RViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBCreateTime = null;
    target.tvBBuyingLeadReplyName = null;
    target.tvBFullName = null;
    target.llB = null;
  }
}
