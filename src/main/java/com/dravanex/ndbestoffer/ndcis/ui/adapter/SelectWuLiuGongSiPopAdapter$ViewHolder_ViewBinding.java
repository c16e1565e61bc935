/*
 * Fills the name text, info text, select image and select area fields of one
 * SelectWuLiuGongSiPopAdapter row holder from its row view. unbind nulls those fields again and
 * may be called only once per binding.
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

public class SelectWuLiuGongSiPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectWuLiuGongSiPopAdapter.ViewHolder target;

  @UiThread
  public SelectWuLiuGongSiPopAdapter$ViewHolder_ViewBinding(
      SelectWuLiuGongSiPopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws at once if the row has no view with that id or the view is of another
    // type. So the ids and types here must match the row layout and the holder's fields.
    target.tvWuLiuName = Utils.findRequiredViewAsType(source, R.id.tv_wuLiuName, "field 'tvWuLiuName'", TextView.class);
    target.tvWuLiuInfo = Utils.findRequiredViewAsType(source, R.id.tv_wuLiuInfo, "field 'tvWuLiuInfo'", TextView.class);
    target.ivIsSelect = Utils.findRequiredViewAsType(source, R.id.iv_isSelect, "field 'ivIsSelect'", ImageView.class);
    target.llIsSelect = Utils.findRequiredViewAsType(source, R.id.ll_isSelect, "field 'llIsSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWuLiuGongSiPopAdapter.ViewHolder target = this.target;
    // A repeated unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWuLiuName = null;
    target.tvWuLiuInfo = null;
    target.ivIsSelect = null;
    target.llIsSelect = null;
  }
}
