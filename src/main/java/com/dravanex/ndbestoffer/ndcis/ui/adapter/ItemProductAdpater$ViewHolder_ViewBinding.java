/*
 * Binds the image, quantity text and root layout of an order item row to an
 * ItemProductAdpater.ViewHolder, and unbind releases them again.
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

public class ItemProductAdpater$ViewHolder_ViewBinding implements Unbinder {
  private ItemProductAdpater.ViewHolder target;

  @UiThread
  public ItemProductAdpater$ViewHolder_ViewBinding(ItemProductAdpater.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view there has another type;
    // the quoted field name appears in that error.
    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemProductAdpater.ViewHolder target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderPic = null;
    target.tvQuantity = null;
    target.root = null;
  }
}
