/*
 * Fills the four view fields of RequireAdpater.RequireViewHolder, the holder for the item_require
 * layout, from a row's view tree and clears them again. Each view uses an _A id, so the layout
 * must contain tv_A_createTime, tv_A_fullName, tv_A_buyingLeadReplyName and ll_A, or the lookup
 * throws. unbind nulls the four fields and drops the target, throwing IllegalStateException if the
 * binding was already cleared.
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

public class RequireAdpater$RequireViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind checks this and throws.
   */
  private RequireAdpater.RequireViewHolder target;

  @UiThread
  public RequireAdpater$RequireViewHolder_ViewBinding(RequireAdpater.RequireViewHolder target,
      View source) {
    this.target = target;

    target.tvACreateTime = Utils.findRequiredViewAsType(source, R.id.tv_A_createTime, "field 'tvACreateTime'", TextView.class);
    target.tvAFullName = Utils.findRequiredViewAsType(source, R.id.tv_A_fullName, "field 'tvAFullName'", TextView.class);
    target.tvABuyingLeadReplyName = Utils.findRequiredViewAsType(source, R.id.tv_A_buyingLeadReplyName, "field 'tvABuyingLeadReplyName'", TextView.class);
    target.llA = Utils.findRequiredViewAsType(source, R.id.ll_A, "field 'llA'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequireAdpater.RequireViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvACreateTime = null;
    target.tvAFullName = null;
    target.tvABuyingLeadReplyName = null;
    target.llA = null;
  }
}
