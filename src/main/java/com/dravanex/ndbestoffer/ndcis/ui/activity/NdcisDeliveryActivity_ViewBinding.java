/*
 * Connects NdcisDeliveryActivity's form views to its fields and routes their clicks to the
 * activity. The two-argument constructor looks up each id under the source view, casts it to the
 * declared widget type and assigns the field; for clickable views it also keeps the view in a
 * private field and attaches a debounced listener. unbind drops the target, nulls all thirty-six
 * activity fields, then removes the listeners from the eighteen kept views. Binding stops with an
 * exception if any id is missing or has the wrong type, so the layout must contain every id here.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

/**
 * Binds NdcisDeliveryActivity's views. Every clickable view calls onViewClicked(View), which
 * switches on the view id; tv_to_look_argement is also bound to onViewClicked() and calls both.
 */
public class NdcisDeliveryActivity_ViewBinding implements Unbinder {
  private NdcisDeliveryActivity target;

  /**
   * One field per clickable view, eighteen in all, held only so unbind can call
   * setOnClickListener(null) on it; the activity's own fields are nulled separately.
   */
  private View ivBackView;

  private View llBackView;

  private View llToJijiangrenView;

  private View llToAddOrEditJijianrenView;

  private View llToShouhuorenView;

  private View llIsSelectDefaultView;

  private View llAddressSelectView;

  private View rlPopGoodinfoView;

  private View rlPopWuliugongsiView;

  private View llAgreeView;

  private View btSubmitView;

  private View llInputAddressNoView;

  private View tvClearInputView;

  private View tvSubmitInputView;

  private View clearUserNameView;

  private View clearPhoneView;

  private View clearDetailsAddressView;

  private View tvToLookArgementView;

  @UiThread
  public NdcisDeliveryActivity_ViewBinding(NdcisDeliveryActivity target) {
    // Roots the lookup at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisDeliveryActivity_ViewBinding(final NdcisDeliveryActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; it is copied into the matching kept field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails if the id is missing and castView if the view is not an ImageView;
    // the quoted text names the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener below forwards the clicked view to the same onViewClicked(View), so the
    // activity must tell sources apart by view id. The debounce flag is shared across ButterKnife
    // listeners, so one click blocks clicks on every bound view until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row and its icon are bound separately and both reach onViewClicked with their own
    // view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_to_jijiangren and ll_to_add_or_edit_jijianren are two distinct ids, each with its own
    // listener and kept view.
    view = Utils.findRequiredView(source, R.id.ll_to_jijiangren, "field 'llToJijiangren' and method 'onViewClicked'");
    target.llToJijiangren = Utils.castView(view, R.id.ll_to_jijiangren, "field 'llToJijiangren'", LinearLayout.class);
    llToJijiangrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_add_or_edit_jijianren, "field 'llToAddOrEditJijianren' and method 'onViewClicked'");
    target.llToAddOrEditJijianren = Utils.castView(view, R.id.ll_to_add_or_edit_jijianren, "field 'llToAddOrEditJijianren'", LinearLayout.class);
    llToAddOrEditJijianrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_to_shouhuoren follows the same pattern: find, cast to LinearLayout, keep, attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_to_shouhuoren, "field 'llToShouhuoren' and method 'onViewClicked'");
    target.llToShouhuoren = Utils.castView(view, R.id.ll_to_shouhuoren, "field 'llToShouhuoren'", LinearLayout.class);
    llToShouhuorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_select_contract is bound as a field without a listener, while ll_is_select_default just
    // after it gets one.
    target.cbSelectContract = Utils.findRequiredViewAsType(source, R.id.cb_select_contract, "field 'cbSelectContract'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_is_select_default, "field 'llIsSelectDefault' and method 'onViewClicked'");
    target.llIsSelectDefault = Utils.castView(view, R.id.ll_is_select_default, "field 'llIsSelectDefault'", LinearLayout.class);
    llIsSelectDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cb_text, et_name and et_phone are field-only bindings with no listener.
    target.tvCbText = Utils.findRequiredViewAsType(source, R.id.tv_cb_text, "field 'tvCbText'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // ll_address_select forwards its clicks; the detail input that follows is field-only.
    view = Utils.findRequiredView(source, R.id.ll_address_select, "field 'llAddressSelect' and method 'onViewClicked'");
    target.llAddressSelect = Utils.castView(view, R.id.ll_address_select, "field 'llAddressSelect'", LinearLayout.class);
    llAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'etAddressDetails'", EditText.class);
    // rl_pop_goodinfo and rl_pop_wuliugongsi are cast to RelativeLayout, so the layout must
    // declare them as that type or a subclass.
    view = Utils.findRequiredView(source, R.id.rl_pop_goodinfo, "field 'rlPopGoodinfo' and method 'onViewClicked'");
    target.rlPopGoodinfo = Utils.castView(view, R.id.rl_pop_goodinfo, "field 'rlPopGoodinfo'", RelativeLayout.class);
    rlPopGoodinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pop_wuliugongsi, "field 'rlPopWuliugongsi' and method 'onViewClicked'");
    target.rlPopWuliugongsi = Utils.castView(view, R.id.rl_pop_wuliugongsi, "field 'rlPopWuliugongsi'", RelativeLayout.class);
    rlPopWuliugongsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivIsAgree is declared as a CheckBox despite its prefix, so the view at iv_is_agree must be a
    // CheckBox; only ll_agree carries a listener.
    target.ivIsAgree = Utils.findRequiredViewAsType(source, R.id.iv_is_agree, "field 'ivIsAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onViewClicked'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArgement = Utils.findRequiredViewAsType(source, R.id.tv_argement, "field 'tvArgement'", TextView.class);
    // bt_submit goes through the same onViewClicked(View) as every other clickable view here.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A run of field-only bindings; llRoot here is cast to RelativeLayout, so the root in this
    // layout must be one.
    target.etInputStoreNo = Utils.findRequiredViewAsType(source, R.id.et_input_store_no, "field 'etInputStoreNo'", EditText.class);
    target.llIsInputAdress = Utils.findRequiredViewAsType(source, R.id.ll_isInputAdress, "field 'llIsInputAdress'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.tvZhinnegAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_zhinneg_address_tips, "field 'tvZhinnegAddressTips'", TextView.class);
    target.llInputAddressYes = Utils.findRequiredViewAsType(source, R.id.ll_input_address_yes, "field 'llInputAddressYes'", LinearLayout.class);
    // Of the two address-input rows only ll_input_address_no is clickable; ll_input_address_yes
    // above is field-only.
    view = Utils.findRequiredView(source, R.id.ll_input_address_no, "field 'llInputAddressNo' and method 'onViewClicked'");
    target.llInputAddressNo = Utils.castView(view, R.id.ll_input_address_no, "field 'llInputAddressNo'", LinearLayout.class);
    llInputAddressNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputContext = Utils.findRequiredViewAsType(source, R.id.et_input_context, "field 'etInputContext'", EditText.class);
    // tv_clear_input and tv_submit_input each forward to onViewClicked(View) and are kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_clear_input, "field 'tvClearInput' and method 'onViewClicked'");
    target.tvClearInput = Utils.castView(view, R.id.tv_clear_input, "field 'tvClearInput'", TextView.class);
    tvClearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_input, "field 'tvSubmitInput' and method 'onViewClicked'");
    target.tvSubmitInput = Utils.castView(view, R.id.tv_submit_input, "field 'tvSubmitInput'", TextView.class);
    tvSubmitInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clearUserName, clearPhone and clearDetailsAddress are ImageViews, each with its own listener
    // and kept view.
    view = Utils.findRequiredView(source, R.id.clearUserName, "field 'clearUserName' and method 'onViewClicked'");
    target.clearUserName = Utils.castView(view, R.id.clearUserName, "field 'clearUserName'", ImageView.class);
    clearUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearPhone, "field 'clearPhone' and method 'onViewClicked'");
    target.clearPhone = Utils.castView(view, R.id.clearPhone, "field 'clearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearDetailsAddress, "field 'clearDetailsAddress' and method 'onViewClicked'");
    target.clearDetailsAddress = Utils.castView(view, R.id.clearDetailsAddress, "field 'clearDetailsAddress'", ImageView.class);
    clearDetailsAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // use_history_list, ll_use_history, score_view, et_beizu_info and getselectaddress are
    // field-only; score_view must be a NestedScrollView.
    target.useHistoryList = Utils.findRequiredViewAsType(source, R.id.use_history_list, "field 'useHistoryList'", RecyclerView.class);
    target.llUseHistory = Utils.findRequiredViewAsType(source, R.id.ll_use_history, "field 'llUseHistory'", LinearLayout.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'scoreView'", NestedScrollView.class);
    target.etBeizuInfo = Utils.findRequiredViewAsType(source, R.id.et_beizu_info, "field 'etBeizuInfo'", EditText.class);
    target.getselectaddress = Utils.findRequiredViewAsType(source, R.id.getselectaddress, "field 'getselectaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_look_argement, "field 'tvToLookArgement' and method 'onViewClicked'");
    target.tvToLookArgement = Utils.castView(view, R.id.tv_to_look_argement, "field 'tvToLookArgement'", TextView.class);
    tvToLookArgementView = view;
    // This listener calls onViewClicked(View) first and then onViewClicked(), both within one
    // debounced click, so the activity sees this click twice in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, because target is cleared before any field is touched.
    NdcisDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled before the listeners are removed; since this method clears
    // listeners through its own kept views, it does not depend on the target fields still being
    // set.
    target.ivBack = null;
    target.llBack = null;
    target.llToJijiangren = null;
    target.llToAddOrEditJijianren = null;
    target.llToShouhuoren = null;
    target.cbSelectContract = null;
    target.llIsSelectDefault = null;
    target.tvCbText = null;
    target.etName = null;
    target.etPhone = null;
    target.llAddressSelect = null;
    target.etAddressDetails = null;
    target.rlPopGoodinfo = null;
    target.rlPopWuliugongsi = null;
    target.ivIsAgree = null;
    target.llAgree = null;
    target.tvArgement = null;
    target.btSubmit = null;
    target.etInputStoreNo = null;
    target.llIsInputAdress = null;
    target.llRoot = null;
    target.tvZhinnegAddressTips = null;
    target.llInputAddressYes = null;
    target.llInputAddressNo = null;
    target.etInputContext = null;
    target.tvClearInput = null;
    target.tvSubmitInput = null;
    target.clearUserName = null;
    target.clearPhone = null;
    target.clearDetailsAddress = null;
    target.useHistoryList = null;
    target.llUseHistory = null;
    target.scoreView = null;
    target.etBeizuInfo = null;
    target.getselectaddress = null;
    target.tvToLookArgement = null;

    // Each kept view has its listener cleared and its reference dropped, so neither the views nor
    // the listeners, which capture the activity, stay reachable from this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llToJijiangrenView.setOnClickListener(null);
    llToJijiangrenView = null;
    llToAddOrEditJijianrenView.setOnClickListener(null);
    llToAddOrEditJijianrenView = null;
    llToShouhuorenView.setOnClickListener(null);
    llToShouhuorenView = null;
    llIsSelectDefaultView.setOnClickListener(null);
    llIsSelectDefaultView = null;
    llAddressSelectView.setOnClickListener(null);
    llAddressSelectView = null;
    rlPopGoodinfoView.setOnClickListener(null);
    rlPopGoodinfoView = null;
    rlPopWuliugongsiView.setOnClickListener(null);
    rlPopWuliugongsiView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    llInputAddressNoView.setOnClickListener(null);
    llInputAddressNoView = null;
    tvClearInputView.setOnClickListener(null);
    tvClearInputView = null;
    tvSubmitInputView.setOnClickListener(null);
    tvSubmitInputView = null;
    clearUserNameView.setOnClickListener(null);
    clearUserNameView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    clearDetailsAddressView.setOnClickListener(null);
    clearDetailsAddressView = null;
    // Clearing this listener removes both onViewClicked calls made by the tv_to_look_argement
    // handler.
    tvToLookArgementView.setOnClickListener(null);
    tvToLookArgementView = null;
  }
}
