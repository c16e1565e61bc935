/*
 * Wires the order payment screen's views into fields of OrderpaymentActivity and routes taps on
 * four of them to its handler methods, under ButterKnife's Unbinder contract. The constructor
 * looks up each id under a source view, casts the view to the field's type and stores it on the
 * target. For the four clickable views it also keeps the view in a field of its own, so the
 * listener can be removed later. unbind() may run once after construction: it clears every target
 * field it filled, detaches the four listeners and drops its own references.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class OrderpaymentActivity_ViewBinding implements Unbinder {
  private OrderpaymentActivity target;
  /**
   * Held apart from the target's fields so that unbind() can still reach these views to remove
   * their listeners after it has nulled those fields.
   */
  private View ivBackClickView;
  private View ivCloseTipsClickView;
  private View llTipsClickView;
  private View llBackClickView;

  @UiThread
  public OrderpaymentActivity_ViewBinding(OrderpaymentActivity target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // content; this only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderpaymentActivity_ViewBinding(OrderpaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message includes this description
    // when the id is absent, so a layout without iv_back fails at bind time rather than later with
    // a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    // castView throws if the found view is not an ImageView, so the field type and the layout must
    // agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one it has just
    // handled, so a double tap reaches iv_back once.
    ivBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // have no click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_tips, "field 'ivCloseTips' and method 'iv_close_tips'");
    target.ivCloseTips = Utils.castView(view, R.id.iv_close_tips, "field 'ivCloseTips'", ImageView.class);
    ivCloseTipsClickView = view;
    ivCloseTipsClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close_tips(p0);
      }
    });
    // The tips layout gets its own listener calling ll_close_tips, separate from the one on its
    // close icon, so either tap can dismiss.
    view = Utils.findRequiredView(source, R.id.ll_tips, "field 'llTips' and method 'll_close_tips'");
    target.llTips = Utils.castView(view, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    llTipsClickView = view;
    llTipsClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_close_tips(p0);
      }
    });
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", LinearLayout.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_fullName, "field 'tvFullName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.tv_paymentMethodName, "field 'tvPaymentMethodName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    llBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on here.
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llIsShowAddress = Utils.findRequiredViewAsType(source, R.id.ll_isShowAddress, "field 'llIsShowAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderpaymentActivity target = this.target;
    // A second unbind() finds target already null and throws, which makes a double release show up
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referring to the activity even while the clearing below
    // runs.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivCloseTips = null;
    target.llTips = null;
    target.tvTotalAmount = null;
    target.tvOrderNo = null;
    target.llTopBg = null;
    target.tvFullName = null;
    target.tvPhoneNumber = null;
    target.tvAddress = null;
    target.tvPaymentMethodName = null;
    target.recyclerview = null;
    target.llBack = null;
    target.llRoot = null;
    target.llIsShowAddress = null;

    // Removing each listener releases the anonymous class, which captured target, so the view no
    // longer refers to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivCloseTipsClickView.setOnClickListener(null);
    ivCloseTipsClickView = null;
    llTipsClickView.setOnClickListener(null);
    llTipsClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
