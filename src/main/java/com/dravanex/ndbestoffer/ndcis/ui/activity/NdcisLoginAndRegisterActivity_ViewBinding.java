/*
 * Links the activity's annotated fields to views found by id in a source view, and sends each
 * clickable view's taps to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the source. Each clickable view is also stored in its own field, so unbind can
 * detach its listener and clear all references; it must run once, after binding.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class NdcisLoginAndRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private NdcisLoginAndRegisterActivity target;

  /**
   * Each of these fields holds one clickable view for unbind. The shown code never reads the
   * number in the field name.
   */
  private View view2131297097;

  private View view2131296681;

  private View view2131296421;

  private View view2131296414;

  private View view2131297474;

  private View view2131296805;

  private View view2131296798;

  @UiThread
  public NdcisLoginAndRegisterActivity_ViewBinding(NdcisLoginAndRegisterActivity target) {
    // Searches the whole window, so every id looked up below must exist somewhere in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisLoginAndRegisterActivity_ViewBinding(final NdcisLoginAndRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent. The description string only labels
    // that failure.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    view2131297097 = view;
    // DebouncingOnClickListener drops a second tap that arrives before its re-enable runs, so a
    // quick double tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_type, "field 'ivSelectType' and method 'onViewClicked'");
    target.ivSelectType = Utils.castView(view, R.id.iv_select_type, "field 'ivSelectType'", ImageView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept for unbind.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearUserName, "field 'clearUserName' and method 'onViewClicked'");
    target.clearUserName = Utils.castView(view, R.id.clearUserName, "field 'clearUserName'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearPWD, "field 'clearPWD' and method 'onViewClicked'");
    target.clearPWD = Utils.castView(view, R.id.clearPWD, "field 'clearPWD'", ImageView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbSelectContract = Utils.findRequiredViewAsType(source, R.id.cb_select_contract, "field 'cbSelectContract'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIsShowRegister = Utils.findRequiredViewAsType(source, R.id.ll_is_show_register, "field 'llIsShowRegister'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", RelativeLayout.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowLoginOrRegister = Utils.findRequiredViewAsType(source, R.id.tv_show_login_or_register, "field 'tvShowLoginOrRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_is_click_select, "field 'llIsClickSelect' and method 'onViewClicked'");
    target.llIsClickSelect = Utils.castView(view, R.id.ll_is_click_select, "field 'llIsClickSelect'", LinearLayout.class);
    view2131296798 = view;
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
    NdcisLoginAndRegisterActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views that are no longer in use.
    target.rlClose = null;
    target.ivSelectType = null;
    target.etUserName = null;
    target.clearUserName = null;
    target.etPassword = null;
    target.clearPWD = null;
    target.cbSelectContract = null;
    target.tvProtocol = null;
    target.llIsShowRegister = null;
    target.llLogin = null;
    target.tvShowLoginOrRegister = null;
    target.llIsClickSelect = null;

    // The listeners capture target, so they are removed before the fields are cleared to stop
    // these views keeping the activity alive.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
  }
}
