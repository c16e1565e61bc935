/*
 * Looks up twenty-four views in a CarActivity's layout by resource id, checks each against its
 * expected class, and stores them in the activity's fields. unbind later sets those same
 * twenty-four fields back to null. Construct on the UI thread once the content view exists,
 * because lookups run against the window's view tree. unbind may be called only once. No click
 * listeners are attached, so the binding retains no views besides the target.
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

public class CarActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and unbind relies on this to reject a second call.
     */
    private CarActivity target;

    @UiThread
    public CarActivity_ViewBinding(CarActivity target) {
        // The decor view is the window's top-level view, so every id in the activity's content can
        // be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarActivity_ViewBinding(CarActivity target, View source) {
        // Each lookup below fails immediately with an exception naming the field if its id is
        // missing or its view has the wrong type. A layout edit that drops or retypes one of these
        // ids therefore breaks here rather than at first use.
        this.target = target;

        target.ivCartGray = Utils.findRequiredViewAsType(source, R.id.iv_cart_gray, "field 'ivCartGray'", ImageView.class);
        target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
        target.tvUseCupons = Utils.findRequiredViewAsType(source, R.id.tv_useCupons, "field 'tvUseCupons'", TextView.class);
        target.tvCartDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_cartDiscountAmount, "field 'tvCartDiscountAmount'", TextView.class);
        target.tvButtonTotal = Utils.findRequiredViewAsType(source, R.id.tv_button_total, "field 'tvButtonTotal'", TextView.class);
        target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
        target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
        // Field name and id differ here: bottomviewline is bound from R.id.bottomview. Renaming
        // either side must keep this pairing.
        target.bottomviewline = Utils.findRequiredViewAsType(source, R.id.bottomview, "field 'bottomviewline'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // Another mismatched pair: rvShowCartProduct comes from R.id.showrecyclerview.
        target.rvShowCartProduct = Utils.findRequiredViewAsType(source, R.id.showrecyclerview, "field 'rvShowCartProduct'", AFRecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyListView.class);
        // cartGcslist comes from R.id.listview2, while listView takes R.id.listview, so swapping
        // these ids would swap the two lists.
        target.cartGcslist = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'cartGcslist'", MyListView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.textcuxiao = Utils.findRequiredViewAsType(source, R.id.textcuxiao, "field 'textcuxiao'", TextView.class);
        target.emptyrel = Utils.findRequiredViewAsType(source, R.id.emptyrel, "field 'emptyrel'", RelativeLayout.class);
        target.ll_coupons = Utils.findRequiredViewAsType(source, R.id.ll_coupons, "field 'll_coupons'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.linecheck = Utils.findRequiredViewAsType(source, R.id.linecheck, "field 'linecheck'", LinearLayout.class);
        target.imageicon = Utils.findRequiredViewAsType(source, R.id.imageicon, "field 'imageicon'", ImageView.class);
        // cb_all is requested only as a TextView, so any TextView subclass in the layout passes
        // the check. The activity sees only TextView methods without a further cast.
        target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", RootLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarActivity target = this.target;
        // Reading the field into a local and clearing it first makes a repeated call fail before
        // touching the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor must be cleared here; any field left out keeps its
        // view, and through it the view hierarchy, reachable from the activity.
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
