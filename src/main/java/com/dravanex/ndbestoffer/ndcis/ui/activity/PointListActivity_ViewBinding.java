/*
 * The constructor writes straight into PointListActivity's fields, so those fields cannot be
 * private, and a required view missing from source makes binding throw. unbind may run only once;
 * it nulls the fields and removes the back-button listener so the activity's views are released.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds smartRefreshLayout, rl_root and ll_back, with its click handler; the other
 * PointListActivity views are found in initViews.
 */
public class PointListActivity_ViewBinding implements Unbinder {
  private PointListActivity target;

  private View viewLlBack;

  @UiThread
  public PointListActivity_ViewBinding(PointListActivity target) {
    // The one-argument form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointListActivity_ViewBinding(final PointListActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once.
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
    PointListActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlRoot = null;
    target.llBack = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
