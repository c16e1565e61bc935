/*
 * Connects Selectpay's back container and root layout to its fields. A click on ll_back passes
 * through the debouncing listener and calls the activity's no-argument onViewClicked. unbind
 * clears both fields and the listener, and it throws if called twice.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

/**
 * Binds ll_back, with its click handler, and ll_root; the other Selectpay views are found in
 * initView.
 */
public class Selectpay_ViewBinding implements Unbinder {
  private Selectpay target;

  private View viewLlBack;

  @UiThread
  public Selectpay_ViewBinding(Selectpay target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Selectpay_ViewBinding(final Selectpay target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Selectpay target = this.target;
    // On a second unbind the target is already null, so this throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llRoot = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
