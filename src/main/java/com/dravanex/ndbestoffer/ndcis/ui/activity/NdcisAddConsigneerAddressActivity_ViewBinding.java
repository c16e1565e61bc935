/*
 * Binds 22 views of NdcisAddConsigneerAddressActivity into its fields by id and puts a click
 * listener on 11 of them. All 11 listeners call the same onViewClicked with the view that was
 * clicked, so that handler has to tell them apart by the view it gets. Each clickable view is also
 * held in a field of this class so that unbind can detach its listener after it clears the
 * activity's fields. unbind may be called only once.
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

public class NdcisAddConsigneerAddressActivity_ViewBinding implements Unbinder {
  private NdcisAddConsigneerAddressActivity target;

  private View view2131296616;

  private View view2131296748;

  private View view2131296742;

  private View view2131296801;

  private View view2131296789;

  private View view2131297330;

  private View view2131297546;

  private View view2131297092;

  private View view2131296421;

  private View view2131296415;

  private View view2131296406;

  @UiThread
  public NdcisAddConsigneerAddressActivity_ViewBinding(NdcisAddConsigneerAddressActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisAddConsigneerAddressActivity_ViewBinding(final NdcisAddConsigneerAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // llRoot is checked as a RelativeLayout, so changing its type in the layout without also
    // changing the field fails here at bind time with a message naming the field.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", RelativeLayout.class);
    // Clickable views use findRequiredView followed by castView because the view itself must be
    // kept for unbind as well as cast into the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296616 = view;
    // Debounced, so rapid repeated taps on the icon reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack and llBack share the handler; p0 is the view actually clicked, which is the value
    // onViewClicked receives.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_select, "field 'llAddressSelect' and method 'onViewClicked'");
    target.llAddressSelect = Utils.castView(view, R.id.ll_address_select, "field 'llAddressSelect'", LinearLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are bound with a single typed lookup, and nothing is kept for them
    // here.
    target.getselectaddress = Utils.findRequiredViewAsType(source, R.id.getselectaddress, "field 'getselectaddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'etAddressDetails'", EditText.class);
    // Same pattern: the cast view goes to the activity and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_is_select_default, "field 'llIsSelectDefault' and method 'onViewClicked'");
    target.llIsSelectDefault = Utils.castView(view, R.id.ll_is_select_default, "field 'llIsSelectDefault'", LinearLayout.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_input_address_no, "field 'llInputAddressNo' and method 'onViewClicked'");
    target.llInputAddressNo = Utils.castView(view, R.id.ll_input_address_no, "field 'llInputAddressNo'", LinearLayout.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so only the activity's own code reacts to this field.
    target.etInputContext = Utils.findRequiredViewAsType(source, R.id.et_input_context, "field 'etInputContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_input, "field 'tvClearInput' and method 'onViewClicked'");
    target.tvClearInput = Utils.castView(view, R.id.tv_clear_input, "field 'tvClearInput'", TextView.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_input, "field 'tvSubmitInput' and method 'onViewClicked'");
    target.tvSubmitInput = Utils.castView(view, R.id.tv_submit_input, "field 'tvSubmitInput'", TextView.class);
    view2131297546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both of these layouts are bound without listeners.
    target.llInputAddressYes = Utils.findRequiredViewAsType(source, R.id.ll_input_address_yes, "field 'llInputAddressYes'", LinearLayout.class);
    target.llIsInputAdress = Utils.findRequiredViewAsType(source, R.id.ll_isInputAdress, "field 'llIsInputAdress'", LinearLayout.class);
    // Cast to RelativeLayout, so the layout must keep that type for the id.
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a CheckBox with no click listener here, so taps on it do not reach onViewClicked.
    target.cbSelectContract = Utils.findRequiredViewAsType(source, R.id.cb_select_contract, "field 'cbSelectContract'", CheckBox.class);
    // The three clear icons each get their own listener but share the handler, so it must tell
    // them apart by id or by view.
    view = Utils.findRequiredView(source, R.id.clearUserName, "field 'clearUserName' and method 'onViewClicked'");
    target.clearUserName = Utils.castView(view, R.id.clearUserName, "field 'clearUserName'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearPhone, "field 'clearPhone' and method 'onViewClicked'");
    target.clearPhone = Utils.castView(view, R.id.clearPhone, "field 'clearPhone'", ImageView.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearDetailsAddress, "field 'clearDetailsAddress' and method 'onViewClicked'");
    target.clearDetailsAddress = Utils.castView(view, R.id.clearDetailsAddress, "field 'clearDetailsAddress'", ImageView.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; any missing id above would already have thrown before this point.
    target.tvZhinnegAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_zhinneg_address_tips, "field 'tvZhinnegAddressTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisAddConsigneerAddressActivity target = this.target;
    // Throws on a second call, because target is set to null just below on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting all 22 fields to null drops the activity's references to the layout; code that reads
    // them after unbind gets null.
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
    target.tvZhinnegAddressTips = null;

    // Each of the 11 held views has its listener removed before the reference is dropped, so a
    // late click cannot reach the cleared activity.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
