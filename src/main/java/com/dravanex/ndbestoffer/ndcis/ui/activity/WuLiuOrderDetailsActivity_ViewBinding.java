/*
 * Connects the order-details screen's layout to the fields of WuLiuOrderDetailsActivity and routes
 * its clicks. The one-argument constructor searches under the activity window's decor view. The
 * two-argument one finds every required id and casts it to the field's widget type. For five
 * clickable views it also installs a debounced listener that passes the tapped view to
 * target.onViewClicked. Those five views are kept in this object so unbind can detach their
 * listeners. Binding must happen after the layout is set, and unbind may run only once, after
 * which the activity's bound fields are null.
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

public class WuLiuOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is also how a second
   * unbind is detected.
   */
  private WuLiuOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this same view; the other four view
   * fields play the same role for their views.
   */
  private View view2131296616;

  private View view2131296748;

  private View view2131296899;

  private View view2131296907;

  private View view2131296767;

  @UiThread
  public WuLiuOrderDetailsActivity_ViewBinding(WuLiuOrderDetailsActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiuOrderDetailsActivity_ViewBinding(final WuLiuOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these ids cannot be bound. The description names both the field and the click
    // method, so the error points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296616 = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity has to
    // tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlRoot, and every view bound after the click targets, is only assigned with no listener, so
    // unbind needs no reference to it.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_service, "field 'llToService' and method 'onViewClicked'");
    target.llToService = Utils.castView(view, R.id.ll_to_service, "field 'llToService'", LinearLayout.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wuliu_details, "field 'llWuliuDetails' and method 'onViewClicked'");
    target.llWuliuDetails = Utils.castView(view, R.id.ll_wuliu_details, "field 'llWuliuDetails'", LinearLayout.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_orderNo, "field 'llCopyOrderNo' and method 'onViewClicked'");
    target.llCopyOrderNo = Utils.castView(view, R.id.ll_copy_orderNo, "field 'llCopyOrderNo'", LinearLayout.class);
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of these lookups checks both that the id exists and that the view is the stated
    // TextView, ImageView or LinearLayout type, and fails on either mismatch.
    target.tv_expressNo = Utils.findRequiredViewAsType(source, R.id.tv_expressNo, "field 'tv_expressNo'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvShippingOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_shippingOrderNo, "field 'tvShippingOrderNo'", TextView.class);
    target.tvCityLeft = Utils.findRequiredViewAsType(source, R.id.tv_city_left, "field 'tvCityLeft'", TextView.class);
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_payState, "field 'tvPayState'", TextView.class);
    target.tvCityRight = Utils.findRequiredViewAsType(source, R.id.tv_city_right, "field 'tvCityRight'", TextView.class);
    target.tvNameRight = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvNameRight'", TextView.class);
    target.tvJijianrenAddress = Utils.findRequiredViewAsType(source, R.id.tv_jijianren_address, "field 'tvJijianrenAddress'", TextView.class);
    target.tvShoujianrenName = Utils.findRequiredViewAsType(source, R.id.tv_shoujianren_name, "field 'tvShoujianrenName'", TextView.class);
    target.tvShoujianrenPhone = Utils.findRequiredViewAsType(source, R.id.tv_shoujianren_phone, "field 'tvShoujianrenPhone'", TextView.class);
    target.tvShoujianrenAdress = Utils.findRequiredViewAsType(source, R.id.tv_shoujianren_adress, "field 'tvShoujianrenAdress'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvBeizu = Utils.findRequiredViewAsType(source, R.id.tv_beizu, "field 'tvBeizu'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiuOrderDetailsActivity target = this.target;
    // Reading the target into a local and clearing the field before any other work makes a second
    // unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds views after its layout is torn down.
    target.ivBack = null;
    target.llBack = null;
    target.rlRoot = null;
    target.llToService = null;
    target.llWuliuDetails = null;
    target.llCopyOrderNo = null;
    target.tv_expressNo = null;
    target.ivLogo = null;
    target.tvShippingOrderNo = null;
    target.tvCityLeft = null;
    target.tvNameLeft = null;
    target.tvPrice = null;
    target.tvPayState = null;
    target.tvCityRight = null;
    target.tvNameRight = null;
    target.tvJijianrenAddress = null;
    target.tvShoujianrenName = null;
    target.tvShoujianrenPhone = null;
    target.tvShoujianrenAdress = null;
    target.tvCreateTime = null;
    target.tvGoodsWeight = null;
    target.tvBeizu = null;
    target.tvTotalPrice = null;
    target.tvToPay = null;
    target.llButton = null;
    target.llPrice = null;

    // Each listener is removed before its reference is dropped, because the listeners capture
    // target and would otherwise keep calling into the activity.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
