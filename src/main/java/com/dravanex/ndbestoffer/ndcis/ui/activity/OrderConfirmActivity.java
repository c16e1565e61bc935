/*
 * Runs the order confirmation screen. Each time it resumes it posts two requests. initnet decides
 * which optional rows are shown: the submit button, invoice, packaging and points. initnet2 fills
 * in the address, payment, shipping, items, gifts, promotions, gift certificate, points and bill
 * totals. Rows open child screens from onClick, and their results come back through
 * onActivityResult before the next resume reloads everything from the server. The remark,
 * promotion, gift certificate and points popups share one popupWindow field. getChildView wires
 * each popup layout, posts its action, and on success calls initnet2 again so the totals are
 * redrawn; submitting posts the order, opens payment and finishes.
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
import android.text.TextUtils;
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
 * The activity is its own click listener for every row and its own popup view callback, so both
 * onClick and getChildView choose what to do by a resource id.
 */
public class OrderConfirmActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_empty)
    LinearLayout ivEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit_order)//提交订单
            TextView tvCommitOrder;
    @BindView(R.id.tv_address_name)//地址名字
            TextView tvAddressName;
    @BindView(R.id.tv_address_phone)//地址电话
            TextView tvAddressPhone;
    @BindView(R.id.tv_address_street)
    TextView tvAddressStreet;
    @BindView(R.id.tv_address_tip)
    TextView tvAddressTip;//收货地址提示
    @BindView(R.id.tv_paymentMethodName)//支付方式
            TextView tvPaymentMethodName;
    @BindView(R.id.tv_shippingMethodName)//快递方式
            TextView tvShippingMethodName;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;//配送时间
    @BindView(R.id.tv_skuListQuantity)//商品件数
            TextView tvSkuListQuantity;
    @BindView(R.id.tv_giftCertificatePaidTotal)//礼品券 total
            TextView tvGiftCertificatePaidTotal;
    @BindView(R.id.tv_shopPointPaidTotal)
    TextView tvShopPointPaidTotal;
    @BindView(R.id.tv_productTotal)//商品金额
            TextView tvProductTotal;
    @BindView(R.id.tv_shippingCost)//运费
            TextView tvShippingCost;
    @BindView(R.id.tv_Invoice)//发票
            TextView tvInvoice;
    @BindView(R.id.tv_discount)//折扣
            TextView tvDiscount;
    @BindView(R.id.tv_giftWrapCost)//包装费
            TextView tvGiftWrapCost;
    @BindView(R.id.tv_total)
    TextView tvTotal;//总额
    @BindView(R.id.tv_button_total)
    TextView tvButtonTotal;//底部total
    @BindView(R.id.tv_packing)
    TextView tvPacking;//包装方式
    @BindView(R.id.tv_tax)
    TextView tvTax;//税费
    @BindView(R.id.tv_use_gift_text)
    TextView tvUseGiftText;
    @BindView(R.id.tv_gifts)
    TextView tvGifts;

    @BindView(R.id.textView4)
    TextView textView4;

    @BindView(R.id.ll_cuxiao)
    LinearLayout llCuxiao;
    @BindView(R.id.bottomline)
    LinearLayout bottomline;
    @BindView(R.id.rvgoods_list)
    RecyclerView rvgoodsList;
    @BindView(R.id.tv_gainedPoint)
    TextView tvGainedPoint;
    @BindView(R.id.etmarkinfo)
    TextView etmarkinfo;
    @BindView(R.id.llselectaddress)
    LinearLayout llselectaddress;
    @BindView(R.id.llselectinvoice)
    LinearLayout llselectinvoice;
    @BindView(R.id.llselectpay)
    LinearLayout llselectpay;
    @BindView(R.id.tvcoupone)
    TextView tvcoupone;
    @BindView(R.id.tvnoaddress)
    TextView tvnoaddress;
    @BindView(R.id.llselectpackaging)
    LinearLayout llselectpackaging;
    @BindView(R.id.gift_list)
    RecyclerView giftList;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_show_listing)
    LinearLayout llShowListing;
    @BindView(R.id.ll_select_sale)
    LinearLayout llSelectSale;
    @BindView(R.id.ll_select_giftCart)
    LinearLayout llSelectGiftCart;
    @BindView(R.id.ll_select_integral)
    LinearLayout llSelectIntegral;
    @BindView(R.id.ll_btn_tip)
    LinearLayout llBtnTip;
    @BindView(R.id.color_line)
    ImageView colorLine;
    @BindView(R.id.lltips)
    LinearLayout lltips;
    @BindView(R.id.ivclosetips)
    ImageView ivclosetips;
    @BindView(R.id.rl_button_view)
    RelativeLayout rlButtonView;
    @BindView(R.id.bodyrel)
    RelativeLayout bodyrel;
    /**
     * Created in initListener during onCreate. onCreate runs before onResume starts initnet2, so
     * this adapter exists before any response calls setResult on it.
     */
    private OrderConfirmAdapter orderConfirmAdapter;
    /**
     * Holds the last check response, or null before the first one arrives. The goods list click
     * handler indexes its SKU list by adapter position, and the goods listing screen receives it
     * as an extra.
     */
    private OrdercheckResponse mOrdercheckResponse;
    private OrderGiftAdapter mOrderGiftAdapter;
    /**
     * Server string of the points the user may spend. isWithinAvailablePoints parses it as an int
     * and compares user input against it.
     */
    private String availableShopPoints;
    /**
     * Stays null until a check response carries a wrap list. It becomes "0" when that list has a
     * null or empty id. It is passed to the packaging screen as is.
     */
    private String wrapId = null;
    /**
     * Set only when the server names a payment method. While it is null, the payment screen
     * receives "1" instead (see llselectpay in onClick).
     */
    private String paymentMethodId = null;
    /**
     * Written from activity results, either from the address picker or from the generic result
     * branch.
     */
    private String addressId;
    /**
     * Last non-empty remark from the server. The remark popup prefills its editor from it, so a
     * later empty remark does not clear it.
     */
    private String Remark;
    /**
     * At most one popup is built at a time. Every show method returns early while this one is
     * showing, and every dismiss handler in getChildView closes whichever popup is stored here.
     */
    private CommonPopupWindow popupWindow;
    private TextView tv_pop_title;
    private ImageView iv_pop_dismiss;
    private EditText et_pop_content;
    private Button btn_pop_confirm;
    private SpannableString sStr;
    private View popupWindowview;
    private BottomSheetDialog bottomSheetDialog;
    private AddressReponse.AddressListBean addressListBean;
    /**
     * This limit and the next one are set together from the point payment block. setPointTips
     * needs both to be non-null.
     */
    private String shopPointPaymentLimit;
    private String shopPointUsedLimit;
    private String integralTips;
    /**
     * usedAmount and giftCertificatePaidTotal come from the gift certificate block. setGiftTips
     * inserts both into its tip text.
     */
    private String usedAmount;
    private String giftCertificatePaidTotal;
    /**
     * Holds only the first certificate number in the server list. It is null when the list is
     * empty, so the gift popup opens with an empty field.
     */
    private String giftCertificateNo;
    private SpannableString mGiftTipsStr;
    private SpannableString mPointTipsStr;
    /**
     * Starts empty but is replaced by whatever initnet2 receives, which can be null. For that
     * reason every reader checks it for both null and size.
     */
    private List<OrdercheckResponse.PromotionsBean> mPromotionsBean = new ArrayList<>();
    private OrderPromotionsAdapter mOrderPromotionsAdapter;
    /**
     * Points already applied to this order, as a string. "0" means none have been applied.
     */
    private String shopPointAmount;
    private String giftCertificatePaidTotalStr;
    private String tvShopPointPaidTotalStr;
    private View view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        ButterKnife.bind(this);
        setAddressNullState();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Adds a top margin equal to the status bar height so the root layout sits below the bar.
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        initnet();
        initnet2();
    }


    /**
     * Builds the "no address" prompt and colours characters 8 to 11 of the resource string blue.
     * The string must be at least 12 characters long, or setSpan throws IndexOutOfBoundsException.
     */
    private void setAddressNullState() {
        sStr = new SpannableString(getResources().getString(R.string.textView_cart_inputOrder_toAddAdrress));
        sStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvnoaddress.setText(sStr);
        tvnoaddress.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void initnet2() {
        // Fetches the full order preview for the current user. Every successful popup action calls
        // this method again so the bill reflects the change.
        OrdercheckhasLookAction action = new OrdercheckhasLookAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<OrdercheckResponse>() {
            @Override
            public void onResult(OrdercheckResponse ordercheckResponse) {
                // A null response leaves every view and field as it was.
                if (ordercheckResponse != null) {
                    mOrdercheckResponse = ordercheckResponse;
                    // The address counts as present only when both the address object and its
                    // street text are non-null. tvAddressTip is filled only in this branch, and
                    // the submit handler reads tvAddressTip to decide whether an address exists.
                    if (ordercheckResponse.getAddress() != null && ordercheckResponse.getAddress().getAddress() != null) {
                        tvnoaddress.setVisibility(View.GONE);
                        llselectaddress.setVisibility(View.VISIBLE);
                        tvAddressName.setText(ordercheckResponse.getAddress().getName());
                        tvAddressPhone.setText(ordercheckResponse.getAddress().getTelephone());
                        tvAddressStreet.setText(getResources().getString(R.string.textView_cart_inputOrder_addressName) + ordercheckResponse.getAddress().getRegionFullName() + ","
                                + ordercheckResponse.getAddress().getAddress());
                        tvAddressTip.setText(ordercheckResponse.getAddress().getRegionFullName() + ","
                                + ordercheckResponse.getAddress().getAddress());
                    } else {
                        tvnoaddress.setVisibility(View.VISIBLE);
                        llselectaddress.setVisibility(View.GONE);
                        // Clearing the tip is what makes the submit button refuse to post and show
                        // the select-address toast.
                        tvAddressTip.setText("");
                    }

                    if (ordercheckResponse.getPaymentMethod() != null) {
                        // When the method object exists but its name is null, neither the label
                        // nor paymentMethodId changes, so values from an earlier response remain.
                        if (ordercheckResponse.getPaymentMethod().getPaymentMethodName() != null) {
                            tvPaymentMethodName.setText(ordercheckResponse.getPaymentMethod().getPaymentMethodName());
                            // Concatenating with "" turns the id into a string. A null id would
                            // become the text "null".
                            paymentMethodId = ordercheckResponse.getPaymentMethod().getPaymentMethodId() + "";
                        }
                    } else {
                        tvPaymentMethodName.setText(getResources().getString(R.string.textView_cart_inputOrder_select_payOline));
                    }
                    if (ordercheckResponse.getShippingRate() != null) {
                        if (ordercheckResponse.getShippingRate().getShippingMethodName() != null) {
                            tvShippingMethodName.setText(ordercheckResponse.getShippingRate().getShippingMethodName());
                        } else {
                            tvShippingMethodName.setText(getResources().getString(R.string.textView_cart_inputOrder_select_kuaidi));
                        }
                    } else {
                        tvShippingMethodName.setText(getResources().getString(R.string.textView_cart_inputOrder_select_kuaidi));
                    }

                    if (ordercheckResponse.getDeliveryTime() != null) {
                        tvDeliveryTime.setText(ordercheckResponse.getDeliveryTime());
                    } else {
                        tvDeliveryTime.setText(getResources().getString(R.string.textView_cart_inputOrder_select_delivery_time));
                    }


                    // When the response has no wrap list, wrapId and the packing label keep their
                    // previous values.
                    if (ordercheckResponse.getWrapList() != null) {
                        if (ordercheckResponse.getWrapList().getWrapId() != null && !"".equals(ordercheckResponse.getWrapList().getWrapId())) {

                            wrapId = ordercheckResponse.getWrapList().getWrapId();
                        } else {
                            wrapId = "0";
                        }

                        if (ordercheckResponse.getWrapList().getWrapName() != null && !"".equals(ordercheckResponse.getWrapList().getWrapName())) {
                            tvPacking.setText(ordercheckResponse.getWrapList().getWrapName());
                        } else {
                            tvPacking.setText(getResources().getString(R.string.textView_cart_inputOrder_noUsePackge));
                        }
                    }
                    if (ordercheckResponse.getSkuList() != null && ordercheckResponse.getSkuList().size() > 0) {
                        // The adapter receives the same list that mOrdercheckResponse holds, so
                        // the click positions handled in initListener index into it correctly.
                        orderConfirmAdapter.setResult(ordercheckResponse.getSkuList());
                        quantity(ordercheckResponse.getSkuList());
                    } else {
                        tvSkuListQuantity.setText("0");
                    }
                    // The gift list is shown only when it is non-empty. Otherwise it is hidden
                    // rather than left holding stale entries.
                    if (ordercheckResponse.getGifts() != null && ordercheckResponse.getGifts().size() > 0) {
                        giftList.setVisibility(View.VISIBLE);
                        mOrderGiftAdapter.setResult(ordercheckResponse.getGifts());
                    } else {
                        giftList.setVisibility(View.GONE);
                    }

                    if (ordercheckResponse.getRemark() != null) {
                        if (ordercheckResponse.getRemark().getRemark() != null && !"".equals(ordercheckResponse.getRemark().getRemark())) {
                            Remark = ordercheckResponse.getRemark().getRemark();
                            etmarkinfo.setText(Remark);
                        } else {
                            // Only the hint is set, so any text already shown in etmarkinfo
                            // remains visible above it.
                            etmarkinfo.setHint(getResources().getString(R.string.textView_cart_inputOrder_toRemark));
                        }
                    }

                    mPromotionsBean = ordercheckResponse.getPromotions();
                    // The row shows just the first promotion's name; the promotion popup lists all
                    // of them. llCuxiao is hidden only in the empty branch and is not shown again
                    // anywhere in this code.
                    if (mPromotionsBean != null && mPromotionsBean.size() > 0) {
                        llSelectSale.setVisibility(View.VISIBLE);
                        tvcoupone.setText(mPromotionsBean.get(0).getPromotionName());

                    } else {
                        llCuxiao.setVisibility(View.GONE);
                        llSelectSale.setVisibility(View.GONE);
                    }

                    if (ordercheckResponse.getGiftCertificate() != null) {
                        // These three fields are refreshed only when the block is present. Without
                        // it, setGiftTips keeps the previous values, or leaves the tip unset if
                        // they were never filled.
                        usedAmount = ordercheckResponse.getGiftCertificate().getUsedAmount();
                        giftCertificatePaidTotal = ordercheckResponse.getGiftCertificate().getGiftCertificatePaidTotal();
                        if (ordercheckResponse.getGiftCertificate().getGiftCertificateList() != null && ordercheckResponse.getGiftCertificate().getGiftCertificateList().size() > 0) {

                            giftCertificateNo = ordercheckResponse.getGiftCertificate().getGiftCertificateList().get(0).getGiftCertificateNo();
                        } else {
                            giftCertificateNo = null;
                        }
                    }

                    // Built on every response and appended to the end of the points tip. String
                    // concatenation renders a null exchange value as "(null)".
                    integralTips = "(" + ordercheckResponse.getShopPointExchange() + ")";
                    if (ordercheckResponse.getPointPayment() != null) {
                        if (ordercheckResponse.getPointPayment().getAvailableShopPoints() != null) {
                            // 是否能使用积分
                            shopPointUsedLimit = ordercheckResponse.getPointPayment().getShopPointUsedLimit();
                            // This line and the one before it are the only places
                            // availableShopPoints and shopPointUsedLimit are stored. Both stay
                            // null when the server reports no available points.
                            availableShopPoints = ordercheckResponse.getPointPayment().getAvailableShopPoints();
                            shopPointPaymentLimit = ordercheckResponse.getPointPayment().getShopPointPaymentLimit();
                            tvGainedPoint.setText(availableShopPoints + getResources().getString(R.string.textView_cart_inputOrder_pointCanUse));
                        } else {
                            tvGainedPoint.setText(getResources().getString(R.string.textView_cart_inputOrder_nopointCanUse));
                        }
                    }

                    // Runs under the same condition as the block above, so its label replaces the
                    // one set there. Example: shopPointAmount "0" shows the available points;
                    // "150" shows the used text, then 150, then the points unit.
                    if (ordercheckResponse.getPointPayment() != null) {
                        shopPointAmount = ordercheckResponse.getPointPayment().getShopPointAmount();
                        if (shopPointAmount.equals("0")) {
                            tvGainedPoint.setText(availableShopPoints + getResources().getString(R.string.textView_cart_inputOrder_pointCanUse));
                        } else {
                            tvGainedPoint.setText(getResources().getString(R.string.textView_cart_used) + shopPointAmount + getResources().getString(R.string.view_mine_point_point));
                        }
                    }

                    // Every money figure is displayed exactly as the server formatted it; nothing
                    // is calculated here.
                    if (ordercheckResponse.getBillData() != null) {
                        tvProductTotal.setText(ordercheckResponse.getBillData().getProductTotal());
                        tvGiftWrapCost.setText(ordercheckResponse.getBillData().getGiftWrapCost());
                        tvShippingCost.setText(ordercheckResponse.getBillData().getShippingCost());
                        tvTax.setText(ordercheckResponse.getBillData().getTax());
                        tvDiscount.setText(ordercheckResponse.getBillData().getDiscount());
                        giftCertificatePaidTotalStr = ordercheckResponse.getBillData().getGiftCertificatePaidTotal();
                        if (giftCertificatePaidTotalStr != null) {
                            tvGiftCertificatePaidTotal.setText(giftCertificatePaidTotalStr);
                            // The certificate row offers the use label only when the paid total is
                            // exactly "0.00" or "0". Any other string, such as "0.0", shows the
                            // used label.
                            if (giftCertificatePaidTotalStr.equals("0.00") || giftCertificatePaidTotalStr.equals("0")) {
                                tvUseGiftText.setText(getResources().getString(R.string.textView_cart_inputOrder_toUse));
                            } else {
                                tvUseGiftText.setText(getResources().getString(R.string.textView_cart_used));
                            }
                        }
                        tvShopPointPaidTotal.setText(ordercheckResponse.getBillData().getShopPointPaidTotal());
                        tvTotal.setText(ordercheckResponse.getBillData().getTotal());
                        tvButtonTotal.setText(ordercheckResponse.getBillData().getTotal());

                    }
                }
            }

            @Override
            public void onError(ActionException e) {
                // Only errors with code "1" and a message produce a toast. Any other error is
                // ignored and the screen keeps its old contents.
                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sums the quantity of every SKU line rather than counting lines. Example: quantities 2, 1 and
     * 3 display "6".
     */
    private void quantity(List<OrdercheckResponse.SkuListBean> skuList) {
        int allspucount = 0;
        for (int i = 0; i < skuList.size(); i++) {
            allspucount += skuList.get(i).getQuantity();
        }

        tvSkuListQuantity.setText(allspucount + "");
    }


    private void initnet() {
        // Reads the feature switches for this screen; each flag shows or hides one row.
        OrdercheckAction action = new OrdercheckAction();
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<ConfirmResponse>() {
            @Override
            public void onResult(ConfirmResponse response) {
                if (response != null) {
                    //是否是前置订单
                    if (response.isOpenFrontOrder()) {
                        // The submit button is visible only when the front-order flag is on.
                        // Otherwise tv_commit_order cannot be clicked.
                        tvCommitOrder.setVisibility(View.VISIBLE);
                    } else {
                        tvCommitOrder.setVisibility(View.GONE);
                    }
                    //发票
                    if (response.isOpenInvoice()) {
                        llselectinvoice.setVisibility(View.VISIBLE);
                    } else {
                        llselectinvoice.setVisibility(View.GONE);
                    }
                    //包装方式
                    if (response.isOpenOrderWrap()) {
                        llselectpackaging.setVisibility(View.VISIBLE);
                    } else {
                        llselectpackaging.setVisibility(View.GONE);
                    }
                    //使用积分
                    if (response.isOpenPointPay()) {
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

    private void initListener() {
        // Every row routes to the shared onClick. llSelectGiftCart is registered twice, and the
        // second call simply replaces the same listener.
        ivback.setOnClickListener(this);//返回
        ivclosetips.setOnClickListener(this);
        llselectinvoice.setOnClickListener(this);
        llselectpay.setOnClickListener(this);
        llSelectGiftCart.setOnClickListener(this);
        llSelectIntegral.setOnClickListener(this);
        tvCommitOrder.setOnClickListener(this);
        tvPacking.setOnClickListener(this);

        tvnoaddress.setOnClickListener(this);
        etmarkinfo.setOnClickListener(this);
        llShowListing.setOnClickListener(this);
        llselectaddress.setOnClickListener(this);
        llSelectSale.setOnClickListener(this);
        llSelectGiftCart.setOnClickListener(this);
        llselectpackaging.setOnClickListener(this);
        lltips.setOnClickListener(this);
        orderConfirmAdapter = new OrderConfirmAdapter(this);
        // Items scroll sideways in a single row. setHasFixedSize tells RecyclerView that content
        // changes will not resize it.
        rvgoodsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvgoodsList.setHasFixedSize(true);
        rvgoodsList.setAdapter(orderConfirmAdapter);
        orderConfirmAdapter.setListener(new OrderConfirmAdapter.OrderConfirmAdapterListener() {
            @Override
            public void getAdapterPosition(int position) {
                // Relies on the adapter being filled from mOrdercheckResponse (see initnet2), so
                // the position maps to the same SKU.
                IntentUtils.goToGoodsDetails(mContext, mOrdercheckResponse.getSkuList().get(position).getProductId() + "");
            }
        });

        // Gifts are listed vertically and filled by initnet2 only when the response has gifts.
        mOrderGiftAdapter = new OrderGiftAdapter(this);
        giftList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        giftList.setHasFixedSize(true);
        giftList.setAdapter(mOrderGiftAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Android delivers this before onResume, so views set here are later overwritten by the
        // reload that onResume starts.
        super.onActivityResult(requestCode, resultCode, data);
        /** 地址id
         * 支付方式
         * 配送方式
         * 配送日期
         * 配送时间
         * 提货点地址
         * 提货日期
         * 提货时间	*/

        if (requestCode == 18 && resultCode == 200) {
            // Request 18 comes from the address picker opened in onClick. A null intent leaves the
            // address views unchanged.
            if (null != data) {
                comeBackAddress(data);
            }

        } else if (requestCode == 100 && resultCode == 100) {
            // Request 100 comes from the payment screen. comeBackOther itself ignores a null
            // intent.
            comeBackOther(data);
        } else if (requestCode == 102 && resultCode == 102) {
            // InvoiceActivity returns the server's hasInvoice under "isSelectInvoice".
            tvInvoice.setText("1".equals(data.getStringExtra("isSelectInvoice")) ? R.string.textView_mine_myOrder_orderDetails_NeedInvoice : R.string.textView_mine_myOrder_orderDetails_noNeedInvoice);
        } else {
            // Every other request lands here, including 101. With result code 200, the
            // intent must carry extras holding addressId.
            if (resultCode == 200) {
                // Only the field is updated; no address view changes here. getExtras() must be
                // non-null for this call to succeed.
                addressId = data.getExtras().getString("addressId");
                // Shows the returned id as a short toast.
                Toast.makeText(this, "addressId=" + addressId, Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void comeBackAddress(Intent data) {
        // Stores the picked id in the field and also in SpUtils under "addressId".
        addressId = data.getExtras().getString("addressId");
        SpUtils.setString(this, "addressId", addressId);
        // The serialized address bean decides which address views are shown. Without it, the
        // empty-address prompt returns.
        addressListBean = (AddressReponse.AddressListBean) data.getSerializableExtra("order_toaddressmsg");
        if (addressListBean != null) {
            tvnoaddress.setVisibility(View.GONE);
            llselectaddress.setVisibility(View.VISIBLE);
            AddressReponse.AddressListBean addressListBean = (AddressReponse.AddressListBean) data.getSerializableExtra("order_toaddressmsg");
            tvAddressName.setText(addressListBean.getName());
            tvAddressPhone.setText(addressListBean.getTelephone());
            // Unlike initnet2, the street line here omits the region name, and tvAddressTip is not
            // touched. The next initnet2 reload restores both.
            tvAddressStreet.setText(getResources().getString(R.string.textView_cart_inputOrder_addressName) + addressListBean.getAddress());

        } else {
            tvnoaddress.setVisibility(View.VISIBLE);
            llselectaddress.setVisibility(View.GONE);
        }
    }

    /**
     * Copies labels chosen on the payment screen into the payment and shipping rows. The delivery
     * time changes only when one was returned.
     */
    private void comeBackOther(Intent data) {
        if (data != null) {
            String paymentMethodNameStr = data.getStringExtra("paymentMethodName");
            String shippingMethodNameStr = data.getStringExtra("shippingMethodName");
            String specifiedDeliveryTime = data.getStringExtra("specifiedDeliveryTime");
            if (specifiedDeliveryTime != null) {
                tvDeliveryTime.setText(specifiedDeliveryTime);
            }

            String selfCollectionCentreNameStr = data.getStringExtra("selfCollectionCentreNameStr");
            String selfCollectDateTime = data.getStringExtra("selfCollectDateTime");

            // When neither a payment nor a shipping name came back, the self-collection centre
            // name and collection date/time fill those two rows instead, even if they are null.
            if (paymentMethodNameStr == null && shippingMethodNameStr == null) {
                tvPaymentMethodName.setText(selfCollectionCentreNameStr);
                tvShippingMethodName.setText(selfCollectDateTime);
            } else {
                tvPaymentMethodName.setText(paymentMethodNameStr);
                tvShippingMethodName.setText(shippingMethodNameStr);
            }
        }


    }


    @Override
    public void onClick(View v) {
        // A fresh intent is built on every click, but only the branches that start a screen use
        // it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.etmarkinfo: //留言备注信息
                showUserMessageUpPop(etmarkinfo);
                break;
            case R.id.ivback:
                shoeExitActivity();
                break;
            case R.id.ivclosetips:
                lltips.setVisibility(View.GONE);
                break;
            case R.id.ll_select_integral://积分
                showIntegralUpPop(llSelectIntegral);
                break;
            case R.id.ll_select_giftCart://礼品券
                showGiftCartUpPop(llSelectGiftCart);
                break;
            case R.id.ll_select_sale://优惠活动
                showPromoInfosPop(llSelectSale);
                break;
            case R.id.ll_show_listing:
                if (mOrdercheckResponse != null) {
                    // The response goes along only once one has arrived. Before that, the listing
                    // screen opens without this extra.
                    intent.putExtra("OrdercheckResponse", mOrdercheckResponse);
                }
                intent.setClass(this, NdcisShowGoodsListActivity.class);
                startActivity(intent);
                break;
            case R.id.llselectaddress:
                intent.putExtra("isEdit", "0");
                intent.setClass(this, SelectAddressActivity.class);
                // Request code 18 is the one onActivityResult hands to comeBackAddress.
                startActivityForResult(intent, 18);
                break;
            case R.id.tvnoaddress:
                intent.putExtra("isEdit", "0");
                intent.setClass(this, AddAdressActivity.class);
                // Started without a result. The new address reaches this screen through the
                // initnet2 reload on resume.
                startActivity(intent);
                break;
            case R.id.tv_commit_order://提交订单
                // Submitting needs the address tip to be non-empty, and only initnet2 fills it
                // when the server returned an address. A user with no address gets the
                // select-address toast and no request is sent.
                if (!TextUtils.isEmpty(tvAddressTip.getText().toString())) {
                    CommitOrderAction action = new CommitOrderAction();
                    action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    HttpManager.getInstance().doActionPost(this, action, new GCallBack<CommitOrderReponse>() {
                        @Override
                        public void onError(ActionException e) {
                            if (e != null) {
                                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                                    SystemUtil.Toast(OrderConfirmActivity.this, e.getExceptionMessage());
                                }
                            }
                        }

                        @Override
                        public void onResult(CommitOrderReponse reponse) {
                            // Opens payment with the new order number and the fixed value "3".
                            // This screen then finishes, so going back from payment does not
                            // return here.
                            IntentUtils.goToPay(mContext, reponse.getSalesOrder().getOrderNo(), "3");

                            finish();
                        }
                    });
                } else {
                    SystemUtil.Toast(mContext, getResources().getString(R.string.view_mine_ordercomit_select_address));
                }
                break;

            case R.id.llselectpackaging://选择包装

                // Passes the current wrapId, which may still be null, and does not wait for a
                // result.
                intent.putExtra("wrapId", wrapId);
                intent.setClass(this, LlselectinvoiceActivity.class);
                startActivity(intent);

                break;
            case R.id.tv_packing://选择包装

                // Request 101 has no branch of its own in onActivityResult. It lands in the
                // generic branch, which only reads addressId when the result code is 200.
                startActivityForResult(new Intent(this, LlselectinvoiceActivity.class), 101);

                break;
            case R.id.llselectpay://付款方式

                // Sends paymentMethodId under this key, with "1" as the default. The result
                // returns as request 100 to comeBackOther.
                intent.putExtra("selfCollectionCentreIdStr", paymentMethodId != null ? paymentMethodId : "1");
                intent.setClass(this, Selectpay.class);
                startActivityForResult(intent, 100);
                break;

            case R.id.llselectinvoice://发票

                // The result returns as request 102. It is handled only when the result code is
                // also 102.
                startActivityForResult(new Intent(this, InvoiceActivity.class), 102);

                break;

            case R.id.lltips:
                lltips.setVisibility(View.GONE);
                break;
        }
    }



    //留言备注
    public void showUserMessageUpPop(View v) {
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.item_message_pop)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation((View) findViewById(R.id.etmarkinfo), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //优惠活动
    public void showPromoInfosPop(View v) {
        // Same guard and builder as the other popups; only the layout differs. getChildView fills
        // the popup when it recognises that layout id.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.item_goods_promoinfos_pop_view)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        // v is llSelectSale itself, and View.findViewById returns the view itself when its own id
        // matches.
        popupWindow.showAtLocation((View) v.findViewById(R.id.ll_select_sale), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //使用礼品卡
    public void showGiftCartUpPop(View v) {
        if (popupWindow != null && popupWindow.isShowing()) return;
        // Anchored at the bottom and centre of the window, like every other popup here.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.item_gift_cart_pop_view)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();

        popupWindow.showAtLocation((View) findViewById(R.id.ll_select_giftCart), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //使用积分
    public void showIntegralUpPop(View v) {
        if (popupWindow != null && popupWindow.isShowing()) return;
        // Opens the points popup. Its contents, including the limits tip, are built in
        // getChildView.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.item_integral_pop_view)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();

        popupWindow.showAtLocation((View) findViewById(R.id.ll_select_integral), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.item_message_pop://留言备注
                tv_pop_title = view.findViewById(R.id.tv_pop_title);
                tv_pop_title.setText(getResources().getString(R.string.view_mine_myOrder_orderDetails_remark));
                iv_pop_dismiss = view.findViewById(R.id.iv_pop_dismiss);
                iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // A local final EditText that shadows the field of the same name, so the anonymous
                // listeners below can capture it.
                final EditText et_pop_content = view.findViewById(R.id.et_pop_content);
                final TextView tv_add = view.findViewById(R.id.tv_add);
                // The watcher is attached before the remark is prefilled below, so the counter is
                // correct as soon as the popup opens. Example: a 12-character remark shows 38.
                et_pop_content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // remaining characters of the 50-character limit
                        tv_add.setText(50 - s.length() + "");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // The filter caps input at 50 characters, so the counter never drops below 0.
                et_pop_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                // Prefills the last non-empty server remark. Without one, only the hint is shown.
                if (Remark != null) {
                    et_pop_content.setText(Remark);
                } else {
                    et_pop_content.setHint(getResources().getString(R.string.textView_cart_inputOrder_toRemark));
                }


                // This control and the confirm button below submit the remark the same way.
                RelativeLayout lbExit = view.findViewById(R.id.rl_exit_liuyuan);
                lbExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is trimmed, so input made only of spaces takes the empty branch
                        // and shows the input-content toast with the popup still open.
                        String remark = et_pop_content.getText().toString().trim();
                        if (remark != null && !"".equals(remark)) {

                            SetRemarkAction action = new SetRemarkAction();
                            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                            action.setRemark(remark);

                            HttpManager.getInstance().doActionPost(OrderConfirmActivity.this, action, new GCallBack<SetRemarkReponse>() {
                                @Override
                                public void onResult(SetRemarkReponse reponse) {
                                    if (reponse != null) {
                                        // The remark text comes from the server's reply, not from
                                        // the editor.
                                        etmarkinfo.setText(reponse.getRemark());
                                        // Both requests are repeated after a remark is saved,
                                        // which refreshes the feature switches as well as the
                                        // bill.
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
                            // Closes right after the request is posted, without waiting for the
                            // reply; an error still shows as a toast.
                            popupWindow.dismiss();
                        } else {
                            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_mine_comment_center_inputcontent));
                        }
                    }
                });

                TextView tv_pop_confirm = view.findViewById(R.id.btn_pop_confirm);
                tv_pop_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String remark = et_pop_content.getText().toString().trim();
                        // Same flow as the exit control above: post the trimmed remark, then
                        // reload both requests when the server replies.
                        if (remark != null && !"".equals(remark)) {
                            SetRemarkAction action = new SetRemarkAction();
                            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                            action.setRemark(remark);

                            HttpManager.getInstance().doActionPost(OrderConfirmActivity.this, action, new GCallBack<SetRemarkReponse>() {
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
                            // Also closes immediately after posting.
                            popupWindow.dismiss();
                        } else {
                            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_mine_comment_center_inputcontent));
                        }
                    }
                });
                break;
            case R.layout.item_goods_promoinfos_pop_view://优惠活动
                iv_pop_dismiss = view.findViewById(R.id.iv_pop_dismiss);
                iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                RecyclerView rv_pop_promoinfos_list = view.findViewById(R.id.rv_pop_promoinfos_list);
                LinearLayout ll_show_null = view.findViewById(R.id.ll_show_null);
                // The list is shown when promotions exist. Otherwise the popup's empty-state
                // layout appears instead.
                if (mPromotionsBean != null && mPromotionsBean.size() > 0) {
                    rv_pop_promoinfos_list.setVisibility(View.VISIBLE);
                    ll_show_null.setVisibility(View.GONE);
                    // A new adapter is built every time the popup opens, so it always reflects the
                    // latest mPromotionsBean.
                    mOrderPromotionsAdapter = new OrderPromotionsAdapter(this);
                    rv_pop_promoinfos_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    mOrderPromotionsAdapter.setData(mPromotionsBean);
                    rv_pop_promoinfos_list.setAdapter(mOrderPromotionsAdapter);
                    // Plays the list's entry animation each time the popup opens.
                    LayoutAnimationUtils.runLayoutAnimation(rv_pop_promoinfos_list);
                } else {
                    rv_pop_promoinfos_list.setVisibility(View.GONE);
                    ll_show_null.setVisibility(View.VISIBLE);

                }

                LinearLayout btn_pop_confirm = view.findViewById(R.id.btn_pop_confirm);
                btn_pop_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.item_gift_cart_pop_view://使用礼品卡
                // This declaration is a local whose scope runs to the end of the switch block. The
                // promotion case above therefore assigned the field, while the points case below
                // assigns this local.
                ImageView iv_pop_dismiss = view.findViewById(R.id.iv_pop_dismiss);
                iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                TextView user_gift_tip = view.findViewById(R.id.user_gift_tip);
                final EditText gift_cart_pop_content = view.findViewById(R.id.et_pop_content);
                // Prefills the first certificate number from the last response. Both branches show
                // the same usage tip.
                if (giftCertificateNo != null) {
                    gift_cart_pop_content.setText(giftCertificateNo);
                    setGiftTips(user_gift_tip);

                } else {
                    gift_cart_pop_content.setText("");
                    setGiftTips(user_gift_tip);
                }

                Button btn_pop_close = view.findViewById(R.id.btn_pop_close);

                // The close button cancels whatever code is in the field. With an empty field it
                // only dismisses.
                btn_pop_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String remark = gift_cart_pop_content.getText().toString().trim();
                        if (remark != null && !"".equals(remark)) {
                            CancelOrderGiftCartAction action = new CancelOrderGiftCartAction();
                            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                            action.setGiftCertificateNo(remark);

                            // This action is posted with null as its first argument, while most
                            // other requests here pass the activity.
                            HttpManager.getInstance().doActionPost(null, action, new GCallBack<UseOrderGiftCartReponse>() {
                                @Override
                                public void onResult(UseOrderGiftCartReponse reponse) {
                                    // The reload shows the bill with the certificate removed.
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
                        // Dismisses in every case, before any reply arrives.
                        popupWindow.dismiss();
                    }
                });

                Button btn_pop_confirm1 = view.findViewById(R.id.btn_pop_confirm);
                // Applies the entered code. The popup closes only when the server accepts it, so a
                // rejected code can be corrected in place.
                btn_pop_confirm1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String remark = gift_cart_pop_content.getText().toString().trim();
                        if (remark != null && !"".equals(remark)) {
                            UseOrderGiftCartAction action = new UseOrderGiftCartAction();
                            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                            action.setGiftCertificateNo(remark);

                            HttpManager.getInstance().doActionPost(null, action, new GCallBack<UseOrderGiftCartReponse>() {
                                @Override
                                public void onResult(UseOrderGiftCartReponse reponse) {
                                    SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_Use));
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
                        } else {
                            // An empty code keeps the popup open and asks for a code.
                            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_inputGiftCode));
                        }
                    }
                });

                break;
            case R.layout.item_integral_pop_view://使用积分
                iv_pop_dismiss = view.findViewById(R.id.iv_pop_dismiss);
                iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // Unlike the other popups, the points editor starts empty and has no length
                // filter.
                final EditText et_pop_content1 = view.findViewById(R.id.et_pop_content);
                TextView tv_pop_AvailableShopPoints = view.findViewById(R.id.tv_pop_AvailableShopPoints);
                // The limits tip is drawn only when both limits arrived in the last response; see
                // setPointTips.
                setPointTips(tv_pop_AvailableShopPoints);

                // The exit control and the confirm button below run the same validate-and-post
                // sequence.
                RelativeLayout rl_exit = view.findViewById(R.id.rl_exit);
                rl_exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String shippoint = et_pop_content1.getText().toString().trim();

                        if (shippoint != null && !"".equals(shippoint)) {
                            // Input must be an integer no larger than the available points.
                            // Otherwise the point-error toast appears and nothing is posted.
                            if (isWithinAvailablePoints(shippoint)) {
                                OrderIntegralAction action = new OrderIntegralAction();
                                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                                action.setShopPointAmount(shippoint);

                                HttpManager.getInstance().doActionPost(null, action, new GCallBack<OrderIntegralReponse>() {
                                    @Override
                                    public void onResult(OrderIntegralReponse reponse) {
                                        // The popup closes only on success, then the bill reloads
                                        // so the used points appear.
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
                        } else {
                            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_inputpoint));
                        }
                    }
                });
                TextView btn_pop_confirm2 = view.findViewById(R.id.btn_pop_confirm);
                btn_pop_confirm2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String shippoint = et_pop_content1.getText().toString().trim();
                        if (shippoint != null && !"".equals(shippoint)) {

                            // Same check as the exit control: an empty field gets the enter-points
                            // toast, and an out-of-range value gets the point-error toast.
                            if (isWithinAvailablePoints(shippoint)) {
                                OrderIntegralAction action = new OrderIntegralAction();
                                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                                action.setShopPointAmount(shippoint);

                                HttpManager.getInstance().doActionPost(null, action, new GCallBack<OrderIntegralReponse>() {
                                    @Override
                                    public void onResult(OrderIntegralReponse reponse) {
                                        // On success, same steps as the exit control.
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
                        } else {
                            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_inputpoint));
                        }
                    }
                });
                break;
        }
    }


    /**
     * Compares as ints. Example: with "300" available, "250" passes and "301" fails. Decimals such
     * as "12.5", values beyond int range and a null availableShopPoints all throw
     * NumberFormatException, which yields false.
     */
    private boolean isWithinAvailablePoints(String shippoint) {
        try {
            return Integer.parseInt(shippoint) <= Integer.parseInt(availableShopPoints);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds the certificate tip and colours its two numbers. The offsets count characters in the
     * fixed Chinese text: the used count starts at 7, and the coloured total span starts 10
     * characters after the count ends.
     */
    private void setGiftTips(TextView user_gift_tip) {
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.rgb(35, 142, 250));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.rgb(255, 102, 0));
        // The tip is left unset while usedAmount or giftCertificatePaidTotal is null, because their
        // lengths are taken below. initnet2 fills them only when the check response carried a gift
        // certificate block.
        if (usedAmount == null || giftCertificatePaidTotal == null) return;
        String format = "你总共使用了 " + usedAmount + " 张礼券,可以优惠 ¥ " + giftCertificatePaidTotal;
        // Example: usedAmount "2" and total "15.00" give a=8, b=18 and c=25. That colours the "2"
        // with greenSpan, and the "¥ 15.00" at the end of the 25-character text with redSpan.
        int a = 7 + usedAmount.length();
        int b = a + 10;
        // The extra 2 covers the currency sign and the space before the total, so c lands exactly
        // at the end of the text.
        int c = b + giftCertificatePaidTotal.length() + 2;
        mGiftTipsStr = new SpannableString(format);
        mGiftTipsStr.setSpan(greenSpan, 7, a, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mGiftTipsStr.setSpan(redSpan, b, c, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        user_gift_tip.setText(mGiftTipsStr);
    }

    /**
     * Builds the points tip. The first number starts after the 11-character prefix, and the second
     * starts 6 characters after the first one ends.
     */
    private void setPointTips(TextView tv_pop_AvailableShopPoints) {
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.rgb(35, 142, 250));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.rgb(255, 102, 0));
        // The tip is left unset while shopPointUsedLimit or shopPointPaymentLimit is null. initnet2
        // sets them only when the point payment reports available points.
        if (shopPointUsedLimit == null || shopPointPaymentLimit == null) return;
        // integralTips is appended last, outside both coloured spans. A null availableShopPoints
        // shows as "null" in the text.
        String format = "该次购物最多可以使用 " + shopPointUsedLimit + " 积分，抵消"
                + shopPointPaymentLimit + " 元，你账号目前有" + availableShopPoints + "可用积分" + integralTips;
        // Example: limits "100" and "1" give a=14, b=20 and c=23. greenSpan colours "100", and
        // redSpan colours "1" plus the space and currency unit after it.
        int a = 11 + shopPointUsedLimit.length();
        int b = a + 6;
        int c = b + shopPointPaymentLimit.length() + 2;
        mPointTipsStr = new SpannableString(format);
        mPointTipsStr.setSpan(greenSpan, 11, a, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPointTipsStr.setSpan(redSpan, b, c, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_pop_AvailableShopPoints.setText(mPointTipsStr);
    }

    @Override
    public void onBackPressed() {
        shoeExitActivity();
    }

    private void shoeExitActivity() {
        // Builds the exit dialog from three string resources. The first listener finishes the
        // activity; the second argument is null.
        ShowExitActivityDialog showExitActivityDialog = new ShowExitActivityDialog(
                mContext,
                mContext.getResources().getString(
                        R.string.textView_ndclassify_dialog1),
                mContext.getResources().getString(
                        R.string.textView_ndclassify_dialog2),
                mContext.getResources().getString(
                        R.string.textView_ndclassify_dialog3));
        showExitActivityDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        showExitActivityDialog.show();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        shoeExitActivity();
    }
}
