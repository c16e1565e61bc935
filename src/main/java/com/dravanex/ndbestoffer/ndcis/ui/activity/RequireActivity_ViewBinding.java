/*
 * Binds the views of RequireActivity's requirement form by writing straight into its fields, and
 * unbind sets each of those fields back to null. Six views get debounced click listeners, and each
 * of them is kept in its own field so unbind can detach its listener later. ll_back calls the
 * no-argument onViewClicked, while all five clear icons call onViewClicked(View) with the tapped
 * view, so that method has to tell them apart by id. Any required view missing from the layout
 * makes the constructor throw, and the quoted text in each call names the field in the message.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

/**
 * Binds RequireActivity's views. ll_back calls onViewClicked(); the five clear icons call
 * onViewClicked(View), which empties the matching field.
 */
public class RequireActivity_ViewBinding implements Unbinder {
  private RequireActivity target;

  /**
   * Each of these saved views is kept only so unbind can remove its listener; none is assigned to
   * the activity.
   */
  private View llBackView;

  private View clearNameView;

  private View clearTitleView;

  private View clearPriceView;

  private View clearTimeView;

  private View clearPhoneView;

  @UiThread
  public RequireActivity_ViewBinding(RequireActivity target) {
    // Searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequireActivity_ViewBinding(final RequireActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is not found or the view is not of the
    // given type; the quoted text names the field in that message.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.edittitle = Utils.findRequiredViewAsType(source, R.id.edittitle, "field 'edittitle'", EditText.class);
    target.editphone = Utils.findRequiredViewAsType(source, R.id.editphone, "field 'editphone'", EditText.class);
    target.editdetail = Utils.findRequiredViewAsType(source, R.id.editdetail, "field 'editdetail'", EditText.class);
    target.llGetTime = Utils.findRequiredViewAsType(source, R.id.ll_get_time, "field 'llGetTime'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivImages = Utils.findRequiredViewAsType(source, R.id.iv_images, "field 'ivImages'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llDowmBotton = Utils.findRequiredViewAsType(source, R.id.ll_dowm_botton, "field 'llDowmBotton'", LinearLayout.class);
    target.rl_exit = Utils.findRequiredViewAsType(source, R.id.rl_exit, "field 'rl_exit'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Found as a plain View first, so the same object can be stored in llBackView and also cast
    // into target.llBack.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload without arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // clearName and the four clear icons below follow one pattern: find the view, cast it into the
    // activity field, remember it for unbind, then attach a listener that forwards the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.clearName, "field 'clearName' and method 'onViewClicked'");
    target.clearName = Utils.castView(view, R.id.clearName, "field 'clearName'", ImageView.class);
    clearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped icon, which lets onViewClicked(View) switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.editname = Utils.findRequiredViewAsType(source, R.id.editname, "field 'editname'", EditText.class);
    target.editprice = Utils.findRequiredViewAsType(source, R.id.editprice, "field 'editprice'", EditText.class);
    target.editnum = Utils.findRequiredViewAsType(source, R.id.editnum, "field 'editnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearTitle, "field 'clearTitle' and method 'onViewClicked'");
    target.clearTitle = Utils.castView(view, R.id.clearTitle, "field 'clearTitle'", ImageView.class);
    clearTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearPrice, "field 'clearPrice' and method 'onViewClicked'");
    target.clearPrice = Utils.castView(view, R.id.clearPrice, "field 'clearPrice'", ImageView.class);
    clearPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearTime, "field 'clearTime' and method 'onViewClicked'");
    target.clearTime = Utils.castView(view, R.id.clearTime, "field 'clearTime'", ImageView.class);
    clearTimeView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RequireActivity target = this.target;
    // Stops a second unbind, which would otherwise reach the saved listener views after they were
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding no longer refers to the activity.
    this.target = null;

    // Nulling the activity's fields drops its references to the form's views; code in the activity
    // that uses them after unbind gets a NullPointerException.
    target.tvSubmit = null;
    target.edittitle = null;
    target.editphone = null;
    target.editdetail = null;
    target.llGetTime = null;
    target.tvDate = null;
    target.ivImages = null;
    target.tvSave = null;
    target.tvAdd = null;
    target.tvDelete = null;
    target.llDowmBotton = null;
    target.rl_exit = null;
    target.iv_back = null;
    target.llBack = null;
    target.submit = null;
    target.toolbar = null;
    target.title = null;
    target.llRoot = null;
    target.clearName = null;
    target.editname = null;
    target.editprice = null;
    target.editnum = null;
    target.clearTitle = null;
    target.clearPrice = null;
    target.clearTime = null;
    target.clearPhone = null;

    // Listeners are removed through the saved views, because the activity fields were already set
    // to null above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    clearNameView.setOnClickListener(null);
    clearNameView = null;
    clearTitleView.setOnClickListener(null);
    clearTitleView = null;
    clearPriceView.setOnClickListener(null);
    clearPriceView = null;
    clearTimeView.setOnClickListener(null);
    clearTimeView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
  }
}
