/*
 * Connects UserInfoActivity's view fields to views found in a layout and sends their clicks to the
 * activity, then undoes both in unbind. The constructor looks up each required id, casts the view
 * to the declared widget type and stores it in the target. Views that also get a click listener
 * are kept in private fields so unbind can detach those listeners. unbind may run only once after
 * construction; a second call throws IllegalStateException because target has already been
 * cleared.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

/**
 * Only the seven clickable views are kept in fields here; tvTitleContent and llRoot need no
 * listener, so they have no field to clear.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the marker that bindings are already cleared.
   */
  private UserInfoActivity target;

  private View view2131296748;

  private View view2131296421;

  private View view2131296408;

  private View view2131296410;

  private View view2131296418;

  private View view2131296423;

  private View view2131296409;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from source, so a layout without any of these ids fails during binding instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted on the main
    // thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view calls the no-argument onViewClicked, while each clear icon passes the
        // clicked view to the one-argument overload, which must branch on its id.
        target.onViewClicked();
      }
    });
    // Views without a handler are found and cast in one call, since no separate reference is kept
    // for them.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.clearUserName, "field 'clearUserName' and method 'onViewClicked'");
    target.clearUserName = Utils.castView(view, R.id.clearUserName, "field 'clearUserName'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearEmail, "field 'clearEmail' and method 'onViewClicked'");
    target.clearEmail = Utils.castView(view, R.id.clearEmail, "field 'clearEmail'", ImageView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearMobilephone, "field 'clearMobilephone' and method 'onViewClicked'");
    target.clearMobilephone = Utils.castView(view, R.id.clearMobilephone, "field 'clearMobilephone'", ImageView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearTelephone, "field 'clearTelephone' and method 'onViewClicked'");
    target.clearTelephone = Utils.castView(view, R.id.clearTelephone, "field 'clearTelephone'", ImageView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearZip, "field 'clearZip' and method 'onViewClicked'");
    target.clearZip = Utils.castView(view, R.id.clearZip, "field 'clearZip'", ImageView.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearFax, "field 'clearFax' and method 'onViewClicked'");
    target.clearFax = Utils.castView(view, R.id.clearFax, "field 'clearFax'", ImageView.class);
    view2131296409 = view;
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
    UserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding counts as finished even though the steps below still use
    // the local copy.
    this.target = null;

    // Drops the activity's references to its views so none are held through these fields after
    // unbind.
    target.llBack = null;
    target.tvTitleContent = null;
    target.llRoot = null;
    target.clearUserName = null;
    target.clearEmail = null;
    target.clearMobilephone = null;
    target.clearTelephone = null;
    target.clearZip = null;
    target.clearFax = null;

    // Each listener captured the final target in the constructor; removing them stops later clicks
    // from reaching an activity whose view fields are now null.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
