/*
 * Connects a MineFragment to the views inside its inflated layout and routes their clicks back to
 * it. The constructor looks up each view by resource id, checks its type and stores it in the
 * fragment's fields. It also attaches a debounced click listener to ten of those views, and every
 * one of them calls the fragment's single onViewClicked method. unbind later clears every field it
 * set and detaches every listener, so it must be called once, after the constructor, and not
 * again.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the binding is live; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private MineFragment target;

  /**
   * Keeps the clickable view itself, separate from the fragment's field, so unbind can still
   * remove its listener after the fragment fields have been cleared; the nine fields below do the
   * same for the other clickable views.
   */
  private View ndcisIvSettingView;

  private View ndcisIvInfoView;

  private View ndcisLlPointView;

  private View BGAOneView;

  private View BGATwoView;

  private View BGAThreeView;

  private View BGAFourView;

  private View ndcisLlCaiguoManagerView;

  private View ndcisLlAddressManagerView;

  private View ndcisLlAdviceView;

  /**
   * Must run on the main thread because it touches views and attaches listeners; source must be
   * the root that contains every id listed here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the raw View can be kept in its own field before it is
    // cast to the fragment's field type.
    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error. Fields assigned before a failing lookup
    // stay set on the fragment.
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvMembershipName = Utils.findRequiredViewAsType(source, R.id.tv_membershipName, "field 'tvMembershipName'", TextView.class);
    target.tvShopPoint = Utils.findRequiredViewAsType(source, R.id.tv_shopPoint, "field 'tvShopPoint'", TextView.class);
    target.tvFavortes = Utils.findRequiredViewAsType(source, R.id.tv_favortes, "field 'tvFavortes'", TextView.class);
    target.llFavorites = Utils.findRequiredViewAsType(source, R.id.ll_favorites, "field 'llFavorites'", LinearLayout.class);
    target.tvNoReadMsg = Utils.findRequiredViewAsType(source, R.id.tv_noReadMsg, "field 'tvNoReadMsg'", TextView.class);
    target.llMyMsg = Utils.findRequiredViewAsType(source, R.id.ll_my_msg, "field 'llMyMsg'", LinearLayout.class);
    target.tvBrowserHistory = Utils.findRequiredViewAsType(source, R.id.tv_browserHistory, "field 'tvBrowserHistory'", TextView.class);
    target.llShopPoint = Utils.findRequiredViewAsType(source, R.id.ll_shopPoint, "field 'llShopPoint'", LinearLayout.class);
    target.llBrowseFootprint = Utils.findRequiredViewAsType(source, R.id.ll_browse_footprint, "field 'llBrowseFootprint'", LinearLayout.class);
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'llMyOrder'", RelativeLayout.class);
    target.llQuickReplenishment = Utils.findRequiredViewAsType(source, R.id.ll_quick_replenishment, "field 'llQuickReplenishment'", LinearLayout.class);
    target.llCommentCenter = Utils.findRequiredViewAsType(source, R.id.ll_comment_center, "field 'llCommentCenter'", LinearLayout.class);
    target.llBuyConsult = Utils.findRequiredViewAsType(source, R.id.ll_buy_consult, "field 'llBuyConsult'", LinearLayout.class);
    target.llMyCoupons = Utils.findRequiredViewAsType(source, R.id.ll_my_coupons, "field 'llMyCoupons'", LinearLayout.class);
    target.llRequire = Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", LinearLayout.class);
    target.llStockoutGoods = Utils.findRequiredViewAsType(source, R.id.ll_stockout_goods, "field 'llStockoutGoods'", LinearLayout.class);
    target.llAdviceFeedBack = Utils.findRequiredViewAsType(source, R.id.ll_advice_feedBack, "field 'llAdviceFeedBack'", LinearLayout.class);
    // Only finds the list; adapter and layout manager are left for the fragment to set up.
    target.minerecyclerview = Utils.findRequiredViewAsType(source, R.id.minerecyclerview, "field 'minerecyclerview'", RecyclerView.class);
    target.llYouLove = Utils.findRequiredViewAsType(source, R.id.ll_you_love, "field 'llYouLove'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These four badge radio buttons get fields only; unlike BGAOne through BGAFour further down,
    // no click listener is attached to them here.
    target.nopayline = Utils.findRequiredViewAsType(source, R.id.nopayline, "field 'nopayline'", BGABadgeRadioButton.class);
    target.daifahuo = Utils.findRequiredViewAsType(source, R.id.daifahuo, "field 'daifahuo'", BGABadgeRadioButton.class);
    target.daishouhuo = Utils.findRequiredViewAsType(source, R.id.daishouhuo, "field 'daishouhuo'", BGABadgeRadioButton.class);
    target.yiwancheng = Utils.findRequiredViewAsType(source, R.id.yiwancheng, "field 'yiwancheng'", BGABadgeRadioButton.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ivTitleSetting = Utils.findRequiredViewAsType(source, R.id.iv_title_setting, "field 'ivTitleSetting'", ImageView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_titleBar, "field 'llTitleBar'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", LinearLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.llMytitile = Utils.findRequiredViewAsType(source, R.id.ll_mytitile, "field 'llMytitile'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The description names both the field and the handler method, so an error for a missing view
    // reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.ndcis_iv_setting, "field 'ndcisIvSetting' and method 'onViewClicked'");
    // Cast separately from the lookup so the uncast View in `view` can be stored and given a
    // listener; a type mismatch throws with the field description.
    target.ndcisIvSetting = Utils.castView(view, R.id.ndcis_iv_setting, "field 'ndcisIvSetting'", ImageView.class);
    ndcisIvSettingView = view;
    // The debounced listener passes one click through, then ignores later clicks on any debounced
    // view until a re-enable posted to the main thread has run. This stops a fast double tap from
    // calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten listeners call the same method with the clicked view, so the fragment can only
        // tell them apart by inspecting that view, for example its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ndcis_iv_info, "field 'ndcisIvInfo' and method 'onViewClicked'");
    // Unlike ndcisIvSetting, this clickable view is a badge radio button, so the fragment can show
    // a badge on it as well as receive its clicks.
    target.ndcisIvInfo = Utils.castView(view, R.id.ndcis_iv_info, "field 'ndcisIvInfo'", BGABadgeRadioButton.class);
    ndcisIvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ndcis_ll_point, "field 'ndcisLlPoint' and method 'onViewClicked'");
    target.ndcisLlPoint = Utils.castView(view, R.id.ndcis_ll_point, "field 'ndcisLlPoint'", LinearLayout.class);
    ndcisLlPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // BGAOne to BGAFour follow the same pattern: each is found, cast to a badge radio button, kept
    // for unbind and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.BGAOne, "field 'BGAOne' and method 'onViewClicked'");
    target.BGAOne = Utils.castView(view, R.id.BGAOne, "field 'BGAOne'", BGABadgeRadioButton.class);
    BGAOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.BGATwo, "field 'BGATwo' and method 'onViewClicked'");
    target.BGATwo = Utils.castView(view, R.id.BGATwo, "field 'BGATwo'", BGABadgeRadioButton.class);
    BGATwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.BGAThree, "field 'BGAThree' and method 'onViewClicked'");
    target.BGAThree = Utils.castView(view, R.id.BGAThree, "field 'BGAThree'", BGABadgeRadioButton.class);
    BGAThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.BGAFour, "field 'BGAFour' and method 'onViewClicked'");
    target.BGAFour = Utils.castView(view, R.id.BGAFour, "field 'BGAFour'", BGABadgeRadioButton.class);
    BGAFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last three clickable views are plain LinearLayouts, so tapping anywhere inside each row
    // triggers the handler.
    view = Utils.findRequiredView(source, R.id.ndcis_ll_caiguo_manager, "field 'ndcisLlCaiguoManager' and method 'onViewClicked'");
    target.ndcisLlCaiguoManager = Utils.castView(view, R.id.ndcis_ll_caiguo_manager, "field 'ndcisLlCaiguoManager'", LinearLayout.class);
    ndcisLlCaiguoManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ndcis_ll_address_manager, "field 'ndcisLlAddressManager' and method 'onViewClicked'");
    target.ndcisLlAddressManager = Utils.castView(view, R.id.ndcis_ll_address_manager, "field 'ndcisLlAddressManager'", LinearLayout.class);
    ndcisLlAddressManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ndcis_ll_advice, "field 'ndcisLlAdvice' and method 'onViewClicked'");
    target.ndcisLlAdvice = Utils.castView(view, R.id.ndcis_ll_advice, "field 'ndcisLlAdvice'", LinearLayout.class);
    ndcisLlAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These text fields are bound after all the clickable views, so a missing id here only throws
    // after the listeners above are already attached.
    target.tvNdcisUsername = Utils.findRequiredViewAsType(source, R.id.tv_ndcis_username, "field 'tvNdcisUsername'", TextView.class);
    target.tvNdsicMenbershipname = Utils.findRequiredViewAsType(source, R.id.tv_ndsic_menbershipname, "field 'tvNdsicMenbershipname'", TextView.class);
    target.tvNdcisPoint = Utils.findRequiredViewAsType(source, R.id.tv_ndcis_point, "field 'tvNdcisPoint'", TextView.class);
    // The field is found through the explicit id wb_h5, not through its own name. Renaming the
    // field or the id means updating this line.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_h5, "field 'mWebView'", WVJBWebView.class);
  }

  /**
   * Subclasses that override this must call super, or the fragment's fields and the listeners
   * would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind twice, or after a failed setup that never completed, hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call fails fast at the check above.
    this.target = null;

    // Nulls every view field on the fragment so it no longer refers to views from a layout that is
    // being destroyed.
    target.ivSetting = null;
    target.llTitle = null;
    target.tvUserName = null;
    target.tvMembershipName = null;
    target.tvShopPoint = null;
    target.tvFavortes = null;
    target.llFavorites = null;
    target.tvNoReadMsg = null;
    target.llMyMsg = null;
    target.tvBrowserHistory = null;
    target.llShopPoint = null;
    target.llBrowseFootprint = null;
    target.llMyOrder = null;
    target.llQuickReplenishment = null;
    target.llCommentCenter = null;
    target.llBuyConsult = null;
    target.llMyCoupons = null;
    target.llRequire = null;
    target.llStockoutGoods = null;
    target.llAdviceFeedBack = null;
    target.minerecyclerview = null;
    target.llYouLove = null;
    target.toolbar = null;
    target.nopayline = null;
    target.daifahuo = null;
    target.daishouhuo = null;
    target.yiwancheng = null;
    target.llRoot = null;
    target.ivTitleSetting = null;
    target.llTitleBar = null;
    target.scrollView = null;
    target.llTopTitle = null;
    target.collapsingToolbar = null;
    target.llMytitile = null;
    target.smartRefreshLayout = null;
    target.icon = null;
    target.ndcisIvSetting = null;
    target.ndcisIvInfo = null;
    target.ndcisLlPoint = null;
    target.BGAOne = null;
    target.BGATwo = null;
    target.BGAThree = null;
    target.BGAFour = null;
    target.ndcisLlCaiguoManager = null;
    target.ndcisLlAddressManager = null;
    target.ndcisLlAdvice = null;
    target.tvNdcisUsername = null;
    target.tvNdsicMenbershipname = null;
    target.tvNdcisPoint = null;
    target.mWebView = null;

    // Each anonymous listener captured the fragment, so leaving it on a view that outlives this
    // binding would keep the fragment reachable. Removal goes through the fields saved in the
    // constructor, because the fragment's own fields are already null at this point.
    ndcisIvSettingView.setOnClickListener(null);
    ndcisIvSettingView = null;
    ndcisIvInfoView.setOnClickListener(null);
    ndcisIvInfoView = null;
    ndcisLlPointView.setOnClickListener(null);
    ndcisLlPointView = null;
    BGAOneView.setOnClickListener(null);
    BGAOneView = null;
    BGATwoView.setOnClickListener(null);
    BGATwoView = null;
    BGAThreeView.setOnClickListener(null);
    BGAThreeView = null;
    BGAFourView.setOnClickListener(null);
    BGAFourView = null;
    ndcisLlCaiguoManagerView.setOnClickListener(null);
    ndcisLlCaiguoManagerView = null;
    ndcisLlAddressManagerView.setOnClickListener(null);
    ndcisLlAddressManagerView = null;
    // After the last listener is removed, no reference to the fragment or its clickable views
    // remains in this object.
    ndcisLlAdviceView.setOnClickListener(null);
    ndcisLlAdviceView = null;
  }
}
