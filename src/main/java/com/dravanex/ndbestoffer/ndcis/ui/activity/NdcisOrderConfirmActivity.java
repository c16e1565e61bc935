/*
 * Shows the order confirmation screen. Each time it resumes it loads two server responses. The
 * settings response switches the invoice, wrapping, points and submit sections on or off. The
 * preview response fills the address, payment, shipping, goods, gifts, remark, promotions, gift
 * certificate, points and bill totals. Address, payment/shipping and invoice choices come back
 * from child screens through onActivityResult, matched by request code. Remark, points and gift
 * certificate edits happen in popups wired in getChildView, and each successful server change
 * reloads the preview so totals always come from the server.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CancelOrderGiftCartAction;
import com.dravanex.ndbestoffer.ndcis.http.action.CommitOrderAction;
import com.dravanex.ndbestoffer.ndcis.http.action.OrderIntegralAction;
import com.dravanex.ndbestoffer.ndcis.http.action.OrdercheckAction;
import com.dravanex.ndbestoffer.ndcis.http.action.OrdercheckhasLookAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SetRemarkAction;
import com.dravanex.ndbestoffer.ndcis.http.action.UseOrderGiftCartAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.CommitOrderReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ConfirmResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderIntegralReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.OrdercheckResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SetRemarkReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.UseOrderGiftCartReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.OrderConfirmAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.OrderGiftAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.OrderPromotionsAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单页面
 */
public class NdcisOrderConfirmActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {

    /**
     * Views injected by ButterKnife.bind in onCreate; each is null until that call, so
     * setAddressNullState and initListener must run after it.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bodyrel)
    RelativeLayout bodyrel;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Address card shown when the preview has a street address; it and tvnoaddress are always
     * toggled as a pair so only one of them is visible.
     */
    @BindView(R.id.llselectaddress)
    LinearLayout llselectaddress;
    /**
     * Placeholder for the no-address case; its text is coloured in setAddressNullState and a tap
     * opens the add-address screen rather than the picker.
     */
    @BindView(R.id.tvnoaddress)
    TextView tvnoaddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_street)
    TextView tvAddressStreet;
    @BindView(R.id.tv_address_tip)
    TextView tvAddressTip;
    /**
     * Row that opens the Selectpay chooser with request code 100; the result fills both the
     * payment label and the shipping label.
     */
    @BindView(R.id.llselectpay)
    LinearLayout llselectpay;
    @BindView(R.id.tv_paymentMethodName)
    TextView tvPaymentMethodName;
    @BindView(R.id.color_line)
    ImageView colorLine;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.tv_shippingMethodName)
    TextView tvShippingMethodName;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.rvgoods_list)
    RecyclerView rvgoodsList;
    /**
     * Holds the summed quantity of all SKU rows, not the number of distinct rows; set to 0 when
     * the preview has no SKU list.
     */
    @BindView(R.id.tv_skuListQuantity)
    TextView tvSkuListQuantity;
    /**
     * Shows the wrap name from the preview; tapping it opens the wrap screen with request code
     * 101.
     */
    @BindView(R.id.tv_packing)
    TextView tvPacking;
    @BindView(R.id.gift_list)
    RecyclerView giftList;
    @BindView(R.id.tv_gifts)
    TextView tvGifts;
    /**
     * Read-only remark line; a tap opens the remark popup, where editing and submission actually
     * happen.
     */
    @BindView(R.id.etmarkinfo)
    TextView etmarkinfo;
    @BindView(R.id.tv_Invoice)
    TextView tvInvoice;
    /**
     * Shows only the first promotion's name; the full list appears in the promotions popup.
     */
    @BindView(R.id.tvcoupone)
    TextView tvcoupone;
    /**
     * Shows either the available points or the points already applied, depending on the preview's
     * shopPointAmount.
     */
    @BindView(R.id.tv_gainedPoint)
    TextView tvGainedPoint;
    /**
     * Reads as the "use" text while the bill's certificate total is 0 or 0.00, and as the "used"
     * text otherwise.
     */
    @BindView(R.id.tv_use_gift_text)
    TextView tvUseGiftText;
    @BindView(R.id.tv_giftCertificatePaidTotal)
    TextView tvGiftCertificatePaidTotal;
    @BindView(R.id.tv_shopPointPaidTotal)
    TextView tvShopPointPaidTotal;
    @BindView(R.id.tv_productTotal)
    TextView tvProductTotal;
    @BindView(R.id.tv_giftWrapCost)
    TextView tvGiftWrapCost;
    @BindView(R.id.tv_shippingCost)
    TextView tvShippingCost;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Submit view; visible only when the settings response reports front orders as open.
     */
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.iv_empty)
    LinearLayout ivEmpty;
    @BindView(R.id.rl_button_view)
    RelativeLayout rlButtonView;
    @BindView(R.id.tv_button_total)
    TextView tvButtonTotal;
    /**
     * Wrapping row, shown or hidden by isOpenOrderWrap in the settings response.
     */
    @BindView(R.id.llselectpackaging)
    LinearLayout llselectpackaging;
    /**
     * Invoice row, shown or hidden by isOpenInvoice in the settings response; a tap opens the
     * invoice screen with request code 102.
     */
    @BindView(R.id.llselectinvoice)
    LinearLayout llselectinvoice;
    @BindView(R.id.ll_select_giftCart)
    LinearLayout llSelectGiftCart;
    @BindView(R.id.ll_select_sale)
    LinearLayout llSelectSale;
    /**
     * This promotion section and the promotion row above it are both hidden when the preview
     * carries no promotions.
     */
    @BindView(R.id.ll_cuxiao)
    LinearLayout llCuxiao;
    @BindView(R.id.ll_show_listing)
    LinearLayout llShowListing;
    /**
     * Points row, shown or hidden by isOpenPointPay in the settings response.
     */
    @BindView(R.id.ll_select_integral)
    LinearLayout llSelectIntegral;
    @BindView(R.id.bottomline)
    LinearLayout bottomline;
    /**
     * Dismissible tip bar; tapping it or its close icon sets it to GONE, and nothing in this class
     * makes it visible again.
     */
    @BindView(R.id.lltips)
    LinearLayout lltips;
    @BindView(R.id.ll_btn_tip)
    LinearLayout llBtnTip;
    @BindView(R.id.ivclosetips)
    ImageView ivclosetips;
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    /**
     * Latest preview response, kept so the goods-list screen can be handed the whole object as an
     * intent extra.
     */
    private OrdercheckResponse mOrdercheckResponse;

    /**
     * Promotions from the latest preview; replaced on each load and read by the promotions popup,
     * so it becomes null when the server sends none.
     */
    private List<OrdercheckResponse.PromotionsBean> mPromotionsBean = new ArrayList<>(); //优惠活动

    /**
     * Only one popup exists at a time: each show method returns early while one is showing, and
     * every popup button dismisses through this field.
     */
    private CommonPopupWindow popupWindow;    //对话框

    private View view;

    /**
     * Address object returned by the address picker under the order_toaddressmsg extra.
     */
    private AddressReponse.AddressListBean addressListBean;  //当前地址

    private BottomSheetDialog bottomSheetDialog;

    /**
     * Address id from the picker, also saved to shared preferences under the key addressId in
     * comeBackAddress.
     */
    private String addressId;

    /**
     * Exchange text from the preview wrapped in parentheses, appended to the end of the points
     * tip.
     */
    private String integralTips;
    private String shopPointUsedLimit;    //规则
    /**
     * Points the user may spend, kept as a string; parsed as an int to cap the amount entered in
     * the points popup.
     */
    private String availableShopPoints;    //用户可用积分
    private String shopPointPaymentLimit;
    /**
     * Certificate discount from the gift certificate block, used in the gift tip;
     * giftCertificatePaidTotalStr comes from the bill data instead.
     */
    private String giftCertificatePaidTotal;
    /**
     * Number of certificates used, shown first in the gift tip.
     */
    private String usedAmount;

    /**
     * Last non-empty remark from the preview, prefilled into the remark popup; an empty server
     * remark leaves the previous value in place.
     */
    private String Remark;  //留言
    private ImageView iv_pop_dismiss;
    private EditText et_pop_content;
    private Button btn_pop_confirm;
    private TextView tv_pop_title;
    private SpannableString sStr;

    /**
     * Wrap id passed to the wrapping screen; "0" when the preview wrap list has no id, and null
     * until a preview with a wrap list arrives.
     */
    private String wrapId = null;

    /**
     * First certificate number in the preview, prefilled into the gift popup; null when the
     * certificate list is empty.
     */
    private String giftCertificateNo;

    private OrderGiftAdapter mOrderGiftAdapter;

    private OrderConfirmAdapter orderConfirmAdapter;

    /**
     * Points already applied to this order as reported by the preview; "0" means none applied.
     */
    private String shopPointAmount;   //积分使用

    /**
     * Payment method id as a string, sent to Selectpay; "1" is sent instead while this is still
     * null.
     */
    private String paymentMethodId;
    private String giftCertificatePaidTotalStr;

    private String tvShopPointPaidTotalStr;

    private OrderPromotionsAdapter mOrderPromotionsAdapter;
    /**
     * Coloured gift tip rebuilt each time the gift popup opens.
     */
    private SpannableString mGiftTipsStr;
    /**
     * Coloured points tip rebuilt each time the points popup opens.
     */
    private SpannableString mPointTipsStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_order_confirm);
        // Views must be bound before the two setup calls below, because both touch bound views
        // directly.
        ButterKnife.bind(this);

        setAddressNullState();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status bar colour and the root top margin are reapplied on each resume; the margin
        // equals the bar height, so content starts below the bar.
        StatusBarUtil.setStatusBarColor(NdcisOrderConfirmActivity.this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(NdcisOrderConfirmActivity.this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        // Both loads run on every resume, including after returning from any child screen, so the
        // page is refreshed from the server each time.
        initnet();
        initnet2();
    }

    //    没有默认地址的状态
    private void setAddressNullState() {
        //使用SpannableString转换字体颜色
        sStr = new SpannableString(getResources().getString(R.string.textView_cart_inputOrder_toAddAdrress));
        // Colours characters 8 through 11 of the resource string (the end index 12 is exclusive);
        // setSpan throws if the string is shorter than 12 characters, so every translation must
        // keep at least that length.
        sStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvnoaddress.setText(sStr);
        tvnoaddress.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //获取预览接口
    private void initnet2() {
        // Loads the order preview for the current user and copies each block into views and
        // fields. Each block is null-checked separately, so a partial response still fills what it
        // has. This is also the refresh path after remark, points and certificate changes.
        OrdercheckhasLookAction action = new OrdercheckhasLookAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<OrdercheckResponse>() {
            @Override
            public void onResult(OrdercheckResponse reponse) {
                // A null response leaves every view and cached field as it was.
                if (reponse != null) {
                    mOrdercheckResponse = reponse;

                    //地址
                    if (reponse.getAddress() != null && reponse.getAddress().getAddress() != null) {
                        tvnoaddress.setVisibility(View.GONE);
                        llselectaddress.setVisibility(View.VISIBLE);
                        tvAddressName.setText(reponse.getAddress().getName());
                        tvAddressPhone.setText(reponse.getAddress().getTelephone());
                        tvAddressStreet.setText(reponse.getAddress().getAddress());
                    } else {
                        tvnoaddress.setVisibility(View.VISIBLE);
                        llselectaddress.setVisibility(View.GONE);
                        tvAddressTip.setText("");
                    }

                    //支付
                    if (reponse.getPaymentMethod() != null) {
                        // When a payment block has no name, neither the label nor paymentMethodId
                        // is updated, so earlier values stay.
                        if (reponse.getPaymentMethod().getPaymentMethodName() != null) {
                            tvPaymentMethodName.setText(reponse.getPaymentMethod().getPaymentMethodName());
                            // Concatenating with an empty string turns the id into a string
                            // whatever its type, as Selectpay expects.
                            paymentMethodId = reponse.getPaymentMethod().getPaymentMethodId() + "";
                        }
                    } else {
                        tvPaymentMethodName.setText(getResources().getString(R.string.textView_cart_inputOrder_select_payOline));
                    }

                    //配送
                    if (reponse.getShippingRate() != null) {
                        // The default courier label is used both when the shipping block is
                        // missing and when it has no method name.
                        if (reponse.getShippingRate().getShippingMethodName() != null) {
                            tvShippingMethodName.setText(reponse.getShippingRate().getShippingMethodName());
                        } else {
                            tvShippingMethodName.setText(getResources().getString(R.string.textView_cart_inputOrder_select_kuaidi));
                        }
                    } else {
                        tvShippingMethodName.setText(getResources().getString(R.string.textView_cart_inputOrder_select_kuaidi));
                    }

                    //送货时间
                    if (reponse.getDeliveryTime() != null) {
                        tvDeliveryTime.setText(reponse.getDeliveryTime());
                    } else {
                        tvDeliveryTime.setText(getResources().getString(R.string.textView_cart_inputOrder_select_delivery_time));
                    }

                    //包装
                    if (reponse.getWrapList() != null) {
                        //判断获取包装的id
                        if (reponse.getWrapList().getWrapId() != null && !"".equals(reponse.getWrapList().getWrapId())) {
                            wrapId = reponse.getWrapList().getWrapId();
                        } else {
                            wrapId = "0";
                        }

                        if (reponse.getWrapList().getWrapName() != null && !"".equals(reponse.getWrapList().getWrapName())) {
                            tvPacking.setText(reponse.getWrapList().getWrapName());
                        } else {
                            tvPacking.setText(getResources().getString(R.string.textView_cart_inputOrder_noUsePackge));
                        }
                    }

                    //商品
                    if (reponse.getSkuList() != null && reponse.getSkuList().size() > 0) {
                        orderConfirmAdapter.setResult(reponse.getSkuList());
                        quantity(reponse.getSkuList());
                    } else {
                        tvSkuListQuantity.setText("0");
                    }

                    //赠品
                    if (reponse.getGifts() != null && reponse.getGifts().size() > 0) {
                        giftList.setVisibility(View.VISIBLE);
                        mOrderGiftAdapter.setResult(reponse.getGifts());
                    } else {
                        giftList.setVisibility(View.GONE);
                    }

                    //留言
                    if (reponse.getRemark() != null) {
                        // Only a non-empty remark updates Remark and the label; otherwise only the
                        // hint is set, and a hint shows only while the label has no text.
                        if (reponse.getRemark().getRemark() != null && !"".equals(reponse.getRemark().getRemark())) {
                            Remark = reponse.getRemark().getRemark();
                            etmarkinfo.setText(Remark);
                        } else {
                            etmarkinfo.setHint(getResources().getString(R.string.textView_cart_inputOrder_toRemark));
                        }
                    }


                    // The field takes whatever the server sent, including null, before the
                    // visibility check.
                    mPromotionsBean = reponse.getPromotions();
                    if (mPromotionsBean != null && mPromotionsBean.size() > 0) {
                        llCuxiao.setVisibility(View.VISIBLE);
                        llSelectSale.setVisibility(View.VISIBLE);
                        tvcoupone.setText(mPromotionsBean.get(0).getPromotionName());
                    } else {
                        llCuxiao.setVisibility(View.GONE);
                        llSelectSale.setVisibility(View.GONE);
                    }

                    //礼券
                    if (reponse.getGiftCertificate() != null) {
                        // Both strings feed setGiftTips and keep their old values when the
                        // response has no certificate block.
                        usedAmount = reponse.getGiftCertificate().getUsedAmount();
                        giftCertificatePaidTotal = reponse.getGiftCertificate().getGiftCertificatePaidTotal();

                        if (reponse.getGiftCertificate().getGiftCertificateList() != null && reponse.getGiftCertificate().getGiftCertificateList().size() > 0) {
                            giftCertificateNo = reponse.getGiftCertificate().getGiftCertificateList().get(0).getGiftCertificateNo();
                        } else {
                            giftCertificateNo = null;
                        }
                    }

                    //积分
                    integralTips = "(" + reponse.getShopPointExchange() + ")";
                    // The three limits are cached only when available points are reported, so
                    // setPointTips shows an empty tip until then.
                    if (reponse.getPointPayment() != null) {
                        if (reponse.getPointPayment().getAvailableShopPoints() != null) {
                            shopPointUsedLimit = reponse.getPointPayment().getShopPointUsedLimit();
                            availableShopPoints = reponse.getPointPayment().getAvailableShopPoints();
                            shopPointPaymentLimit = reponse.getPointPayment().getShopPointPaymentLimit();
                            tvGainedPoint.setText(availableShopPoints + getResources().getString(R.string.textView_cart_inputOrder_pointCanUse));
                        } else {
                            tvGainedPoint.setText(getResources().getString(R.string.textView_cart_inputOrder_nopointCanUse));
                        }
                    }
                    // This second check overrides the label set just above. An applied amount of
                    // "0" shows the available count; any other amount shows the used text, the
                    // amount and the points text, so "200" reads as used 200 points.
                    if (reponse.getPointPayment() != null) {
                        shopPointAmount = reponse.getPointPayment().getShopPointAmount();
                        if (shopPointAmount.equals("0")) {
                            tvGainedPoint.setText(availableShopPoints + getResources().getString(R.string.textView_cart_inputOrder_pointCanUse));
                        } else {
                            tvGainedPoint.setText(getResources().getString(R.string.textView_cart_used) + shopPointAmount + getResources().getString(R.string.view_mine_point_point));
                        }
                    }

                    // Bill fields are copied as formatted strings from the server; no total is
                    // computed on the device.
                    if (reponse.getBillData() != null) {
                        tvProductTotal.setText(reponse.getBillData().getProductTotal());
                        tvGiftWrapCost.setText(reponse.getBillData().getGiftWrapCost());
                        tvShippingCost.setText(reponse.getBillData().getShippingCost());
                        tvTax.setText(reponse.getBillData().getTax());
                        tvDiscount.setText(reponse.getBillData().getDiscount());
                        giftCertificatePaidTotalStr = reponse.getBillData().getGiftCertificatePaidTotal();
                        // The "use" or "used" wording follows the bill's certificate total: "0.00"
                        // or "0" means nothing is applied yet.
                        if (giftCertificatePaidTotalStr != null) {
                            tvGiftCertificatePaidTotal.setText(giftCertificatePaidTotalStr);
                            if (giftCertificatePaidTotalStr.equals("0.00") || giftCertificatePaidTotalStr.equals("0")) {
                                tvUseGiftText.setText(getResources().getString(R.string.textView_cart_inputOrder_toUse));
                            } else {
                                tvUseGiftText.setText(getResources().getString(R.string.textView_cart_used));
                            }
                        }

                        tvShopPointPaidTotal.setText(reponse.getBillData().getShopPointPaidTotal());
                        // The same total is shown in the summary and in the bottom bar.
                        tvTotal.setText(reponse.getBillData().getTotal());
                        tvButtonTotal.setText(reponse.getBillData().getTotal());
                    }

                }
            }

            @Override
            public void onError(ActionException e) {
                // Only errors with code "1" and a message are toasted; other failures are not
                // shown to the user.
                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //获取件数,数量
    private void quantity(List<OrdercheckResponse.SkuListBean> skuListBeen) {
        // Sums getQuantity over every row; quantities 2, 1 and 3 give 6.
        int quantitys = 0;
        for (int i = 0; i < skuListBeen.size(); i++) {
            quantitys = quantitys + skuListBeen.get(i).getQuantity();
        }
        tvSkuListQuantity.setText(quantitys + "");
    }

    //订单结算页面信息接口
    private void initnet() {
        // Fetches the settings that decide which sections appear; unlike the preview request, no
        // user id is set on it.
        OrdercheckAction action = new OrdercheckAction();

        HttpManager.getInstance().doActionPost(this, action, new GCallBack<ConfirmResponse>() {
            @Override
            public void onResult(ConfirmResponse reponse) {
                if (reponse != null) {
                    // Each flag maps to one view, and false uses GONE so the layout closes the gap
                    // left by the hidden section.
                    if (reponse.isOpenFrontOrder()) {
                        tvCommitOrder.setVisibility(View.VISIBLE);
                    } else {
                        tvCommitOrder.setVisibility(View.GONE);
                    }

                    //发票
                    if (reponse.isOpenInvoice()) {
                        llselectinvoice.setVisibility(View.VISIBLE);
                    } else {
                        llselectinvoice.setVisibility(View.GONE);
                    }

                    //包装
                    if (reponse.isOpenOrderWrap()) {
                        llselectpackaging.setVisibility(View.VISIBLE);
                    } else {
                        llselectpackaging.setVisibility(View.GONE);
                    }

                    //积分
                    if (reponse.isOpenPointPay()) {
                        llSelectIntegral.setVisibility(View.VISIBLE);
                    } else {
                        llSelectIntegral.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(ActionException e) {
                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        // Routes taps on these views to onClick. tvPacking and llselectpackaging both lead to the
        // wrap screen, the first with request code 101 and the second as a plain start.
        ivback.setOnClickListener(this);
        ivclosetips.setOnClickListener(this);
        llselectinvoice.setOnClickListener(this);
        llselectpay.setOnClickListener(this);
        llSelectGiftCart.setOnClickListener(this);
        llSelectIntegral.setOnClickListener(this);
        tvCommitOrder.setOnClickListener(this);
        tvPacking.setOnClickListener(this);
        llselectaddress.setOnClickListener(this);
        tvnoaddress.setOnClickListener(this);
        etmarkinfo.setOnClickListener(this);
        llShowListing.setOnClickListener(this);
        llSelectSale.setOnClickListener(this);
        llSelectGiftCart.setOnClickListener(this);
        llselectpackaging.setOnClickListener(this);
        lltips.setOnClickListener(this);

        // Goods appear in a horizontal strip. The adapter starts empty and is filled by the
        // preview load, which is why this setup runs in onCreate, before onResume triggers
        // initnet2.
        orderConfirmAdapter = new OrderConfirmAdapter(this);
        rvgoodsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvgoodsList.setHasFixedSize(true);
        rvgoodsList.setAdapter(orderConfirmAdapter);

        orderConfirmAdapter.setListener(new OrderConfirmAdapter.OrderConfirmAdapterListener() {
            @Override
            public void getAdapterPosition(int position) {

            }
        });

        // Gifts use a vertical list, filled from the preview's gift list.
        mOrderGiftAdapter = new OrderGiftAdapter(this);
        giftList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        giftList.setHasFixedSize(true);
        giftList.setAdapter(mOrderGiftAdapter);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes pair with the startActivityForResult calls in onClick: 18 for the address
        // picker, 100 for the payment and shipping chooser, 102 for the invoice screen. Each also
        // needs a matching result code from the child. This runs before onResume, so the preview
        // reload that follows may replace these local updates with server values.
        if (requestCode == 18 && resultCode == 200) {
            if (data != null) {
                comeBackAddress(data);
            }
        } else if (requestCode == 100 && resultCode == 100) {
            comeBackOther(data);
        } else if (requestCode == 102 && resultCode == 102) {
            // The invoice label reads as needed only when the extra is exactly "1"; any other
            // value, including a missing one, reads as not needed.
            tvInvoice.setText("1".equals(data.getStringExtra("isSelectInvoice")) ? R.string.textView_mine_myOrder_orderDetails_NeedInvoice : R.string.textView_mine_myOrder_orderDetails_noNeedInvoice);
        } else if (resultCode == 200) {
            addressId = data.getExtras().getString("addressId");
            Toast.makeText(this, "addressId=" + addressId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从地址管理回来
     */
    private void comeBackAddress(Intent data) {
        // The id is stored in the field and in shared preferences before the card is updated.
        addressId = data.getExtras().getString("addressId");
        SpUtils.setString(this, "addressId", addressId);
        addressListBean = (AddressReponse.AddressListBean) data.getSerializableExtra("order_toaddressmsg");
        // Only the name and phone are refreshed here; the street line keeps its previous text
        // until the preview reload.
        if (addressListBean != null) {
            tvnoaddress.setVisibility(View.GONE);
            llselectaddress.setVisibility(View.VISIBLE);
            AddressReponse.AddressListBean addressListBean = (AddressReponse.AddressListBean) data.getSerializableExtra("order_toaddressmsg");
            tvAddressName.setText(addressListBean.getName());
            tvAddressPhone.setText(addressListBean.getTelephone());
        } else {
            tvnoaddress.setVisibility(View.VISIBLE);
            llselectaddress.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the chooser result to the delivery time, payment label and shipping label; a null
     * intent changes nothing.
     */
    private void comeBackOther(Intent data) {
        if (data != null) {
            String paymentMethodNameStr = data.getStringExtra("paymentMethodName");
            String shippingMethodNameStr = data.getStringExtra("shippingMethodName");

            String specifiedDeliveryTimeStr = data.getStringExtra("specifiedDeliveryTime");
            // The delivery time label is changed only when the chooser returned one.
            if (specifiedDeliveryTimeStr != null) {
                tvDeliveryTime.setText(specifiedDeliveryTimeStr);
            }

            String selfCollectionCentreNameStr = data.getStringExtra("selfCollectionCentreNameStr");
            String selfCollectDateTimeStr = data.getStringExtra("selfCollectDateTime");

            // When neither a payment name nor a shipping name comes back, the result is treated as
            // self-collection: the centre name goes into the payment label and the collection time
            // into the shipping label. Otherwise both labels take the returned names, even if one
            // of them is null.
            if ((paymentMethodNameStr == null) && (shippingMethodNameStr == null)) {
                tvPaymentMethodName.setText(selfCollectionCentreNameStr);
                tvShippingMethodName.setText(selfCollectDateTimeStr);
            } else {
                tvPaymentMethodName.setText(paymentMethodNameStr);
                tvShippingMethodName.setText(shippingMethodNameStr);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One intent is prepared for the branches that start a screen; the other branches ignore
        // it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.etmarkinfo: //留言
                showUserMessageUpPop(etmarkinfo);
                break;
            case R.id.ivback: //返回
                shoeExitActivity();
                break;
            case R.id.ivclosetips: //关闭提示
                lltips.setVisibility(View.GONE);
                break;
            case R.id.ll_select_giftCart: //礼券
                showGiftCartUpPop(llSelectGiftCart);
                break;
            case R.id.ll_select_integral: //积分
                showIntegralUpPop(llSelectIntegral);
                break;
            case R.id.ll_select_sale: //优惠活动
                showPromoInfosPop(llSelectSale);
                break;
            case R.id.ll_show_listing: //展示列表
                // Before any preview has arrived, the goods list opens without the extra.
                if (mOrdercheckResponse != null) {
                    intent.putExtra("OrdercheckResponse", mOrdercheckResponse);
                }
                intent.setClass(this, NdcisShowGoodsListActivity.class);//商品清单
                startActivity(intent);
                break;
            case R.id.llselectaddress: //选择地址
                // Both the address picker and the add-address screen get isEdit "0".
                intent.putExtra("isEdit", "0");
                intent.setClass(this, SelectAddressActivity.class);
                startActivityForResult(intent, 18);
                break;
            case R.id.llselectinvoice: //选择发票
                startActivityForResult(new Intent(NdcisOrderConfirmActivity.this, InvoiceActivity.class), 102);
                break;
            case R.id.llselectpackaging: //选择包装
                // wrapId may still be null here if no preview with a wrap list has arrived.
                intent.putExtra("wrapId", wrapId);
                intent.setClass(this, LlselectinvoiceActivity.class);//礼品包装
                startActivity(intent);
                break;
            case R.id.llselectpay: //选择配送
                Intent selfCollectionCentreIntent = new Intent();
                // Falls back to "1" while no payment method id has come from the preview.
                String params = paymentMethodId != null ? paymentMethodId : "1";
                selfCollectionCentreIntent.putExtra("selfCollectionCentreIdStr", params);
                selfCollectionCentreIntent.setClass(this, Selectpay.class); //选择配送类型
                startActivityForResult(selfCollectionCentreIntent, 100);
                break;
            case R.id.lltips: //提示
                lltips.setVisibility(View.GONE);
                break;
            case R.id.tv_commit_order: //去支付
                // Only the user id is sent; no order contents are passed from this screen.
                CommitOrderAction action = new CommitOrderAction();
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                HttpManager.getInstance().doActionPost(this, action, new GCallBack<CommitOrderReponse>() {
                    @Override
                    public void onError(ActionException e) {
                        if (e != null) {
                            if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                                SystemUtil.Toast(NdcisOrderConfirmActivity.this, e.getExceptionMessage());
                            }
                        }
                    }

                    @Override
                    public void onResult(CommitOrderReponse reponse) {
                        // On success the new order number goes to the payment flow with the
                        // argument "3", and finish removes this screen from the back stack.
                        IntentUtils.goToPay(mContext, reponse.getSalesOrder().getOrderNo(), "3");
                        finish();
                    }
                });

                break;
            case R.id.tv_packing: //包装
                startActivityForResult(new Intent(NdcisOrderConfirmActivity.this, LlselectinvoiceActivity.class), 101);
                break;
            case R.id.tvnoaddress: //地址
                intent.putExtra("isEdit", "0");
                intent.setClass(this, AddAdressActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * 点击展示留言弹框
     */
    public void showUserMessageUpPop(View view) {
        // This guard stops a second popup from opening while one is showing. A new popup replaces
        // the field, so later dismiss calls reach the newest one. Its contents are wired in
        // getChildView, the ViewInterface callback this activity passes to the builder.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.item_message_pop)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation((View) findViewById(R.id.etmarkinfo), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * 点击展示优惠活动弹框
     */
    public void showPromoInfosPop(View view) {
        // Same single-popup guard as the remark popup.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.item_goods_promoinfos_pop_view)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        // The anchor is looked up inside the passed view, which onClick supplies as ll_select_sale
        // itself.
        popupWindow.showAtLocation((View) view.findViewById(R.id.ll_select_sale), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    /**
     * 点击展示礼券弹框
     */
    public void showGiftCartUpPop(View view) {
        // Same single-popup guard; the anchor is found again by id on the activity.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(NdcisOrderConfirmActivity.this)
                .setView(R.layout.item_gift_cart_pop_view)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation((View) findViewById(R.id.ll_select_giftCart), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 点击展示积分弹框
     */
    public void showIntegralUpPop(View view) {
        // Same single-popup guard, here for the points popup.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(NdcisOrderConfirmActivity.this)
                .setView(R.layout.item_integral_pop_view)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation((View) findViewById(R.id.ll_select_integral), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    //对话框布局
    @Override
    public void getChildView(View view, int layoutResId) {

        // Switches on the layout the popup inflated and attaches behaviour to its views. Each case
        // looks views up by id inside that layout, so those ids must exist in it.
        switch (layoutResId) {
            //留言编辑
            case R.layout.item_message_pop:
                //获取弹出框的控件
                ((TextView) view.findViewById(R.id.tv_pop_title))   //标题
                        .setText(getResources().getString(R.string.view_mine_myOrder_orderDetails_remark));

                ((ImageView) view.findViewById(R.id.iv_pop_dismiss))  //关闭
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                //底部内容
                final EditText popContent = (EditText) view.findViewById(R.id.et_pop_content);
                // This view shows how many characters are left out of 50.
                final TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
                popContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // After typing 12 characters the counter reads 38; the length filter below
                        // caps input at 50, so it never goes negative.
                        int a = popContent.getText().length();
                        tv_add.setText(50 - a + "");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // The filter is set before setText, so a stored remark longer than 50 characters
                // is cut to 50 when prefilled.
                popContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                // The watcher was attached first, so prefilling here also updates the counter.
                if (Remark != null) {
                    popContent.setText(Remark);
                } else {
                    popContent.setHint(getResources().getString(R.string.textView_cart_inputOrder_toRemark));
                }

                RelativeLayout rl_exit_liuyuan = (RelativeLayout) view.findViewById(R.id.rl_exit_liuyuan);
                // The exit area and the confirm button below submit the remark in the same way.
                rl_exit_liuyuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only text shows a prompt toast and leaves the popup
                        // open.
                        String comment = popContent.getText().toString().trim();
                        if (comment == null || "".equals(comment)) {
                            SystemUtil.Toast(mContext,getResources().getString(R.string.toast_mine_comment_center_inputcontent));
                            return;
                        }

                        SetRemarkAction action = new SetRemarkAction();
                        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                        action.setRemark(comment);
                        HttpManager.getInstance().doActionPost(NdcisOrderConfirmActivity.this, action, new GCallBack<SetRemarkReponse>() {
                            @Override
                            public void onResult(SetRemarkReponse reponse) {
                                if (reponse != null) {
                                    // On success the label shows the remark as returned by the
                                    // server, and both loads rerun to refresh the page.
                                    etmarkinfo.setText(reponse.getRemark());
                                    initnet();
                                    initnet2();
                                }
                            }

                            @Override
                            public void onError(ActionException e) {
                                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        // Dismissed right after the request is sent, without waiting for its
                        // result.
                        popupWindow.dismiss();
                    }
                });

                ((TextView) view.findViewById(R.id.btn_pop_confirm)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = popContent.getText().toString().trim();
                        if (comment == null || "".equals(comment)) {
                            SystemUtil.Toast(mContext,getResources().getString(R.string.toast_mine_comment_center_inputcontent));
                            return;
                        }

                        SetRemarkAction action = new SetRemarkAction();
                        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                        action.setRemark(comment);
                        HttpManager.getInstance().doActionPost(NdcisOrderConfirmActivity.this, action, new GCallBack<SetRemarkReponse>() {
                            @Override
                            public void onResult(SetRemarkReponse reponse) {
                                if (reponse != null) {
                                    etmarkinfo.setText(reponse.getRemark());
                                    initnet();
                                    initnet2();
                                }
                            }

                            @Override
                            public void onError(ActionException e) {
                                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        popupWindow.dismiss();
                    }
                });
                break;
            //积分
            case R.layout.item_integral_pop_view:
                //获取弹出框的控件
                ((ImageView) view.findViewById(R.id.iv_pop_dismiss))  //关闭
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // Field where the user types the number of points to apply.
                final EditText popIntegraContent = (EditText) view.findViewById(R.id.et_pop_content);
                TextView tv_pop_AvailableShopPoints = (TextView) view.findViewById(R.id.tv_pop_AvailableShopPoints);
                // The tip stays empty until a preview has reported available points.
                setPointTips(tv_pop_AvailableShopPoints);


                RelativeLayout rl_exit = (RelativeLayout) view.findViewById(R.id.rl_exit);
                rl_exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The exit area and the confirm button below apply points in the same way.
                        String comment = popIntegraContent.getText().toString().trim();
                        if (comment == null || "".equals(comment)) {
                            SystemUtil.Toast(mContext,getResources().getString(R.string.toast_cart_inputOrder_inputpoint));
                            return;
                        }
                        // The entered amount and availableShopPoints are compared as ints:
                        // entering 300 with 500 available sends the request, while 600 shows the
                        // point error toast.
                        if (Integer.parseInt(comment) <= Integer.parseInt(availableShopPoints)) {
                            OrderIntegralAction action = new OrderIntegralAction();
                            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                            action.setShopPointAmount(comment);
                            HttpManager.getInstance().doActionPost(null, action, new GCallBack<OrderIntegralReponse>() {
                                @Override
                                public void onResult(OrderIntegralReponse reponse) {
                                    // The popup closes only on success, so after an error toast it
                                    // stays open for another try.
                                    popupWindow.dismiss();
                                    SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_Use));
                                    // Only the preview reloads here, because applied points change
                                    // the bill but not the section settings.
                                    initnet2();
                                }

                                @Override
                                public void onError(ActionException e) {
                                    if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                        } else {
                            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_pointError));
                        }
                    }
                });

                ((TextView) view.findViewById(R.id.btn_pop_confirm)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = popIntegraContent.getText().toString().trim();
                        if (comment == null || "".equals(comment)) {
                            SystemUtil.Toast(mContext,getResources().getString(R.string.toast_cart_inputOrder_inputpoint));
                            return;
                        }
                        if (Integer.parseInt(comment) <= Integer.parseInt(availableShopPoints)) {
                            OrderIntegralAction action = new OrderIntegralAction();
                            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                            action.setShopPointAmount(comment);
                            HttpManager.getInstance().doActionPost(null, action, new GCallBack<OrderIntegralReponse>() {
                                @Override
                                public void onResult(OrderIntegralReponse reponse) {
                                    popupWindow.dismiss();
                                    SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_Use));
                                    initnet2();
                                }

                                @Override
                                public void onError(ActionException e) {
                                    if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_pointError));
                        }
                    }
                });
                break;
            case R.layout.item_gift_cart_pop_view:             //礼券
                //获取弹出框的控件
                ((ImageView) view.findViewById(R.id.iv_pop_dismiss))  //关闭
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                TextView giftTip = (TextView) view.findViewById(R.id.user_gift_tip);
                final EditText gift_cart_pop_content = (EditText) view.findViewById(R.id.et_pop_content);
                // The field is prefilled with the current certificate number, or cleared; the tip
                // is rebuilt in both cases.
                if (giftCertificateNo != null) {
                    gift_cart_pop_content.setText(giftCertificateNo);
                    setGiftTips(giftTip);
                } else {
                    gift_cart_pop_content.setText("");
                    setGiftTips(giftTip);
                }

                Button btn_pop_close = (Button) view.findViewById(R.id.btn_pop_close);
                btn_pop_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a number in the field, the server is asked to drop that certificate
                        // and the page refreshes on success; the popup closes at once either way.
                        String comment = gift_cart_pop_content.getText().toString().trim();
                        if (comment != null && !"".equals(comment)) {
                            CancelOrderGiftCartAction action = new CancelOrderGiftCartAction();
                            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                            action.setGiftCertificateNo(comment);
                            HttpManager.getInstance().doActionPost(null, action, new GCallBack<UseOrderGiftCartReponse>() {
                                @Override
                                public void onResult(UseOrderGiftCartReponse reponse) {
                                    SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_noUse));
                                    initnet2();
                                }

                                @Override
                                public void onError(ActionException e) {
                                    if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        popupWindow.dismiss();
                    }
                });

                Button btn_pop_confirm = (Button) view.findViewById(R.id.btn_pop_confirm);
                btn_pop_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty code shows a prompt toast and keeps the popup open.
                        String comment = gift_cart_pop_content.getText().toString().trim();
                        if (comment == null || "".equals(comment)) {
                            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_inputGiftCode));
                            return;
                        }

                        UseOrderGiftCartAction action = new UseOrderGiftCartAction();
                        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                        action.setGiftCertificateNo(comment);
                        HttpManager.getInstance().doActionPost(null, action, new GCallBack<UseOrderGiftCartReponse>() {
                            @Override
                            public void onResult(UseOrderGiftCartReponse reponse) {
                                SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_Use));
                                // The popup closes only on success, so a rejected code leaves it
                                // open with the error toast.
                                popupWindow.dismiss();
                                initnet2();
                            }

                            @Override
                            public void onError(ActionException e) {
                                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }
                });
                break;
            case R.layout.item_goods_promoinfos_pop_view:
                //获取弹出框的控件
                ((ImageView) view.findViewById(R.id.iv_pop_dismiss))  //关闭
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                RecyclerView rv_pop_promoinfos_list = (RecyclerView) view.findViewById(R.id.rv_pop_promoinfos_list);
                LinearLayout llShowNull = (LinearLayout) view.findViewById(R.id.ll_show_null);
                // The adapter is rebuilt each time the popup opens, from the promotions of the
                // latest preview.
                if (mPromotionsBean != null && mPromotionsBean.size() > 0) {
                    rv_pop_promoinfos_list.setVisibility(View.VISIBLE);
                    llShowNull.setVisibility(View.GONE);
                    mOrderPromotionsAdapter = new OrderPromotionsAdapter(this);
                    rv_pop_promoinfos_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    mOrderPromotionsAdapter.setData(mPromotionsBean);
                    rv_pop_promoinfos_list.setAdapter(mOrderPromotionsAdapter);
                    LayoutAnimationUtils.runLayoutAnimation(rv_pop_promoinfos_list); //添加动画
                } else {
                    rv_pop_promoinfos_list.setVisibility(View.GONE);
                    llShowNull.setVisibility(View.VISIBLE);
                }

                //获取弹出框的控件
                LinearLayout rl_button_view = (LinearLayout) view.findViewById(R.id.btn_pop_confirm);
                rl_button_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds the gift tip, with the used count in blue and the yen sign plus the amount in orange.
     */
    private void setGiftTips(TextView giftTip) {
        //使用SpannableString改变字体颜色
        ForegroundColorSpan secondSpan = new ForegroundColorSpan(Color.rgb(35, 142, 250));
        ForegroundColorSpan henderSpan = new ForegroundColorSpan(Color.rgb(255, 102, 0));
        String tipsStr = "你总共使用了 " + usedAmount + " 张礼券,可以优惠 ¥ " + giftCertificatePaidTotal;
        int secondStart = 7;
        // usedAmount and giftCertificatePaidTotal are assigned only when the preview response
        // carries a gift certificate block; until then the tip stays empty.
        if (usedAmount == null || giftCertificatePaidTotal == null) {
            giftTip.setText("");
            return;
        }
        // The fixed prefix is 7 characters, so the count starts at index 7 and ends after its own
        // length.
        int secondEnd = secondStart + usedAmount.length();
        // The amount span starts 10 characters after the count, at the yen sign, and its end adds
        // 2 for the sign and its space. With count "2" and total "50.00", the spans are 7 to 8 and
        // 18 to 25, the end of the 25-character text.
        int hendersionStart = secondEnd + 10;
        int hendersionEnd = hendersionStart + giftCertificatePaidTotal.length() + 2;
        mGiftTipsStr = new SpannableString(tipsStr);
        mGiftTipsStr.setSpan(secondSpan, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mGiftTipsStr.setSpan(henderSpan, hendersionStart, hendersionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        giftTip.setText(mGiftTipsStr);
    }

    /**
     * Builds the points tip, with the usable point limit in blue and the currency limit in orange,
     * followed by the available points and integralTips uncoloured.
     */
    private void setPointTips(TextView tv_pop_AvailableShopPoints) {
        ForegroundColorSpan firstSpan = new ForegroundColorSpan(Color.rgb(35, 142, 250));
        ForegroundColorSpan secondSpan = new ForegroundColorSpan(Color.rgb(255, 102, 0));
        String tipsStr = "该次购物最多可以使用 " + shopPointUsedLimit + " 积分，抵消" + shopPointPaymentLimit + " 元，你账号目前有" + availableShopPoints + "可用积分" + integralTips;

        int secondStart = 11;
        // shopPointUsedLimit and shopPointPaymentLimit are set only when the point payment block
        // reports available points; until then the tip stays empty.
        if (shopPointUsedLimit == null || shopPointPaymentLimit == null) {
            tv_pop_AvailableShopPoints.setText("");
            return;
        }
        // The prefix is 11 characters and the text between the two numbers is 6. With limit "100"
        // and payment "5", the blue span is 11 to 14 and the orange span 20 to 22, covering "5"
        // and the space after it.
        int secondEnd = secondStart + shopPointUsedLimit.length();
        int hendersionStart = secondEnd + 6;
        int hendersionEnd = hendersionStart + shopPointPaymentLimit.length() + 1;

        mPointTipsStr = new SpannableString(tipsStr);
        mPointTipsStr.setSpan(firstSpan, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPointTipsStr.setSpan(secondSpan, hendersionStart, hendersionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_pop_AvailableShopPoints.setText(mPointTipsStr);
    }

    /**
     * 展示退出页面对话框
     */
    @Override
    public void onBackPressed() {
        // System back goes to the confirmation dialog instead of closing the screen directly.
        shoeExitActivity();
    }

    /**
     * 显示退出对话框
     */
    private void shoeExitActivity() {
        //展示退出对话框
        final ShowExitActivityDialog showExitActivityDialog = new ShowExitActivityDialog(mContext,
                mContext.getResources().getString(R.string.textView_ndclassify_dialog1),
                mContext.getResources().getString(R.string.textView_ndclassify_dialog2),
                mContext.getResources().getString(R.string.textView_ndclassify_dialog3)
        );
        // Confirming finishes the activity; null is passed as the second listener.
        showExitActivityDialog.setClickListener(new View.OnClickListener() {
            // 退出页面对话框
            @Override
            public void onClick(View view) {
                finish();
            }
        }, null);
        showExitActivityDialog.show();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // The bound back row opens the same dialog as ivback and system back.
        shoeExitActivity();
    }
}
