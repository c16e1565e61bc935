/*
 * Binds the six views of a RvShowCartAdapter product row to the holder's fields, including a
 * RoundImageView for the picture, and clears them in unbind. The constructor resolves each view by
 * id from the row root, and unbind nulls the same six fields after detaching the holder.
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

public class RvShowCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvShowCartAdapter.ViewHolder target;

  @UiThread
  public RvShowCartAdapter$ViewHolder_ViewBinding(RvShowCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another class, and
    // the message names the field.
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
    RvShowCartAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already released and throws.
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
