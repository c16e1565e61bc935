/*
 * Fills the five view fields of ReconmmendlistAdapter.ViewHolder from a row's view tree and clears
 * them again. The constructor finds each id under the given source view with
 * Utils.findRequiredViewAsType, which throws when a required view is missing, so the row layout
 * must contain all five ids. unbind nulls the same fields and drops the target, so calling it
 * twice throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class ReconmmendlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ReconmmendlistAdapter.ViewHolder target;

  @UiThread
  public ReconmmendlistAdapter$ViewHolder_ViewBinding(ReconmmendlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivShowHotTag = Utils.findRequiredViewAsType(source, R.id.iv_show_hot_tag, "field 'ivShowHotTag'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReconmmendlistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderPic = null;
    target.tvOrderName = null;
    target.tvPrice = null;
    target.ivShowHotTag = null;
    target.root = null;
  }
}
