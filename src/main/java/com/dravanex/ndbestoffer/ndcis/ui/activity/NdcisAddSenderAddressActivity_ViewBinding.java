/*
 * Looks up the views of the add-sender-address screen inside a given root view, stores them in the
 * activity's fields, and routes clicks on eleven of them to the activity's single
 * onViewClicked(View) handler. The constructor does every lookup at once, so a missing or wrongly
 * typed view in the layout fails there rather than later. Each view that gets a click listener is
 * also kept in a field of this object, so unbind() can still detach the listener after it has
 * cleared the activity's fields. The call order is fixed: construct on the UI thread, then call
 * unbind() once; a second unbind() throws.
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

public class NdcisAddSenderAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which is how a repeated
   * unbind() is detected.
   */
  private NdcisAddSenderAddressActivity target;

  /**
   * Holds the clickable view apart from target.ivBack because unbind() nulls the target's fields
   * first and still needs the view to remove its listener. The ten fields below follow the same
   * pattern.
   */
  private View ivBackClickView;

  private View llBackClickView;

  private View llAddressSelectClickView;

  private View llIsSelectDefaultClickView;

  private View tvClearInputClickView;

  private View tvSubmitInputClickView;

  private View llIsInputAdressClickView;

  private View rlAddAddressClickView;

  private View clearUserNameClickView;

  private View clearPhoneClickView;

  private View clearDetailsAddressClickView;

  @UiThread
  public NdcisAddSenderAddressActivity_ViewBinding(NdcisAddSenderAddressActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view tree. Call this only after setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisAddSenderAddressActivity_ViewBinding(final NdcisAddSenderAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", RelativeLayout.class);
    // The description string only feeds the exception message that findRequiredView throws when
    // R.id.iv_back is absent. The message names both the field and the handler that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws, naming the field, if the
    // layout uses another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
    // re-enables it with a task posted to the main thread. Two taps that land before that task
    // runs, even on different views here, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked must tell the eleven
        // sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_select, "field 'llAddressSelect' and method 'onViewClicked'");
    target.llAddressSelect = Utils.castView(view, R.id.ll_address_select, "field 'llAddressSelect'", LinearLayout.class);
    llAddressSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views fetched with findRequiredViewAsType get no listener. They are only assigned, so they
    // need no tracking field for unbind().
    target.getselectaddress = Utils.findRequiredViewAsType(source, R.id.getselectaddress, "field 'getselectaddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'etAddressDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_is_select_default, "field 'llIsSelectDefault' and method 'onViewClicked'");
    target.llIsSelectDefault = Utils.castView(view, R.id.ll_is_select_default, "field 'llIsSelectDefault'", LinearLayout.class);
    llIsSelectDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputAddressNo = Utils.findRequiredViewAsType(source, R.id.ll_input_address_no, "field 'llInputAddressNo'", LinearLayout.class);
    target.etInputContext = Utils.findRequiredViewAsType(source, R.id.et_input_context, "field 'etInputContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_input, "field 'tvClearInput' and method 'onViewClicked'");
    target.tvClearInput = Utils.castView(view, R.id.tv_clear_input, "field 'tvClearInput'", TextView.class);
    tvClearInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_input, "field 'tvSubmitInput' and method 'onViewClicked'");
    target.tvSubmitInput = Utils.castView(view, R.id.tv_submit_input, "field 'tvSubmitInput'", TextView.class);
    tvSubmitInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputAddressYes = Utils.findRequiredViewAsType(source, R.id.ll_input_address_yes, "field 'llInputAddressYes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_isInputAdress, "field 'llIsInputAdress' and method 'onViewClicked'");
    target.llIsInputAdress = Utils.castView(view, R.id.ll_isInputAdress, "field 'llIsInputAdress'", LinearLayout.class);
    llIsInputAdressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    rlAddAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbSelectContract is bound as a CheckBox but gets no click listener here, so only the
    // widget's own handling changes its checked state.
    target.cbSelectContract = Utils.findRequiredViewAsType(source, R.id.cb_select_contract, "field 'cbSelectContract'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.clearUserName, "field 'clearUserName' and method 'onViewClicked'");
    target.clearUserName = Utils.castView(view, R.id.clearUserName, "field 'clearUserName'", ImageView.class);
    clearUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearPhone, "field 'clearPhone' and method 'onViewClicked'");
    target.clearPhone = Utils.castView(view, R.id.clearPhone, "field 'clearPhone'", ImageView.class);
    clearPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearDetailsAddress, "field 'clearDetailsAddress' and method 'onViewClicked'");
    target.clearDetailsAddress = Utils.castView(view, R.id.clearDetailsAddress, "field 'clearDetailsAddress'", ImageView.class);
    clearDetailsAddressClickView = view;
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
    // Copied to a local before this.target is nulled, so the rest of the method can still clear
    // the activity's fields.
    NdcisAddSenderAddressActivity target = this.target;
    // Guards against a second unbind(), since the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no reference to any bound view, and reading any
    // of these fields gives null.
    target.llRoot = null;
    target.ivBack = null;
    target.llBack = null;
    target.llAddressSelect = null;
    target.getselectaddress = null;
    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddressDetails = null;
    target.llIsSelectDefault = null;
    target.llInputAddressNo = null;
    target.etInputContext = null;
    target.tvClearInput = null;
    target.tvSubmitInput = null;
    target.llInputAddressYes = null;
    target.llIsInputAdress = null;
    target.rlAddAddress = null;
    target.cbSelectContract = null;
    target.clearUserName = null;
    target.clearPhone = null;
    target.clearDetailsAddress = null;

    // Each anonymous listener holds the activity through the captured target. Leaving a listener
    // attached would keep the activity reachable from that view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llAddressSelectClickView.setOnClickListener(null);
    llAddressSelectClickView = null;
    llIsSelectDefaultClickView.setOnClickListener(null);
    llIsSelectDefaultClickView = null;
    tvClearInputClickView.setOnClickListener(null);
    tvClearInputClickView = null;
    tvSubmitInputClickView.setOnClickListener(null);
    tvSubmitInputClickView = null;
    llIsInputAdressClickView.setOnClickListener(null);
    llIsInputAdressClickView = null;
    rlAddAddressClickView.setOnClickListener(null);
    rlAddAddressClickView = null;
    clearUserNameClickView.setOnClickListener(null);
    clearUserNameClickView = null;
    clearPhoneClickView.setOnClickListener(null);
    clearPhoneClickView = null;
    clearDetailsAddressClickView.setOnClickListener(null);
    clearDetailsAddressClickView = null;
  }
}
