/*
 * Wires each widget field of a ReturnGoodsListAdapter row holder to its view in the inflated row,
 * and clears them again later. The constructor looks up all thirteen views by resource id in one
 * pass. unbind may run only once afterwards, because it drops the holder reference and a second
 * call throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class ReturnGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, and that null doubles as the
   * marker that unbinding already happened.
   */
  private ReturnGoodsListAdapter.ViewHolder target;

  @UiThread
  public ReturnGoodsListAdapter$ViewHolder_ViewBinding(ReturnGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // absent, it fails with an exception whose text names the field, so the row layout must
    // contain all thirteen ids with matching widget types.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.btnDecrease = Utils.findRequiredViewAsType(source, R.id.btnDecrease, "field 'btnDecrease'", ImageButton.class);
    target.etamout = Utils.findRequiredViewAsType(source, R.id.etamout, "field 'etamout'", TextView.class);
    target.btnIncrease = Utils.findRequiredViewAsType(source, R.id.btnIncrease, "field 'btnIncrease'", ImageButton.class);
    target.linenum = Utils.findRequiredViewAsType(source, R.id.linenum, "field 'linenum'", LinearLayout.class);
    target.samplenum = Utils.findRequiredViewAsType(source, R.id.samplenum, "field 'samplenum'", TextView.class);
    target.sample = Utils.findRequiredViewAsType(source, R.id.sample, "field 'sample'", LinearLayout.class);
    target.returnGoodsListRoot = Utils.findRequiredViewAsType(source, R.id.return_goods_list_root, "field 'returnGoodsListRoot'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSalesMeasureUnitName = Utils.findRequiredViewAsType(source, R.id.tv_salesMeasureUnitName, "field 'tvSalesMeasureUnitName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer references views after unbind. Any later use
    // of these fields by the adapter would therefore see null.
    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvSku = null;
    target.tvNumber = null;
    target.btnDecrease = null;
    target.etamout = null;
    target.btnIncrease = null;
    target.linenum = null;
    target.samplenum = null;
    target.sample = null;
    target.returnGoodsListRoot = null;
    target.tvPrice = null;
    target.tvSalesMeasureUnitName = null;
  }
}
