/*
 * Binds the seven widget fields of the return-goods list row holder to views found by id under the
 * row view, and clears them again on unbind. The constructor looks up each id and casts it to the
 * field's type through Butter Knife's Utils. unbind nulls the same fields and drops the holder
 * reference, so the pair works only once per holder.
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

public class ReturnGoodsDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null after unbind, which marks the bindings as cleared.
   */
  private ReturnGoodsDetailsListAdapter.ViewHolder target;

  @UiThread
  public ReturnGoodsDetailsListAdapter$ViewHolder_ViewBinding(
      ReturnGoodsDetailsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the error message if the id is absent from the row or the
    // view has another type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsQut = Utils.findRequiredViewAsType(source, R.id.tv_goods_qut, "field 'tvGoodsQut'", TextView.class);
    target.tvQut = Utils.findRequiredViewAsType(source, R.id.tv_qut, "field 'tvQut'", TextView.class);
    target.returnGoodsListRoot = Utils.findRequiredViewAsType(source, R.id.return_goods_list_root, "field 'returnGoodsListRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetailsListAdapter.ViewHolder target = this.target;
    // A second unbind finds the holder already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvSku = null;
    target.tvPrice = null;
    target.tvGoodsQut = null;
    target.tvQut = null;
    target.returnGoodsListRoot = null;
  }
}
