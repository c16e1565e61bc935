/*
 * Connects NdcisManagerAddressActivity's annotated fields to the views found in its layout, and
 * routes clicks on the two back views and the add-address row to onViewClicked. The constructor
 * fills the fields and installs the listeners. unbind reverses both and may run only once per
 * instance.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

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

public class NdcisManagerAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is how a second unbind is detected.
   */
  private NdcisManagerAddressActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View view2131296616;

  private View view2131296748;

  private View view2131297092;

  @UiThread
  public NdcisManagerAddressActivity_ViewBinding(NdcisManagerAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisManagerAddressActivity_ViewBinding(final NdcisManagerAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class. The
    // quoted text names the field and method in that error.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296616 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisManagerAddressActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.smartRefreshLayout = null;
    target.ivBack = null;
    target.llBack = null;
    target.headview = null;
    target.tvShowNull = null;
    target.llShowNull = null;
    target.recyclerview = null;
    target.rootlayout = null;
    target.rlAddAddress = null;

    // Removing the listeners means the views no longer reach the activity through them once the
    // bindings are cleared.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
  }
}
