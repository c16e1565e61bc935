/*
 * Fills the eight view fields of a SelectionAdapter.ProductViewHolder from one product row and
 * clears them again. The constructor looks up each view by id in the row and casts it to the
 * field's type. unbind sets every field to null and drops the holder, and it may run only once per
 * binding because a second call throws IllegalStateException.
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

public class SelectionAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from the constructor until unbind; null means the bindings were already cleared.
   */
  private SelectionAdapter.ProductViewHolder target;

  @UiThread
  public SelectionAdapter$ProductViewHolder_ViewBinding(SelectionAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if the id is missing from the row or the view has another type, and the
    // quoted text names the field in that error.
    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", RoundImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.ivShowHotTag = Utils.findRequiredViewAsType(source, R.id.iv_show_hot_tag, "field 'ivShowHotTag'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.rlOldPrice = Utils.findRequiredViewAsType(source, R.id.rl_old_price, "field 'rlOldPrice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionAdapter.ProductViewHolder target = this.target;
    // Reading the field into a local first lets the guard and the clearing work on the same
    // reference after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderPic = null;
    target.tvOrderName = null;
    target.tvPrice = null;
    target.oldprice = null;
    target.ivShowHotTag = null;
    target.root = null;
    target.tvNew = null;
    target.rlOldPrice = null;
  }
}
