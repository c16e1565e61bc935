/*
 * Binds SourceSquareHChildFragment's view fields to the inflated layout when ButterKnife.bind
 * runs, and connects the category icon's clicks to icon_category. Every lookup is required, so a
 * missing or mistyped view stops binding with an error naming the field. unbind nulls all these
 * fields, detaches the click listener and refuses a second call.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.sourcesquare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.widget.LabelsView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.SquareGoodsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SourceSquareHChildFragment_ViewBinding implements Unbinder {
  private SourceSquareHChildFragment target;

  /**
   * The category icon view, kept so unbind can remove its click listener after the fragment's
   * fields are cleared.
   */
  private View view2131296580;

  @UiThread
  public SourceSquareHChildFragment_ViewBinding(final SourceSquareHChildFragment target,
      View source) {
    this.target = target;

    target.ivOnLinePic = Utils.findRequiredViewAsType(source, R.id.iv_onLinePic, "field 'ivOnLinePic'", ImageView.class);
    target.collapsingtoolbarlayout = Utils.findRequiredViewAsType(source, R.id.collapsingtoolbarlayout, "field 'collapsingtoolbarlayout'", CollapsingToolbarLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the message names both for the
    // error a missing view would raise.
    view = Utils.findRequiredView(source, R.id.icon_category, "field 'iconCategory' and method 'icon_category'");
    // castView checks that the found view is an ImageView before storing it in the field.
    target.iconCategory = Utils.castView(view, R.id.icon_category, "field 'iconCategory'", ImageView.class);
    view2131296580 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, until it
    // re-enables itself on the main thread; accepted clicks go to icon_category.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.icon_category(clicked);
      }
    });
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'categoryLayout'", RelativeLayout.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    // mask is looked up as a plain View, so no type check applies to it.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.contentlistview = Utils.findRequiredViewAsType(source, R.id.contentlistview, "field 'contentlistview'", LinearLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.lbvList = Utils.findRequiredViewAsType(source, R.id.lbv_list, "field 'lbvList'", LabelsView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.squareGoodsView = Utils.findRequiredViewAsType(source, R.id.sgv, "field 'squareGoodsView'", SquareGoodsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceSquareHChildFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOnLinePic = null;
    target.collapsingtoolbarlayout = null;
    target.iconCategory = null;
    target.categoryLayout = null;
    target.appbarlayout = null;
    target.mask = null;
    target.contentlistview = null;
    target.framelayout = null;
    target.lbvList = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.headview = null;
    target.refreshLayout = null;
    target.squareGoodsView = null;

    // Once the listener is detached, a later click on the icon can no longer call into the
    // fragment.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
