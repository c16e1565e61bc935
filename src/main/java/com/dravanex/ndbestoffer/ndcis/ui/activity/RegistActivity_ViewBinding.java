/*
 * Binds the back layout, the root layout and four clear icons of a RegistActivity to its fields.
 * The back layout forwards clicks to the no-argument onViewClicked, and each clear icon forwards
 * to the overload that takes the clicked view. Views with listeners are kept so that unbind, which
 * may run only once after construction, can detach them.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

/**
 * Holds the RegistActivity from construction until unbind; afterwards it cannot be used again.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * These five fields hold the views that got click listeners, one per handler, so unbind can
   * remove each of them.
   */
  private View view2131296748;

  private View view2131296415;

  private View view2131296405;

  private View view2131296414;

  private View view2131296417;

  /**
   * Uses the decor view as the lookup root, so setContentView must already have run.
   */
  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    // Each required lookup throws if the id is missing or the view has another type, which
    // surfaces layout mismatches when binding.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back layout calls the no-argument overload, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // All four clear icons send the clicked view to the same onViewClicked(View), which picks the
    // input box to empty by the view's id.
    view = Utils.findRequiredView(source, R.id.clearPhone, "field 'clearPhone' and method 'onViewClicked'");
    target.clearPhone = Utils.castView(view, R.id.clearPhone, "field 'clearPhone'", ImageView.class);
    view2131296415 = view;
    // The debouncing listener ignores a click that comes before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCaptcha, "field 'clearCaptcha' and method 'onViewClicked'");
    target.clearCaptcha = Utils.castView(view, R.id.clearCaptcha, "field 'clearCaptcha'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearPWD, "field 'clearPWD' and method 'onViewClicked'");
    target.clearPWD = Utils.castView(view, R.id.clearPWD, "field 'clearPWD'", ImageView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearRePWD, "field 'clearRePWD' and method 'onViewClicked'");
    target.clearRePWD = Utils.castView(view, R.id.clearRePWD, "field 'clearRePWD'", ImageView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it is where fields and listeners are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // Reading target and then nulling the field makes a second unbind throw rather than clear
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llRoot = null;
    target.clearPhone = null;
    target.clearCaptcha = null;
    target.clearPWD = null;
    target.clearRePWD = null;

    // Detaching the listeners drops the handlers' references to the activity held by each view.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
