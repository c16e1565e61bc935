/*
 * Binds CarFragment's view fields to the views in its inflated layout and later clears them again.
 * The constructor looks up each id in source and assigns the view to the matching field of target.
 * It keeps target so that unbind can set every bound field back to null. Construction must happen
 * once the layout exists. unbind may run only once per instance, and a second call throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.MyListView;
import com.dravanex.ndbestoffer.ndcis.ui.view.ObservableScrollView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Unbinder 直译是解绑，实现 Unbinder 并实现 unbind() 方法，可以在此方法里将你需要解绑的的控件置为 null
 */

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the flag that tells unbind whether
   * the bindings are still live.
   */
  private CarFragment target;

  /**
   * Must run on the UI thread. Every binding is required: if source has no view with an id, or the
   * view is not of the named class, ButterKnife throws an IllegalStateException whose message uses
   * the quoted field description, so layout ids and field types must stay in step.
   */
  @UiThread
  public CarFragment_ViewBinding(CarFragment target, View source) {
    this.target = target;

    target.ivCartGray = Utils.findRequiredViewAsType(source, R.id.iv_cart_gray, "field 'ivCartGray'", ImageView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
    target.tvUseCupons = Utils.findRequiredViewAsType(source, R.id.tv_useCupons, "field 'tvUseCupons'", TextView.class);
    target.tvCartDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_cartDiscountAmount, "field 'tvCartDiscountAmount'", TextView.class);
    target.tvButtonTotal = Utils.findRequiredViewAsType(source, R.id.tv_button_total, "field 'tvButtonTotal'", TextView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    // Field names need not match ids: bottomviewline is bound from R.id.bottomview,
    // rvShowCartProduct from R.id.showrecyclerview, and listView and cartGcslist from listview and
    // listview2.
    target.bottomviewline = Utils.findRequiredViewAsType(source, R.id.bottomview, "field 'bottomviewline'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rvShowCartProduct = Utils.findRequiredViewAsType(source, R.id.showrecyclerview, "field 'rvShowCartProduct'", AFRecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyListView.class);
    target.cartGcslist = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'cartGcslist'", MyListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textcuxiao = Utils.findRequiredViewAsType(source, R.id.textcuxiao, "field 'textcuxiao'", TextView.class);
    target.emptyrel = Utils.findRequiredViewAsType(source, R.id.emptyrel, "field 'emptyrel'", RelativeLayout.class);
    target.ll_coupons = Utils.findRequiredViewAsType(source, R.id.ll_coupons, "field 'll_coupons'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.linecheck = Utils.findRequiredViewAsType(source, R.id.linecheck, "field 'linecheck'", LinearLayout.class);
    target.imageicon = Utils.findRequiredViewAsType(source, R.id.imageicon, "field 'imageicon'", ImageView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", RootLayout.class);
    // The lookup casts to WVJBWebView, so the layout's wb_h5 view must be of that class and the
    // fragment's field must be declared with that type or a supertype.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_h5, "field 'mWebView'", WVJBWebView.class);
    target.llNccisTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_nccis_title_bar, "field 'llNccisTitleBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first so that any later call hits the exception above. Then
    // each field set in the constructor is nulled, so the fragment stops holding the views once
    // its view is gone.
    this.target = null;
    target.ivCartGray = null;
    target.tvCart = null;
    target.tvUseCupons = null;
    target.tvCartDiscountAmount = null;
    target.tvButtonTotal = null;
    target.llMiddle = null;
    target.btPay = null;
    target.bottomviewline = null;
    target.llRoot = null;
    target.rvShowCartProduct = null;
    target.listView = null;
    target.cartGcslist = null;
    target.title = null;
    target.textcuxiao = null;
    target.emptyrel = null;
    target.ll_coupons = null;
    target.scrollview = null;
    target.linecheck = null;
    target.imageicon = null;
    target.cb_all = null;
    target.smartRefreshLayout = null;
    target.rootLayout = null;
    target.mWebView = null;
    target.llNccisTitleBar = null;
  }
}
