/*
 * Finds twenty-four views of the cart screen inside a root view, type-checks each one and stores
 * it in the activity's fields. unbind() clears them all again. No listeners are attached here, so
 * clicks on these views, btPay included, must be wired elsewhere. Every lookup is required: if the
 * layout lacks any of these ids, or uses a different view type for one, the constructor throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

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

public class NdcisCarActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and a null value marks the bindings as already cleared.
   */
  private NdcisCarActivity target;

  @UiThread
  public NdcisCarActivity_ViewBinding(NdcisCarActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisCarActivity_ViewBinding(NdcisCarActivity target, View source) {
    this.target = target;

    target.ivCartGray = Utils.findRequiredViewAsType(source, R.id.iv_cart_gray, "field 'ivCartGray'", ImageView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
    target.tvUseCupons = Utils.findRequiredViewAsType(source, R.id.tv_useCupons, "field 'tvUseCupons'", TextView.class);
    target.tvCartDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_cartDiscountAmount, "field 'tvCartDiscountAmount'", TextView.class);
    target.tvButtonTotal = Utils.findRequiredViewAsType(source, R.id.tv_button_total, "field 'tvButtonTotal'", TextView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    // Several field names differ from their ids: R.id.bottomview fills bottomviewline,
    // R.id.showrecyclerview fills rvShowCartProduct and R.id.listview2 fills cartGcslist. Renaming
    // an id in the layout means changing it here, not the field name.
    target.bottomviewline = Utils.findRequiredViewAsType(source, R.id.bottomview, "field 'bottomviewline'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // App-specific view classes such as AFRecyclerView, MyListView, ObservableScrollView and
    // RootLayout are checked the same way. A layout that uses a plain superclass instead fails the
    // cast.
    target.rvShowCartProduct = Utils.findRequiredViewAsType(source, R.id.showrecyclerview, "field 'rvShowCartProduct'", AFRecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyListView.class);
    target.cartGcslist = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'cartGcslist'", MyListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textcuxiao = Utils.findRequiredViewAsType(source, R.id.textcuxiao, "field 'textcuxiao'", TextView.class);
    target.emptyrel = Utils.findRequiredViewAsType(source, R.id.emptyrel, "field 'emptyrel'", RelativeLayout.class);
    target.ll_coupons = Utils.findRequiredViewAsType(source, R.id.ll_coupons, "field 'll_coupons'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.linecheck = Utils.findRequiredViewAsType(source, R.id.linecheck, "field 'linecheck'", LinearLayout.class);
    target.imageicon = Utils.findRequiredViewAsType(source, R.id.imageicon, "field 'imageicon'", ImageView.class);
    // cb_all is bound as a TextView. A layout that makes it a CheckBox still passes, since
    // CheckBox extends TextView, but through this field only TextView methods are available.
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", RootLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisCarActivity target = this.target;
    // A second unbind() throws here because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to remove, unbind only drops the activity's view references. Afterwards
    // every field listed here reads null.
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
    target.ivBack = null;
    target.llBack = null;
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
  }
}
