/*
 * Binds the four annotated view fields of PurchasFragment from its inflated layout and clears them
 * again. The fragment creates this binding through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class PurchasFragment_ViewBinding implements Unbinder {
  private PurchasFragment target;

  @UiThread
  public PurchasFragment_ViewBinding(PurchasFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, so layout
    // and fields must stay in step.
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headview = null;
    target.afrecyclerviw = null;
    target.rootlayout = null;
    target.smartRefreshLayout = null;
  }
}
