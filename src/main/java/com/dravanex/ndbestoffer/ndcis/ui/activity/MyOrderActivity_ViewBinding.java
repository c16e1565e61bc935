/*
 * Looks up MyOrderActivity's views by id, stores them in its fields, and attaches debounced click
 * listeners that forward to the activity's handlers. The clicked views are also kept in this
 * binding's own fields so that unbind can remove their listeners. unbind may run only once; it
 * drops the target, nulls each field it set and then detaches every listener.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds MyOrderActivity's views and its four click handlers: iv_back, ll_back, iv_search and the
 * unbound ivPopupWindow view.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept only so unbind can detach listeners; for ivPopupWindow this is the sole reference,
   * because no activity field is bound to it.
   */
  private View ivSearchView;

  private View llBackView;

  private View ivBackView;

  private View ivPopupWindowView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the root, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SlidingTabLayout.class);
    // findRequiredView fails with an exception if the id is missing from the layout, and castView
    // fails if the view is not an ImageView; the description string is what those errors name.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'iv_search'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // ButterKnife's debounce flag is shared by all its listeners, so after any click the next
    // click on any bound view is ignored until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ll_back calls the no-argument onViewClicked, while the other three handlers receive the
        // clicked view.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radiobuttonCart = Utils.findRequiredViewAsType(source, R.id.radiobutton_cart, "field 'radiobuttonCart'", BGABadgeRadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Bound for its click method only, so the target gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ivPopupWindow, "method 'ivPopupWindow'");
    ivPopupWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPopupWindow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.ivSearch = null;
    target.viewpager = null;
    target.llBack = null;
    target.tvTitle = null;
    target.radiobuttonCart = null;
    target.ivBack = null;
    target.llRoot = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPopupWindowView.setOnClickListener(null);
    ivPopupWindowView = null;
  }
}
