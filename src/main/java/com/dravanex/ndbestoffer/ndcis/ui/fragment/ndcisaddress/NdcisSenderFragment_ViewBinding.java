/*
 * Connects NdcisSenderFragment's annotated fields to the views of its inflated layout and wires
 * the add-address row's clicks to onViewClicked. unbind reverses this by nulling every field and
 * removing the click listener. It may run only once per binding.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.ndcisaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class NdcisSenderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private NdcisSenderFragment target;

  /**
   * Remembered only so unbind can detach the click listener from this view.
   */
  private View rlAddAddressView;

  @UiThread
  public NdcisSenderFragment_ViewBinding(final NdcisSenderFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvAddressList'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_add_address_name = Utils.findRequiredViewAsType(source, R.id.tv_add_address_name, "field 'tv_add_address_name'", TextView.class);
    // Looked up and cast in two steps because the same view is both a field and a click target, so
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    rlAddAddressView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisSenderFragment target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.llRoot = null;
    target.headview = null;
    target.tvShowNull = null;
    target.llShowNull = null;
    target.rvAddressList = null;
    target.rootlayout = null;
    target.smartRefreshLayout = null;
    target.tv_add_address_name = null;
    target.rlAddAddress = null;

    // The anonymous listener holds the fragment, so it is removed to stop the view from keeping
    // the fragment reachable.
    rlAddAddressView.setOnClickListener(null);
    rlAddAddressView = null;
  }
}
