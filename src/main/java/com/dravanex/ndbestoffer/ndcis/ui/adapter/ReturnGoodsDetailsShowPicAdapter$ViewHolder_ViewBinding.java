/*
 * Binds the image view and the clickable root layout of the picture row holder by id, and clears
 * both on unbind. The constructor casts each found view to its field type. unbind nulls the fields
 * and drops the holder, so a second call throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class ReturnGoodsDetailsShowPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturnGoodsDetailsShowPicAdapter.ViewHolder target;

  @UiThread
  public ReturnGoodsDetailsShowPicAdapter$ViewHolder_ViewBinding(
      ReturnGoodsDetailsShowPicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookup fails with the quoted field name in its message if the id is absent or has another
    // type.
    target.ivShowPic = Utils.findRequiredViewAsType(source, R.id.iv_show_pic, "field 'ivShowPic'", ImageView.class);
    target.returnGoodsListPicRoot = Utils.findRequiredViewAsType(source, R.id.return_goods_list_pic_root, "field 'returnGoodsListPicRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetailsShowPicAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowPic = null;
    target.returnGoodsListPicRoot = null;
  }
}
