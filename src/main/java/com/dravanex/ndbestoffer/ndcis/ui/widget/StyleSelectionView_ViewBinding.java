/*
 * Assigns StyleSelectionView's title text and selection row from views found by id under a source
 * view, and nulls both in unbind.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class StyleSelectionView_ViewBinding implements Unbinder {
  private StyleSelectionView target;

  @UiThread
  public StyleSelectionView_ViewBinding(StyleSelectionView target) {
    // The view is its own source, so ids are searched in the layout its constructor inflated.
    this(target, target);
  }

  @UiThread
  public StyleSelectionView_ViewBinding(StyleSelectionView target, View source) {
    this.target = target;

    target.tvSelectSku = Utils.findRequiredViewAsType(source, R.id.tv_select_sku, "field 'tvSelectSku'", TextView.class);
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleSelectionView target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectSku = null;
    target.llSelectType = null;
  }
}
