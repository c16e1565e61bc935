/*
 * Binds the fragment's six annotated view fields by id from its inflated layout and clears them
 * again on unbind. Every lookup is required, so a layout that lacks one of the ids fails at bind
 * time instead of later.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class DeliveryOrderFragment_ViewBinding implements Unbinder {
  private DeliveryOrderFragment target;

  @UiThread
  public DeliveryOrderFragment_ViewBinding(DeliveryOrderFragment target, View source) {
    this.target = target;

    // Each view is found in the source view and cast to the field's type. The quoted description
    // names the field in the error raised when the view is absent.
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryOrderFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what let the fragment's delayed result handlers detect that its view was
    // destroyed.
    target.afrecyclerviw = null;
    target.headview = null;
    target.smartRefreshLayout = null;
    target.rootlayout = null;
    target.tvShowNull = null;
    target.llShowNull = null;
  }
}
