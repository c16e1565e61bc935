/*
 * ButterKnife-style binding: the constructor finds the view with id webview in source and assigns
 * it to the target's listView as an ItemListView, and unbind clears that field and the target
 * reference.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.ItemListView;

public class GoodDetailsChildFragmentR_ViewBinding implements Unbinder {
  private GoodDetailsChildFragmentR target;

  @UiThread
  public GoodDetailsChildFragmentR_ViewBinding(GoodDetailsChildFragmentR target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not an ItemListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'listView'", ItemListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailsChildFragmentR target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
