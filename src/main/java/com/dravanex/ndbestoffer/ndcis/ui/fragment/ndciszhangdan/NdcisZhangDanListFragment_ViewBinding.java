/*
 * Connects NdcisZhangDanListFragment's five annotated fields to views of its inflated layout, and
 * nulls them again in unbind. unbind may run only once per binding.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.ndciszhangdan;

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

public class NdcisZhangDanListFragment_ViewBinding implements Unbinder {
  private NdcisZhangDanListFragment target;

  @UiThread
  public NdcisZhangDanListFragment_ViewBinding(NdcisZhangDanListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisZhangDanListFragment target = this.target;
    // A second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its UI-thread callbacks check
    // getView() before touching them.
    target.afrecyclerviw = null;
    target.rootlayout = null;
    target.smartRefreshLayout = null;
    target.tvShowNull = null;
    target.llShowNull = null;
  }
}
