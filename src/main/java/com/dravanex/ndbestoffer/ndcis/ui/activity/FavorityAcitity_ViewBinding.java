/*
 * Binds a FavorityAcitity's layout views to its fields and sends clicks on four of them to its
 * handler methods, then undoes both on unbind. The constructor looks up each view by id under a
 * source view, which defaults to the window's decor view. Lookup fails with an exception if an id
 * is absent or the view has the wrong type. The binding holds the target until unbind clears it,
 * so each binding can be unbound once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class FavorityAcitity_ViewBinding implements Unbinder {
  private FavorityAcitity target;

  /**
   * Kept only so unbind can detach the click listener; the other three View fields follow the same
   * pattern.
   */
  private View ivBackView;

  private View ivSearchView;

  private View radiobuttonCartView;

  private View llBackView;

  @UiThread
  public FavorityAcitity_ViewBinding(FavorityAcitity target) {
    // The lookups search the whole window, so this must run after the activity's content view is
    // set or they fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavorityAcitity_ViewBinding(final FavorityAcitity target, View source) {
    this.target = target;

    View view;
    // If the id is missing this throws, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes in before an earlier one has been handled,
    // then passes the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iv_back(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'iv_search'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iv_search(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobutton_cart, "field 'radiobuttonCart' and method 'ivPopupWindow'");
    target.radiobuttonCart = Utils.castView(view, R.id.radiobutton_cart, "field 'radiobuttonCart'", BGABadgeRadioButton.class);
    radiobuttonCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivPopupWindow(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavorityAcitity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.listview = null;
    target.headview = null;
    target.rootlayout = null;
    target.smartRefreshLayout = null;
    target.ivSearch = null;
    target.radiobuttonCart = null;
    target.llBack = null;
    target.llRoot = null;

    // Clearing listeners stops the views from keeping a reference to the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    radiobuttonCartView.setOnClickListener(null);
    radiobuttonCartView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
