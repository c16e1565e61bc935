/*
 * Wires HistoryAcitity to its layout for ButterKnife. The constructor looks up each required view
 * in source, casts it and stores it in the activity's package-visible fields. For the four
 * clickable views (iv_back, iv_search, radiobutton_cart, ll_back) it installs a debouncing
 * listener that forwards to the matching activity method. Those four views are kept here only so
 * unbind can detach their listeners; unbind then nulls every activity field and may run once.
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
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;

public class HistoryAcitity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private HistoryAcitity target;

  private View ivBackView;
  private View ivSearchView;
  private View radiobuttonCartView;
  private View llBackView;

  @UiThread
  public HistoryAcitity_ViewBinding(HistoryAcitity target) {
    // Without an explicit source, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryAcitity_ViewBinding(final HistoryAcitity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception ButterKnife throws when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been processed,
    // which damps double taps on these buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'iv_search'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobutton_cart, "field 'radiobuttonCart' and method 'ivPopupWindow'");
    target.radiobuttonCart = Utils.castView(view, R.id.radiobutton_cart, "field 'radiobuttonCart'", BGABadgeRadioButton.class);
    radiobuttonCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPopupWindow(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // onViewClicked takes no argument, so the clicked view p0 is dropped here.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAcitity target = this.target;
    // A second unbind fails fast instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.radiobuttonCart = null;
    target.listview = null;
    target.afrecyclerviw = null;
    target.rootlayout = null;
    target.num = null;
    target.llBack = null;
    target.llRoot = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity, so views that
    // outlive it do not keep it reachable.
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
