/*
 * Links the seven view fields of an EquipmentMarketActivityAdapter.ProductViewHolder to its item
 * layout by id, and releases them on unbind. Each lookup uses ButterKnife's required helper, so a
 * layout lacking one of these ids, or holding a different view type, fails when the binding is
 * constructed.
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

public class EquipmentMarketActivityAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private EquipmentMarketActivityAdapter.ProductViewHolder target;

  @UiThread
  public EquipmentMarketActivityAdapter$ProductViewHolder_ViewBinding(
      EquipmentMarketActivityAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llAddToCar = Utils.findRequiredViewAsType(source, R.id.ll_add_to_car, "field 'llAddToCar'", LinearLayout.class);
    target.llToBuy = Utils.findRequiredViewAsType(source, R.id.ll_to_buy, "field 'llToBuy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentMarketActivityAdapter.ProductViewHolder target = this.target;
    // This guard makes unbind a one-time call; a repeat throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all seven fields so the holder no longer references the item's views.
    target.ivPic = null;
    target.tvGoodName = null;
    target.tvOption = null;
    target.tvPrice = null;
    target.llRoot = null;
    target.llAddToCar = null;
    target.llToBuy = null;
  }
}
