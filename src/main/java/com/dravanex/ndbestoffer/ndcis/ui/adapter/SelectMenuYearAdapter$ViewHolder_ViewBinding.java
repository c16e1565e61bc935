/*
 * Fills the text, tip image and root layout fields of one SelectMenuYearAdapter row holder from
 * its row view, and clears them on unbind. Unbind may be called just once per binding.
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

public class SelectMenuYearAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMenuYearAdapter.ViewHolder target;

  @UiThread
  public SelectMenuYearAdapter$ViewHolder_ViewBinding(SelectMenuYearAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws immediately when the row lacks that id or the view's type differs, so the
    // layout and the holder fields must match.
    target.tvPayText = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tvPayText'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMenuYearAdapter.ViewHolder target = this.target;
    // Calling unbind again finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayText = null;
    target.ivTip = null;
    target.root = null;
  }
}
