/*
 * Connects the ten annotated view fields of PayResultActivity to views found under a source view
 * and forwards taps on four of them to the activity's handlers, under ButterKnife's Unbinder
 * contract. Each lookup throws when an id is missing or the view has the wrong type, so a layout
 * change shows up at bind time. unbind() may be called once: it nulls the target's fields, removes
 * the four click listeners and forgets the views it kept for that purpose.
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

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;
  /**
   * These four views carry listeners and are kept here so that unbind() can still detach them
   * after the target's fields are nulled.
   */
  private View ivBackClickView;
  private View ivToBuyClickView;
  private View ivToLookOrderClickView;
  private View llBackClickView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Looks up views from the window's decor view, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so the exception message points
    // at both when iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap closes the page through one
    // call.
    ivBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.minerecyclerview = Utils.findRequiredViewAsType(source, R.id.minerecyclerview, "field 'minerecyclerview'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", LinearLayout.class);
    target.resulttitle = Utils.findRequiredViewAsType(source, R.id.resulttitle, "field 'resulttitle'", TextView.class);
    // The buy and view-order buttons each pass the tapped view to their handler, matching their
    // View parameter.
    view = Utils.findRequiredView(source, R.id.iv_to_buy, "field 'ivToBuy' and method 'iv_to_buy'");
    target.ivToBuy = Utils.castView(view, R.id.iv_to_buy, "field 'ivToBuy'", ImageView.class);
    ivToBuyClickView = view;
    ivToBuyClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_to_buy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_look_order, "field 'ivToLookOrder' and method 'iv_to_look_order'");
    target.ivToLookOrder = Utils.castView(view, R.id.iv_to_look_order, "field 'ivToLookOrder'", ImageView.class);
    ivToLookOrderClickView = view;
    ivToLookOrderClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_to_look_order(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    llBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no parameter, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // Calling unbind() a second time throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binding no longer refers to the activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.minerecyclerview = null;
    target.tvTotalAmount = null;
    target.tvOrderNo = null;
    target.llTopBg = null;
    target.resulttitle = null;
    target.ivToBuy = null;
    target.ivToLookOrder = null;
    target.llBack = null;

    // Each removed listener had captured target, so detaching it stops the view from referring to
    // the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivToBuyClickView.setOnClickListener(null);
    ivToBuyClickView = null;
    ivToLookOrderClickView.setOnClickListener(null);
    ivToLookOrderClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
