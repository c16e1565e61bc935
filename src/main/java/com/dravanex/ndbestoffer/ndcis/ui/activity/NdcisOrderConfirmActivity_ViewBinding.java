/*
 * Connects NdcisOrderConfirmActivity's fields to the views of its order-confirmation layout: the
 * address block, payment and shipping choices, invoice and packaging rows, the goods and gift
 * lists, promotion rows, the price breakdown and the bottom commit bar. The constructor looks up
 * every view as a required view of a fixed class. Only the ll_back row gets a click handler, and
 * it calls the no-argument onViewClicked. unbind clears the fields and that handler, and may run
 * only once.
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

public class NdcisOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind nulls it, so a second unbind is detected and rejected.
   */
  private NdcisOrderConfirmActivity target;

  /**
   * Back row view, kept so that unbind can remove its click listener.
   */
  private View view2131296748;

  @UiThread
  public NdcisOrderConfirmActivity_ViewBinding(NdcisOrderConfirmActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisOrderConfirmActivity_ViewBinding(final NdcisOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id, or a view of a different class, stops binding
    // with an exception naming the quoted field, so layout edits must keep these ids and view
    // types.
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'ivback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivclosetips = Utils.findRequiredViewAsType(source, R.id.ivclosetips, "field 'ivclosetips'", ImageView.class);
    target.lltips = Utils.findRequiredViewAsType(source, R.id.lltips, "field 'lltips'", LinearLayout.class);
    // Address section: the no-address text, the name, phone and street texts, and the row that
    // holds them.
    target.tvnoaddress = Utils.findRequiredViewAsType(source, R.id.tvnoaddress, "field 'tvnoaddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressStreet = Utils.findRequiredViewAsType(source, R.id.tv_address_street, "field 'tvAddressStreet'", TextView.class);
    target.llselectaddress = Utils.findRequiredViewAsType(source, R.id.llselectaddress, "field 'llselectaddress'", LinearLayout.class);
    target.colorLine = Utils.findRequiredViewAsType(source, R.id.color_line, "field 'colorLine'", ImageView.class);
    // Payment, shipping and delivery-time texts, with the row used to choose payment.
    target.tvPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.tv_paymentMethodName, "field 'tvPaymentMethodName'", TextView.class);
    target.tvShippingMethodName = Utils.findRequiredViewAsType(source, R.id.tv_shippingMethodName, "field 'tvShippingMethodName'", TextView.class);
    target.llselectpay = Utils.findRequiredViewAsType(source, R.id.llselectpay, "field 'llselectpay'", LinearLayout.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
    // Invoice and packaging texts, each followed by the row that holds it.
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_Invoice, "field 'tvInvoice'", TextView.class);
    target.llselectinvoice = Utils.findRequiredViewAsType(source, R.id.llselectinvoice, "field 'llselectinvoice'", LinearLayout.class);
    target.tvPacking = Utils.findRequiredViewAsType(source, R.id.tv_packing, "field 'tvPacking'", TextView.class);
    target.llselectpackaging = Utils.findRequiredViewAsType(source, R.id.llselectpackaging, "field 'llselectpackaging'", LinearLayout.class);
    // Looked up as a TextView, so the layout view may be any TextView subclass, such as an
    // EditText, and the field's declared type must accept a TextView.
    target.etmarkinfo = Utils.findRequiredViewAsType(source, R.id.etmarkinfo, "field 'etmarkinfo'", TextView.class);
    // Goods list, the quantity text for its items, and the row that shows the listing.
    target.rvgoodsList = Utils.findRequiredViewAsType(source, R.id.rvgoods_list, "field 'rvgoodsList'", RecyclerView.class);
    target.tvSkuListQuantity = Utils.findRequiredViewAsType(source, R.id.tv_skuListQuantity, "field 'tvSkuListQuantity'", TextView.class);
    target.llShowListing = Utils.findRequiredViewAsType(source, R.id.ll_show_listing, "field 'llShowListing'", LinearLayout.class);
    // Coupon, gift card and points rows with their texts.
    target.tvcoupone = Utils.findRequiredViewAsType(source, R.id.tvcoupone, "field 'tvcoupone'", TextView.class);
    target.llSelectSale = Utils.findRequiredViewAsType(source, R.id.ll_select_sale, "field 'llSelectSale'", LinearLayout.class);
    target.tvGifts = Utils.findRequiredViewAsType(source, R.id.tv_gifts, "field 'tvGifts'", TextView.class);
    target.llSelectGiftCart = Utils.findRequiredViewAsType(source, R.id.ll_select_giftCart, "field 'llSelectGiftCart'", LinearLayout.class);
    target.tvGainedPoint = Utils.findRequiredViewAsType(source, R.id.tv_gainedPoint, "field 'tvGainedPoint'", TextView.class);
    target.llSelectIntegral = Utils.findRequiredViewAsType(source, R.id.ll_select_integral, "field 'llSelectIntegral'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // Price breakdown texts, from the product total through tax, discount and paid amounts to the
    // final total.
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
    // Bound as a LinearLayout whatever its name suggests, so the view with id iv_empty must be a
    // LinearLayout.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", LinearLayout.class);
    // Bottom bar texts: the total shown on the button and the commit-order text.
    target.tvButtonTotal = Utils.findRequiredViewAsType(source, R.id.tv_button_total, "field 'tvButtonTotal'", TextView.class);
    target.tvCommitOrder = Utils.findRequiredViewAsType(source, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    // The only clickable view in this binding. Lookup and cast are split so that the view itself
    // can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so the activity's onViewClicked takes no parameter and relies on
        // ll_back being the only view wired to it.
        target.onViewClicked();
      }
    });
    // Layout containers, the gift text and gift list (a second RecyclerView), the promotion row,
    // the tip row and the bottom button container.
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
    NdcisOrderConfirmActivity target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity must not touch these views after unbind.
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

    // The back row's listener is removed last so it can no longer call into the activity.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
