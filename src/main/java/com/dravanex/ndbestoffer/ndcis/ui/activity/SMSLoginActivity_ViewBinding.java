/*
 * Connects SMSLoginActivity to its layout. The constructor looks up six views by id and stores
 * them in the activity's fields. It puts click listeners on five of them that call the activity's
 * handler methods. unbind() undoes all of this and may run only once per instance.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

/**
 * Holds the target activity and each clickable view, so that unbind can clear the fields and
 * detach the listeners it set.
 */
public class SMSLoginActivity_ViewBinding implements Unbinder {
  private SMSLoginActivity target;

  /**
   * Each of these five fields keeps a view that got a listener, so unbind can remove that listener
   * later.
   */
  private View llBackClick;
  private View clearPhoneClick;
  private View clearCaptchaClick;
  private View setTipsClick;
  private View llLookAgreementClick;

  @UiThread
  public SMSLoginActivity_ViewBinding(SMSLoginActivity activity) {
    // Uses the window's decor view as the root for every id lookup, so any view in the activity's
    // content can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that is raised if no view with this id exists in
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClick = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back row calls the no-argument onViewClicked overload, while the two clear buttons
        // below pass their view.
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearPhone, "field 'clearPhone' and method 'onViewClicked'");
    target.clearPhone = Utils.castView(view, R.id.clearPhone, "field 'clearPhone'", ImageView.class);
    clearPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clearPhone and clearCaptcha share onViewClicked(View), so the activity must tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCaptcha, "field 'clearCaptcha' and method 'onViewClicked'");
    target.clearCaptcha = Utils.castView(view, R.id.clearCaptcha, "field 'clearCaptcha'", ImageView.class);
    clearCaptchaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setTips, "field 'setTips' and method 'onSetTipsClicked'");
    target.setTips = Utils.castView(view, R.id.setTips, "field 'setTips'", TextView.class);
    setTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetTipsClicked();
      }
    });
    // The handler name is used exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.ll_look_agreement, "field 'llLookAgreement' and method 'onLooAreementkClicked'");
    target.llLookAgreement = Utils.castView(view, R.id.ll_look_agreement, "field 'llLookAgreement'", LinearLayout.class);
    llLookAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLooAreementkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSLoginActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llRoot = null;
    target.clearPhone = null;
    target.clearCaptcha = null;
    target.setTips = null;
    target.llLookAgreement = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    clearPhoneClick.setOnClickListener(null);
    clearPhoneClick = null;
    clearCaptchaClick.setOnClickListener(null);
    clearCaptchaClick = null;
    setTipsClick.setOnClickListener(null);
    setTipsClick = null;
    llLookAgreementClick.setOnClickListener(null);
    llLookAgreementClick = null;
  }
}
