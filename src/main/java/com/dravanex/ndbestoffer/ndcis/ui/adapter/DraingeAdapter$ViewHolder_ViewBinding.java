/*
 * Connects the six view fields of a DraingeAdapter.ViewHolder to children of its item view, and
 * disconnects them again on unbind. The constructor fills each field by id through ButterKnife's
 * required lookup, which fails if an id is absent or the view has another type.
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

public class DraingeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DraingeAdapter.ViewHolder target;

  @UiThread
  public DraingeAdapter$ViewHolder_ViewBinding(DraingeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.price_start = Utils.findRequiredViewAsType(source, R.id.price_start, "field 'price_start'", TextView.class);
    target.price_end = Utils.findRequiredViewAsType(source, R.id.price_end, "field 'price_end'", TextView.class);
    target.tvOrderOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_oldPrice, "field 'tvOrderOldPrice'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraingeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.ivOrderPic = null;
    target.tvOrderName = null;
    target.price_start = null;
    target.price_end = null;
    target.tvOrderOldPrice = null;
    target.root = null;
  }
}
