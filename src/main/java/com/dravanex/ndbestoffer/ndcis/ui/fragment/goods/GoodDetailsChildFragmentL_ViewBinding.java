/*
 * Connects GoodDetailsChildFragmentL's wv_detail field to R.id.webview when ButterKnife.bind runs,
 * and clears that field again in unbind.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class GoodDetailsChildFragmentL_ViewBinding implements Unbinder {
  private GoodDetailsChildFragmentL target;

  @UiThread
  public GoodDetailsChildFragmentL_ViewBinding(GoodDetailsChildFragmentL target, View source) {
    this.target = target;

    target.wv_detail = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wv_detail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailsChildFragmentL target = this.target;
    // Unbind works once: clearing target makes a second call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_detail = null;
  }
}
