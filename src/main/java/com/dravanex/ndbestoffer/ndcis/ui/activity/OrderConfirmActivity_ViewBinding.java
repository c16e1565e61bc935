/*
 * Looks up the order confirmation screen's views by id under one root view and stores each in a
 * field of OrderConfirmActivity, using Butter Knife. Only ll_back gets a click listener. It calls
 * the activity's no-argument onViewClicked, so the handler is never told which view was tapped.
 * unbind must run once. It clears every field the constructor set and removes that one listener; a
 * second call throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  /**
   * Held only so unbind can remove the listener. The other views get no listeners, so they need no
   * handle here.
   */
  private View llBackView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // The decor view is the lookup root, so this constructor must run after the activity's content
    // view is set; before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    // The target is stored first so unbind can later check it and clear it.
    this.target = target;

    // Reused only for ll_back, the one view that needs both a field and a listener.
    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the
    // view's class does not match. Lookups run in order, so a failure at tv_total leaves the
    // fields above it set and llBack unbound, since ll_back comes later.
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'ivback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivclosetips = Utils.findRequiredViewAsType(source, R.id.ivclosetips, "field 'ivclosetips'", ImageView.class);
    target.lltips = Utils.findRequiredViewAsType(source, R.id.lltips, "field 'lltips'", LinearLayout.class);
    target.tvnoaddress = Utils.findRequiredViewAsType(source, R.id.tvnoaddress, "field 'tvnoaddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressStreet = Utils.findRequiredViewAsType(source, R.id.tv_address_street, "field 'tvAddressStreet'", TextView.class);
    target.llselectaddress = Utils.findRequiredViewAsType(source, R.id.llselectaddress, "field 'llselectaddress'", LinearLayout.class);
    target.colorLine = Utils.findRequiredViewAsType(source, R.id.color_line, "field 'colorLine'", ImageView.class);
    target.tvPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.tv_paymentMethodName, "field 'tvPaymentMethodName'", TextView.class);
    target.tvShippingMethodName = Utils.findRequiredViewAsType(source, R.id.tv_shippingMethodName, "field 'tvShippingMethodName'", TextView.class);
    target.llselectpay = Utils.findRequiredViewAsType(source, R.id.llselectpay, "field 'llselectpay'", LinearLayout.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_Invoice, "field 'tvInvoice'", TextView.class);
    target.llselectinvoice = Utils.findRequiredViewAsType(source, R.id.llselectinvoice, "field 'llselectinvoice'", LinearLayout.class);
    target.tvPacking = Utils.findRequiredViewAsType(source, R.id.tv_packing, "field 'tvPacking'", TextView.class);
    target.llselectpackaging = Utils.findRequiredViewAsType(source, R.id.llselectpackaging, "field 'llselectpackaging'", LinearLayout.class);
    // The cast accepts any TextView subclass found under this id. The declared class decides which
    // methods the activity can call without a further cast.
    target.etmarkinfo = Utils.findRequiredViewAsType(source, R.id.etmarkinfo, "field 'etmarkinfo'", TextView.class);
    // The support-library RecyclerView class is required here. A different RecyclerView class in
    // the layout under this id fails the cast and throws.
    target.rvgoodsList = Utils.findRequiredViewAsType(source, R.id.rvgoods_list, "field 'rvgoodsList'", RecyclerView.class);
    target.tvSkuListQuantity = Utils.findRequiredViewAsType(source, R.id.tv_skuListQuantity, "field 'tvSkuListQuantity'", TextView.class);
    target.llShowListing = Utils.findRequiredViewAsType(source, R.id.ll_show_listing, "field 'llShowListing'", LinearLayout.class);
    target.tvcoupone = Utils.findRequiredViewAsType(source, R.id.tvcoupone, "field 'tvcoupone'", TextView.class);
    target.llSelectSale = Utils.findRequiredViewAsType(source, R.id.ll_select_sale, "field 'llSelectSale'", LinearLayout.class);
    target.tvGifts = Utils.findRequiredViewAsType(source, R.id.tv_gifts, "field 'tvGifts'", TextView.class);
    target.llSelectGiftCart = Utils.findRequiredViewAsType(source, R.id.ll_select_giftCart, "field 'llSelectGiftCart'", LinearLayout.class);
    target.tvGainedPoint = Utils.findRequiredViewAsType(source, R.id.tv_gainedPoint, "field 'tvGainedPoint'", TextView.class);
    target.llSelectIntegral = Utils.findRequiredViewAsType(source, R.id.ll_select_integral, "field 'llSelectIntegral'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_productTotal, "field 'tvProductTotal'", TextView.class);
    target.tvGiftWrapCost = Utils.findRequiredViewAsType(source, R.id.tv_giftWrapCost, "field 'tvGiftWrapCost'", TextView.class);
    target.tvShippingCost = Utils.findRequiredViewAsType(source, R.id.tv_shippingCost, "field 'tvShippingCost'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvGiftCertificatePaidTotal = Utils.findRequiredViewAsType(source, R.id.tv_giftCertificatePaidTotal, "field 'tvGiftCertificatePaidTotal'", TextView.class);
    target.tvShopPointPaidTotal = Utils.findRequiredViewAsType(source, R.id.tv_shopPointPaidTotal, "field 'tvShopPointPaidTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_address_tip, "field 'tvAddressTip'", TextView.class);
    // The layout must hold a LinearLayout under iv_empty. The class passed here, not the field's
    // name, is what the cast checks.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", LinearLayout.class);
    target.tvButtonTotal = Utils.findRequiredViewAsType(source, R.id.tv_button_total, "field 'tvButtonTotal'", TextView.class);
    target.tvCommitOrder = Utils.findRequiredViewAsType(source, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    // The view is first fetched untyped, so the same object can be cast into the field and also
    // get the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debounced listener drops a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // These bindings run after the listener is set, so they are reached only when ll_back was
    // found.
    target.bodyrel = Utils.findRequiredViewAsType(source, R.id.bodyrel, "field 'bodyrel'", RelativeLayout.class);
    target.bottomline = Utils.findRequiredViewAsType(source, R.id.bottomline, "field 'bottomline'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvUseGiftText = Utils.findRequiredViewAsType(source, R.id.tv_use_gift_text, "field 'tvUseGiftText'", TextView.class);
    target.giftList = Utils.findRequiredViewAsType(source, R.id.gift_list, "field 'giftList'", RecyclerView.class);
    target.llCuxiao = Utils.findRequiredViewAsType(source, R.id.ll_cuxiao, "field 'llCuxiao'", LinearLayout.class);
    target.llBtnTip = Utils.findRequiredViewAsType(source, R.id.ll_btn_tip, "field 'llBtnTip'", LinearLayout.class);
    target.rlButtonView = Utils.findRequiredViewAsType(source, R.id.rl_button_view, "field 'rlButtonView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second unbind ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields keeps a failed or repeated unbind from touching the
    // activity twice.
    this.target = null;

    // Once these fields are null, the views can be released while the activity object still lives;
    // any later use of them in the activity gets a NullPointerException.
    target.ivback = null;
    target.tvTitle = null;
    target.ivclosetips = null;
    target.lltips = null;
    target.tvnoaddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressStreet = null;
    target.llselectaddress = null;
    target.colorLine = null;
    target.tvPaymentMethodName = null;
    target.tvShippingMethodName = null;
    target.llselectpay = null;
    target.tvDeliveryTime = null;
    target.tvInvoice = null;
    target.llselectinvoice = null;
    target.tvPacking = null;
    target.llselectpackaging = null;
    target.etmarkinfo = null;
    target.rvgoodsList = null;
    target.tvSkuListQuantity = null;
    target.llShowListing = null;
    target.tvcoupone = null;
    target.llSelectSale = null;
    target.tvGifts = null;
    target.llSelectGiftCart = null;
    target.tvGainedPoint = null;
    target.llSelectIntegral = null;
    target.textView5 = null;
    target.tvProductTotal = null;
    target.tvGiftWrapCost = null;
    target.tvShippingCost = null;
    target.tvTax = null;
    target.tvDiscount = null;
    target.textView4 = null;
    target.tvGiftCertificatePaidTotal = null;
    target.tvShopPointPaidTotal = null;
    target.tvTotal = null;
    target.tvAddressTip = null;
    target.ivEmpty = null;
    target.tvButtonTotal = null;
    target.tvCommitOrder = null;
    target.llBack = null;
    target.bodyrel = null;
    target.bottomline = null;
    target.llRoot = null;
    target.tvUseGiftText = null;
    target.giftList = null;
    target.llCuxiao = null;
    target.llBtnTip = null;
    target.rlButtonView = null;

    // llBackView cannot be null here: the constructor either set it or threw before this object
    // existed. Removing the listener releases the anonymous class that captured the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
