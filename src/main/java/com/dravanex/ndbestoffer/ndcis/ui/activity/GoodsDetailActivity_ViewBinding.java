/*
 * Connects the activity's annotated view fields to the views in its layout by looking up each id
 * in a source view and casting the result to the field's type. The ll_back view also gets a click
 * listener that calls onViewClicked. unbind reverses this: it clears every field and that
 * listener, and it may run only once per binding.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;

/**
 * Holds the activity and the ll_back view from binding until unbind.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on this view.
   */
  private View llBackView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbCustomer = Utils.findRequiredViewAsType(source, R.id.rb_customer, "field 'rbCustomer'", RadioButton.class);
    target.rbCollect = Utils.findRequiredViewAsType(source, R.id.rb_collect, "field 'rbCollect'", RadioButton.class);
    target.rbTakeSample = Utils.findRequiredViewAsType(source, R.id.rb_take_sample, "field 'rbTakeSample'", RadioButton.class);
    target.rgDetail = Utils.findRequiredViewAsType(source, R.id.rg_detail, "field 'rgDetail'", RadioGroup.class);
    target.tvAddToCart = Utils.findRequiredViewAsType(source, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextView.class);
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    // Looked up as a plain View first, because the same view is stored in the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeated clicks, so a burst of taps does not call
    // onViewClicked over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.toCar = Utils.findRequiredViewAsType(source, R.id.toCar, "field 'toCar'", BGABadgeRadioButton.class);
    target.returnicon = Utils.findRequiredViewAsType(source, R.id.returnicon, "field 'returnicon'", ImageView.class);
    target.iv_popupWindow = Utils.findRequiredViewAsType(source, R.id.iv_popupWindow, "field 'iv_popupWindow'", BGABadgeRadioButton.class);
    target.linebottom = Utils.findRequiredViewAsType(source, R.id.linebottom, "field 'linebottom'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", RootLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to its views after unbind.
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.rbCustomer = null;
    target.rbCollect = null;
    target.rbTakeSample = null;
    target.rgDetail = null;
    target.tvAddToCart = null;
    target.tvAddCart = null;
    target.llBack = null;
    target.llRoot = null;
    target.toCar = null;
    target.returnicon = null;
    target.iv_popupWindow = null;
    target.linebottom = null;
    target.rootLayout = null;

    // Removing the listener drops the view's link to the activity through the anonymous listener
    // class.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
