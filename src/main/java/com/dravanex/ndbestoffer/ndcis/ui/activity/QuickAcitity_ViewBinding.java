/*
 * Looks up the views of a QuickAcitity layout, stores them in the activity's fields and attaches
 * click handlers that forward to three of the activity's methods. One of the two constructors must
 * run while the activity is alive, and unbind must follow it once. The views that received
 * listeners are kept here so that unbind can detach them and clear every injected field.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Binding object for one QuickAcitity; it holds the activity from construction until unbind and
 * must not be reused after that.
 */
public class QuickAcitity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks bindings that were already
   * cleared.
   */
  private QuickAcitity target;

  /**
   * Holds the back-icon view so unbind can remove its click listener; the other two view fields
   * below do the same for the more button and the back layout.
   */
  private View view2131296616;

  private View view2131296665;

  private View view2131296748;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity or
   * the lookups fail.
   */
  @UiThread
  public QuickAcitity_ViewBinding(QuickAcitity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source or the view has the wrong type, so
   * a layout change that drops or retypes one of these views fails here and not later.
   */
  @UiThread
  public QuickAcitity_ViewBinding(final QuickAcitity target, View source) {
    this.target = target;

    View view;
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The back icon is looked up once and used for both the ivBack field and its click handler,
    // which calls iv_back with the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296616 = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier one has been
    // handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The more button is cast to a BGABadgeRadioButton, and its clicks go to ivPopupWindow.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'ivPopupWindow'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", BGABadgeRadioButton.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPopupWindow(p0);
      }
    });
    // Clicks on the back layout call the no-argument onViewClicked, so the activity gets no
    // reference to the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  /**
   * Undoes the constructor, and subclasses overriding it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickAcitity target = this.target;
    // Capturing target and nulling the field first makes a second call throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields releases the activity's references to the views, so the views
    // can be reclaimed while the activity object lives on.
    target.headview = null;
    target.afrecyclerviw = null;
    target.rootlayout = null;
    target.smartRefreshLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivMore = null;
    target.llBack = null;
    target.llRoot = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous handler.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
