/*
 * Binds the eight views of a product row to an ItemAdpater.ItemViewHolder and releases them again.
 * The constructor looks each view up by id in the row and checks its class while filling the
 * holder's fields. unbind drops the holder reference first and then nulls every field, so the
 * binding can be cleared exactly once.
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

public class ItemAdpater$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemAdpater.ItemViewHolder target;

  @UiThread
  public ItemAdpater$ItemViewHolder_ViewBinding(ItemAdpater.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the named class,
    // e.g. iv_order_pic must be a RoundImageView; the quoted text names the field in that error.
    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", RoundImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.rlOldPrice = Utils.findRequiredViewAsType(source, R.id.rl_old_price, "field 'rlOldPrice'", RelativeLayout.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.ivShowHotTag = Utils.findRequiredViewAsType(source, R.id.iv_show_hot_tag, "field 'ivShowHotTag'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemAdpater.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderPic = null;
    target.tvOrderName = null;
    target.tvPrice = null;
    target.oldprice = null;
    target.rlOldPrice = null;
    target.tvNew = null;
    target.ivShowHotTag = null;
    target.root = null;
  }
}
