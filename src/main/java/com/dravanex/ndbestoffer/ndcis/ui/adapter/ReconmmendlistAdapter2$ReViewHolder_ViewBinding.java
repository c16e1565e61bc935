/*
 * Fills the six view fields of ReconmmendlistAdapter2.ReViewHolder from a row's view tree and
 * clears them again. Besides the picture, name, price, hot tag and root views, it also binds
 * tv_new. The picture is requested as RoundImageView, so the row layout must declare that widget
 * under iv_order_pic. Each lookup goes through Utils.findRequiredViewAsType and throws when the id
 * is missing. unbind nulls the same six fields and throws if the binding was already cleared.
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
import com.dravanex.ndbestoffer.ndcis.ui.widget.RoundImageView;

public class ReconmmendlistAdapter2$ReViewHolder_ViewBinding implements Unbinder {
  private ReconmmendlistAdapter2.ReViewHolder target;

  @UiThread
  public ReconmmendlistAdapter2$ReViewHolder_ViewBinding(ReconmmendlistAdapter2.ReViewHolder target,
      View source) {
    this.target = target;

    // Typed as RoundImageView rather than ImageView, matching the ReViewHolder field it fills.
    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", RoundImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivShowHotTag = Utils.findRequiredViewAsType(source, R.id.iv_show_hot_tag, "field 'ivShowHotTag'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReconmmendlistAdapter2.ReViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderPic = null;
    target.tvOrderName = null;
    target.tvPrice = null;
    target.ivShowHotTag = null;
    target.root = null;
    target.tvNew = null;
  }
}
