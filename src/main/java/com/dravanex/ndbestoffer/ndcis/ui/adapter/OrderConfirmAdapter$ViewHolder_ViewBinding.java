/*
 * Fills the image, quantity and root views of OrderConfirmAdapter's holder, and clears them again.
 * ButterKnife.bind in that holder's constructor reaches it, and each lookup fails naming the field
 * if its id is missing or has another type. unbind nulls the fields and throws on a second call.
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

public class OrderConfirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmAdapter.ViewHolder target;

  @UiThread
  public OrderConfirmAdapter$ViewHolder_ViewBinding(OrderConfirmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderPic = null;
    target.tvQuantity = null;
    target.root = null;
  }
}
