/*
 * Connects LoginActivity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each id in the source view, assigns the matching field and, for clickable
 * views, attaches a DebouncingOnClickListener that calls the activity's method. unbind reverses
 * this: it nulls the activity's fields, removes every listener and lets go of the views. A second
 * unbind throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept in these fields only so that unbind can remove their listeners.
   */
  private View view2131296626;

  private View view2131296805;

  private View view2131297557;

  private View view2131297374;

  private View view2131297536;

  private View view2131296748;

  private View view2131296421;

  private View view2131296414;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'iv_close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_close(clicked);
      }
    });
    // The text fields have no click handler, so they are only looked up and cast to EditText.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'll_login'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", RelativeLayout.class);
    view2131296805 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched, so a quick double tap calls ll_login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_login(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toRegistered, "field 'tvToRegistered' and method 'tv_toRegistered'");
    target.tvToRegistered = Utils.castView(view, R.id.tv_toRegistered, "field 'tvToRegistered'", TextView.class);
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_toRegistered(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'tv_forget'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_forget(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_login, "field 'tvSmsLogin' and method 'tv_sms_login'");
    target.tvSmsLogin = Utils.castView(view, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_sms_login(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // ll_back goes to the no-argument onViewClicked, while the two clear icons go to the
        // overload that takes the clicked View.
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearUserName, "field 'clearUserName' and method 'onViewClicked'");
    target.clearUserName = Utils.castView(view, R.id.clearUserName, "field 'clearUserName'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clear icons share one handler, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearPWD, "field 'clearPWD' and method 'onViewClicked'");
    target.clearPWD = Utils.castView(view, R.id.clearPWD, "field 'clearPWD'", ImageView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.ivClose = null;
    target.etUserName = null;
    target.etPassword = null;
    target.llLogin = null;
    target.tvToRegistered = null;
    target.tvForget = null;
    target.tvSmsLogin = null;
    target.llBack = null;
    target.llRoot = null;
    target.clearUserName = null;
    target.clearPWD = null;

    // Each stored view has its listener removed, so later clicks no longer reach the activity.
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
  }
}
