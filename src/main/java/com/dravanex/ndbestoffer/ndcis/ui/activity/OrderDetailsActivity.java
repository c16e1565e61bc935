/*
 * Shows one order's details fetched from the server and offers only the order actions the response
 * allows. onCreate reads the order number and cancel-reason list from the launching intent and
 * prepares the cancel view. onResume, pull-to-refresh and each successful action call
 * getDataForNet, which refreshes the unread-message badge and requests the order detail. A
 * successful detail response runs a fixed chain of setters, each filling one screen section or
 * hiding it when its data is missing. Confirm-receipt and cancel-return go through a confirmation
 * dialog, a POST and then a reload.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.GetNoReadMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.action.OrderDetailsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReceiptGoodsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReturnGoodsCancelAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.GetNoReadMsgReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderDetailReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReceiptGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ComplimentaryListAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.OrderDetailActivityAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.PromotionListAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.widget.OrderCancleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own clicks through one id switch in onClick. Some views are found by hand in
 * initView and others are bound by ButterKnife, so both setups must run before listeners are
 * attached.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private RecyclerView mRvGoodOrder;
    private RecyclerView rvPromotionList;
    private RecyclerView rvComplimentaryList;
    private TextView tv_customer_service;                             //联系客服
    private BGABadgeRadioButton ndcisIvInfo;                        //消息
    private PromotionListAdapter mPromotionListAdapter;
    private ComplimentaryListAdapter mComplimentaryListAdapter;

    private LinearLayout ll_top_bg;                //  顶部布局

    private LinearLayout ll_skus;                  //  商品父布局
    private LinearLayout ll_skusGc;                //  礼品卡父布局
    private LinearLayout ll_orderPromotions;                //  优惠父布局
    private LinearLayout ll_orderSkusGift;                //  赠品父布局

    private TextView tv_statusStrName;              // 状态名称
    private TextView tv_orderNo;                    // 订单号
    /**
     * Built once in onCreate with the order number and cancel reasons, then shown again on every
     * tap of the cancel button.
     */
    private OrderCancleView orderCancleView;

    private TextView tv_fullName;                   // 姓名
    private TextView tv_phoneNumber;                  // 手机号
    private TextView tv_address;                    // 地址

    private ImageView iv_gift_pic;                  // 礼品卡图标
    private TextView tv_giftCertificateNo;                  // 礼券编号
    private TextView tv_purchaser;                  // 购买人
    private TextView tv_recipient;                  // 收件人
    private TextView tv_message;                  // 留言信息
    private TextView tv_gift_price;                  // 单价
    private TextView tv_gift_quantity;                  // 数量
    private TextView tv_recipientEmail;                  // 收件人邮箱


    private TextView tv_paymentStatusStr;                 // 付款状态
    private TextView tv_shipmentStatusStr;                 // 配送状态
    private TextView tv_receiptStatusStr;                 // 收货状态
    private TextView tv_orderStatusStr;                 // 订单状态

    private TextView tv_paymentType;                 // 付款方式
    private TextView tv_deliveryType;                // 配送方式
    private TextView tv_deliveryTime;                 // 配送日期
    private TextView tv_isTel;                  // 是否电话联系

    private LinearLayout ll_cancelReason;
    private TextView tv_cancelReason;                  // 取消原因

    private TextView tv_hasInvoice;                 // 发票
    private TextView tv_wrapName;                 // 礼品包装
    private TextView tv_remark;                 // 顾客留言
    private TextView tv_createTime;                 // 创建时间

    private TextView tv_productCost;                 // 商品
    private TextView tv_shippingCost;                 // 物流运输费
    private TextView tv_wrapCost;                 // 包裹金额
    private TextView tv_discount;                 // 折扣
    private TextView tv_giftCertificatePaid;                 // 礼券金额
    private TextView tv_pointPaid;                 // 积分金额
    private TextView tv_products;                 // 产品
    private TextView tv_totalCnt;                 // 总计件数
    private TextView tv_totalAmount;                 // 总计金额
    private TextView tv_unPaidAmount;                 // 未支付金额


    private ImageView ivPopupWindow;
    private TextView tvCancel;                       //取消订单
    private TextView tvToPay;                        //立即支付

    private TextView tv_quick_replenishment;         // 确认收货

    private LinearLayout ll_address_view;            // 地址布局
    private LinearLayout ll_sku_view;                // 商品布局
    private LinearLayout ll_skugs_view;              // 礼品卡布局

    private LinearLayout ll_promotions_view;         // 优惠,赠送


    private SmartRefreshLayout smartRefreshLayout;

    /**
     * setPromotions reassigns these only when the response list is non-null, so they hold the most
     * recent non-null lists across refreshes.
     */
    private List<OrderDetailReponse.OrderBean.OrderPromotionsBean> mOrderPromotionsBeanData = new ArrayList<>();
    private List<OrderDetailReponse.OrderBean.SkusGiftBean> mSkusGiftBeanData = new ArrayList<>();

    /**
     * Replaced by a new adapter on every successful detail load that has goods.
     */
    private OrderDetailActivityAdapter mOrderDetailActivityAdapter;
    /**
     * Read from the intent extra "OrderNo". It is sent in every request here and passed on to the
     * return screens under the lowercase key "orderNo".
     */
    private String OrderNo;


    /**
     * Filled by ButterKnife.bind in onCreate; initListener depends on tvReturn, tvCancelReturn and
     * tvReturnDetails already being bound.
     */
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_top_view)
    LinearLayout llTopView;

    @BindView(R.id.ll_button_view)
    LinearLayout llButtonView;
    @BindView(R.id.tv_returnDetails)
    TextView tvReturnDetails;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_cancelReturn)
    TextView tvCancelReturn;
    /**
     * Replaced in onCreate by the intent's list, which is then handed to the cancel view's
     * adapter.
     */
    private List<String> cancleType = new ArrayList<>();
    /**
     * Unread-message count stored by getPoint and passed to the message popup; it is 0 until the
     * first badge response arrives.
     */
    private int num = 0;
    /**
     * Bottom margin of the top view as inflated from the layout.
     */
    private int topViewBottomMargin;

    /**
     * The order matters: the layout is set before ButterKnife binds, and binding happens before
     * the top view's margin is read. No data is loaded here, because onResume, which follows
     * onCreate, starts the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // Saves the inflated margin before setOrderStateAndOrderNo can set it to 0, so it can be
        // restored later; for example a layout value of 50 becomes 0 while the button bar is
        // hidden and goes back to 50 when the bar reappears.
        topViewBottomMargin = ((RelativeLayout.LayoutParams) llTopView.getLayoutParams()).bottomMargin;
        OrderNo = getIntent().getStringExtra("OrderNo");
        cancleType = getIntent().getStringArrayListExtra("cancleType");
        // The cancel view needs the order number and reason list before it is first shown from
        // onClick.
        orderCancleView = new OrderCancleView(this);
        orderCancleView.setOrderNo(OrderNo);
        orderCancleView.getAdapter().setResult(cancleType);
        initView();
        initListener();
    }

    /**
     * Looks up every non-ButterKnife view by id; the later setters write to these fields, so this
     * must run before any network response is handled.
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mRvGoodOrder = (RecyclerView) findViewById(R.id.rv_good_order);
        rvPromotionList = (RecyclerView) findViewById(R.id.rv_promotion_list);
        rvComplimentaryList = (RecyclerView) findViewById(R.id.rv_complimentary_list);

        tv_customer_service = (TextView) findViewById(R.id.tv_customer_service);
        ndcisIvInfo = (BGABadgeRadioButton) findViewById(R.id.ndcis_iv_info);

        ll_top_bg = (LinearLayout) findViewById(R.id.ll_top_bg);
        ll_skus = (LinearLayout) findViewById(R.id.ll_skus);
        ll_skusGc = (LinearLayout) findViewById(R.id.ll_skusGc);
        ll_orderPromotions = (LinearLayout) findViewById(R.id.ll_orderPromotions);
        ll_orderSkusGift = (LinearLayout) findViewById(R.id.ll_orderSkusGift);
        tv_statusStrName = (TextView) findViewById(R.id.tv_statusStrName);
        tv_orderNo = (TextView) findViewById(R.id.tv_orderNo);

        tv_fullName = (TextView) findViewById(R.id.tv_fullName);
        tv_phoneNumber = (TextView) findViewById(R.id.tv_phoneNumber);
        tv_address = (TextView) findViewById(R.id.tv_address);

        iv_gift_pic = (ImageView) findViewById(R.id.iv_gift_pic);
        tv_giftCertificateNo = (TextView) findViewById(R.id.tv_giftCertificateNo);
        tv_purchaser = (TextView) findViewById(R.id.tv_purchaser);
        tv_recipient = (TextView) findViewById(R.id.tv_recipient);
        tv_message = (TextView) findViewById(R.id.tv_message);
        tv_gift_price = (TextView) findViewById(R.id.tv_gift_price);
        tv_gift_quantity = (TextView) findViewById(R.id.tv_gift_quantity);
        tv_recipientEmail = (TextView) findViewById(R.id.tv_recipientEmail);

        tv_paymentStatusStr = (TextView) findViewById(R.id.tv_paymentStatusStr);
        tv_shipmentStatusStr = (TextView) findViewById(R.id.tv_shipmentStatusStr);
        tv_receiptStatusStr = (TextView) findViewById(R.id.tv_receiptStatusStr);
        tv_orderStatusStr = (TextView) findViewById(R.id.tv_orderStatusStr);

        tv_paymentType = (TextView) findViewById(R.id.tv_paymentType);
        tv_deliveryType = (TextView) findViewById(R.id.tv_deliveryType);
        tv_deliveryTime = (TextView) findViewById(R.id.tv_deliveryTime);
        tv_isTel = (TextView) findViewById(R.id.tv_isTel);

        tv_cancelReason = (TextView) findViewById(R.id.tv_cancelReason);
        tv_hasInvoice = (TextView) findViewById(R.id.tv_hasInvoice);
        tv_wrapName = (TextView) findViewById(R.id.tv_wrapName);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_createTime = (TextView) findViewById(R.id.tv_createTime);

        tv_productCost = (TextView) findViewById(R.id.tv_productCost);
        tv_shippingCost = (TextView) findViewById(R.id.tv_shippingCost);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        tv_giftCertificatePaid = (TextView) findViewById(R.id.tv_giftCertificatePaid);
        tv_pointPaid = (TextView) findViewById(R.id.tv_pointPaid);
        tv_products = (TextView) findViewById(R.id.tv_products);
        tv_totalCnt = (TextView) findViewById(R.id.tv_totalCnt);
        tv_totalAmount = (TextView) findViewById(R.id.tv_totalAmount);
        tv_unPaidAmount = (TextView) findViewById(R.id.tv_unPaidAmount);
        tv_wrapCost = (TextView) findViewById(R.id.tv_wrapCost);

        tvCancel = (TextView) findViewById(R.id.tv_cancel);           //取消订单
        tvToPay = (TextView) findViewById(R.id.tv_to_pay);            // 马上付款
        tv_quick_replenishment = (TextView) findViewById(R.id.tv_quick_replenishment); // 确认收货

        ll_address_view = (LinearLayout) findViewById(R.id.ll_address_view);
        ll_sku_view = (LinearLayout) findViewById(R.id.ll_sku_view);
        ll_skugs_view = (LinearLayout) findViewById(R.id.ll_skugs_view);
        ll_promotions_view = (LinearLayout) findViewById(R.id.ll_promotions_view);
        ll_cancelReason = (LinearLayout) findViewById(R.id.ll_cancelReason);

        ivPopupWindow = (ImageView) findViewById(R.id.ivPopupWindow);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        // Only pull-down is used; the spinner is stopped by finishRefresh in getDataForNet's
        // callbacks, with true on success and false on error.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataForNet();
            }
        });

    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        tv_customer_service.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvToPay.setOnClickListener(this);
        tv_quick_replenishment.setOnClickListener(this);
        ndcisIvInfo.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        tvCancelReturn.setOnClickListener(this);
        tvReturnDetails.setOnClickListener(this);

    }

    /**
     * Runs on first display and on every return from another screen, so the order reloads after
     * paying, returning goods or any other screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        // Pushes the root layout down by the status bar height so the content starts below the
        // coloured status bar.
        StatusBarUtil.setMargins(llRoot, 0, statusHeight, 0, 0);
        getDataForNet();
    }

    /**
     * Fires two independent requests: the badge count through getPoint and the order detail. Their
     * responses can arrive in either order because they touch separate views.
     */
    private void getDataForNet() {
        getPoint();
        OrderDetailsAction mAction = new OrderDetailsAction();
        mAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mAction.setOrderNo(OrderNo);

        HttpManager.getInstance().doActionPost(this, mAction, new GCallBack<OrderDetailReponse>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResult(OrderDetailReponse datas) {
                // Ends the pull-to-refresh animation before the views are filled.
                smartRefreshLayout.finishRefresh(true);
                if (!TextUtils.isEmpty(datas.toString())) {
                    // Each setter checks its own part of the response and leaves its views
                    // untouched when that part is null, so earlier values can stay on screen.
                    setOrderStateAndOrderNo(datas);    // 设置  订单状态  和 订单号

                    setAddressInfo(datas);             //设置收货地址信息

                    setSkusBean(datas);                 //设置商品

                    setSkusGc(datas);                   //礼品卡

                    setPromotions(datas);                // 设置优惠详情,赠送

                    setOrderState(datas);              // 设置订单详情

                    setPayDelivery(datas);             // 支付方式和配送方式

                    setOther(datas);                   // 其他

                    setMoney(datas);                   //总要收费用， 设置

                }
            }

            @Override
            public void onError(ActionException e) {
                // Marks the refresh as failed. A toast appears only when the error code is "1" and
                // a message exists; other errors just stop the spinner.
                smartRefreshLayout.finishRefresh(false);
                if (e.getCode().equals("1")) {
                    if (e.getExceptionMessage() != null) {
                        SystemUtil.Toast(mContext, e.getExceptionMessage());
                    }
                }
            }
        });

    }

    /**
     * Shows the promotions-and-gifts section when either list has items, then shows each sub-block
     * only for its own list. For example, two promotions and no gifts show the section and the
     * promotion block and hide the gift block.
     */
    private void setPromotions(OrderDetailReponse datas) {
        if (datas.getOrder() != null && !"".equals(datas.getOrder())) {
            if (datas.getOrder().getOrderPromotions() != null && !"".equals(datas.getOrder().getOrderPromotions())) {
                mOrderPromotionsBeanData = datas.getOrder().getOrderPromotions();
            }
            if (datas.getOrder().getSkusGift() != null && !"".equals(datas.getOrder().getSkusGift())) {
                mSkusGiftBeanData = datas.getOrder().getSkusGift();
            }
            // The section is decided from the cached lists, which may hold values from an earlier
            // response.
            if ((mOrderPromotionsBeanData != null && mOrderPromotionsBeanData.size() > 0) ||
                    (mSkusGiftBeanData != null && mSkusGiftBeanData.size() > 0)) {
                ll_promotions_view.setVisibility(View.VISIBLE);
                if (mOrderPromotionsBeanData.size() > 0) {
                    ll_orderPromotions.setVisibility(View.VISIBLE);
                    setPromotion(mOrderPromotionsBeanData);    // 优惠
                } else {
                    ll_orderPromotions.setVisibility(View.GONE);
                }
                if (mSkusGiftBeanData.size() > 0) {
                    ll_orderSkusGift.setVisibility(View.VISIBLE);
                    setComplimentary(mSkusGiftBeanData);       // 赠送
                } else {
                    ll_orderSkusGift.setVisibility(View.GONE);
                }
            } else {
                ll_promotions_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on view id. The back, message, pay and return cases act at once, while cancel,
     * confirm-receipt and cancel-return first open a view or dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:  //关闭
                finish();
                break;
            case R.id.tv_customer_service:   //联系客服
                IntentUtils.shoeCallDialog(mContext);
                break;
            case R.id.ndcis_iv_info:      //消息详情
                ivPopupWindow(ndcisIvInfo);
                break;
            case R.id.tv_cancel:        //取消订单
                // The refresh callback is set again on each tap so a finished cancellation reloads
                // this order.
                orderCancleView.show();
                orderCancleView.setRefresh(new OrderCancleView.RefreshOrder() {
                    @Override
                    public void refreshOrder() {
                        getDataForNet();
                    }
                });
                break;
            case R.id.tv_to_pay:        //马上付款
                IntentUtils.goToPay(this, OrderNo, "3");
                break;
            case R.id.tv_quick_replenishment:        //确认收货
                shoePop(OrderNo);
                break;
            case R.id.tv_return:        //退货
                // Opens the return request screen for this order. After it closes, onResume
                // reloads the order so the buttons follow the new state.
                Intent mIntent = new Intent();
                mIntent.setClass(this, ReturnGoodsActivity.class);
                mIntent.putExtra("orderNo", OrderNo);
                startActivity(mIntent);
                break;

            case R.id.tv_returnDetails:        //退货详情
                Intent mIntent2 = new Intent();
                mIntent2.setClass(this, ReturnGoodsDetailsActivity.class);
                mIntent2.putExtra("orderNo", OrderNo);
                startActivity(mIntent2);
                break;

            case R.id.tv_cancelReturn:        //取消退货
                shoeReturnPop();
                break;


        }
    }

    /**
     * Asks for confirmation before posting the receipt request. The confirm listener sends the
     * request; null is passed as the second listener.
     */
    private void shoePop(String orderNo) {
        ShowExitActivityDialog dialog = new ShowExitActivityDialog(this, getResources().getString(R.string.dialog_mine_myOrder_goods_title),
                getResources().getString(R.string.dialog_mine_setting_cancel), getResources().getString(R.string.dialog_mine_setting_ok));
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On success the request shows a toast and reloads the order, so the receipt
                // button hides once the server clears its flag. Only onResult is overridden here.
                ReceiptGoodsAction mAction = new ReceiptGoodsAction();
                mAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                mAction.setOrderNo(orderNo);
                HttpManager.getInstance().doActionPost(OrderDetailsActivity.this, mAction, new GCallBack<ReceiptGoodsResponse>() {
                    @Override
                    public void onResult(ReceiptGoodsResponse datas) {
                        SystemUtil.Toast(OrderDetailsActivity.this, getResources().getString(R.string.toast_mine_myOrder_goods_success));
                        getDataForNet();
                    }

                });
            }
        }, null);
        dialog.show();
    }

    /**
     * 加载popuwindow
     */
    public void ivPopupWindow(View v) {
        // Anchors the popup on the message button and passes the last unread count; the item
        // callback is empty, so choosing an item does nothing here.
        PopuWindowUtils.setPopuWindow3(mContext,num, ndcisIvInfo, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int id) {
            }
        });

    }

    /**
     * 设置  订单状态  和 订单号
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setOrderStateAndOrderNo(OrderDetailReponse datas) {
        // Does nothing when the order is missing. Otherwise it sets the status name and banner,
        // the order number, the button bar and each action button.
        if (datas.getOrder() != null) {
            if (!TextUtils.isEmpty(datas.getOrder().getStatusStr().getName())) {

                String statusStrName = datas.getOrder().getStatusStr().getName();
                tv_statusStrName.setText(statusStrName);

                // Statuses 0 to 6 each pick their own banner drawable; any other value leaves the
                // previous background in place.
                int status = datas.getOrder().getStatusStr().getStatus();

                if (status == 0) {
                    ll_top_bg.setBackground(getResources().getDrawable(R.mipmap.order_detail_banner_one_nopay));

                } else if (status == 1) {
                    ll_top_bg.setBackground(getResources().getDrawable(R.mipmap.order_detail_banner_two_delivery));

                } else if (status == 2) {
                    ll_top_bg.setBackground(getResources().getDrawable(R.mipmap.order_detail_banner_three_charge));

                } else if (status == 3) {
                    ll_top_bg.setBackground(getResources().getDrawable(R.mipmap.order_detail_banner_four_complete));

                } else if (status == 4) {
                    ll_top_bg.setBackground(getResources().getDrawable(R.mipmap.order_detail_banner_five_cancel));

                } else if (status == 5) {
                    ll_top_bg.setBackground(getResources().getDrawable(R.mipmap.order_detail_banner_six_ongoing));
                } else if (status == 6) {
                    ll_top_bg.setBackground(getResources().getDrawable(R.mipmap.en_order_detail_banner_seven_received));
                }
            } else {
                // A missing status name shows the shared placeholder, and the banner is then left
                // unchanged.
                tv_statusStrName.setText(EmptyUtils.getNullString());
            }


            if (!TextUtils.isEmpty(datas.getOrder().getOrderNo())) {
                tv_orderNo.setText(datas.getOrder().getOrderNo());         //订单号
            } else {
                tv_orderNo.setText(EmptyUtils.getNullString());
            }

            // Hides the whole bar only when cancel, pay, receipt and return-apply are all disabled
            // and there is no return status. The top view's bottom margin then drops to 0 so no
            // gap is left where the bar was.
            if (!datas.getOrder().isCancelByCustomerEnabled() && !datas.getOrder().isOnlineUnAllPaid() &&
                    !datas.getOrder().isReceiptEnabled() && !datas.getOrder().isReturnApplyEnabled() &&
                    TextUtils.isEmpty(datas.getOrder().getReturnStatus())) {
                llButtonView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTopView.getLayoutParams();
                layoutParams.bottomMargin = 0;
                llTopView.setLayoutParams(layoutParams);
            } else {
                llButtonView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTopView.getLayoutParams();
                // Restores the margin saved in onCreate rather than a fixed value, so layout
                // changes carry through.
                layoutParams.bottomMargin = topViewBottomMargin;
                llTopView.setLayoutParams(layoutParams);
            }

            // Each button's visibility follows its own flag, so several can show together; for
            // example an unpaid order that can be cancelled shows both cancel and pay.
            if (datas.getOrder().isCancelByCustomerEnabled()) {     //是否可以取消
                tvCancel.setVisibility(View.VISIBLE);
            } else {
                tvCancel.setVisibility(View.GONE);
            }
            if (datas.getOrder().isOnlineUnAllPaid()) {    //是否可以付款
                tvToPay.setVisibility(View.VISIBLE);
            } else {
                tvToPay.setVisibility(View.GONE);
            }
            if (datas.getOrder().isReceiptEnabled()) {    //是否确认收货
                tv_quick_replenishment.setVisibility(View.VISIBLE);
            } else {
                tv_quick_replenishment.setVisibility(View.GONE);
            }
            //是否申请退货
            if (datas.getOrder().isReturnApplyEnabled()) {
                tvReturn.setVisibility(View.VISIBLE);
            } else {
                tvReturn.setVisibility(View.GONE);
            }
            // 是否取消退货
            if (datas.getOrder().isCancelReturnApplyEnabled()) {
                tvCancelReturn.setVisibility(View.VISIBLE);
            } else {
                tvCancelReturn.setVisibility(View.GONE);
            }
            // Any non-empty return status shows the return-details button, whatever the other
            // flags say.
            if (!TextUtils.isEmpty(datas.getOrder().getReturnStatus()) ) {
                tvReturnDetails.setVisibility(View.VISIBLE);
            } else {
                tvReturnDetails.setVisibility(View.GONE);
            }


        }
    }

    /**
     * 设置地址 信息
     */
    private void setAddressInfo(OrderDetailReponse datas) {
        // A missing address hides the whole address block. Otherwise each empty field shows the
        // EmptyUtils placeholder instead of staying blank.
        if (datas.getAddress() != null && !"".equals(datas.getAddress())) {
            ll_address_view.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(datas.getAddress().getFullName())) {
                tv_fullName.setText(datas.getAddress().getFullName());
            } else {
                tv_fullName.setText(EmptyUtils.getNullString());
            }
            if (!TextUtils.isEmpty(datas.getAddress().getPhoneNumber())) {
                tv_phoneNumber.setText(datas.getAddress().getPhoneNumber());
            } else {
                tv_phoneNumber.setText(EmptyUtils.getNullString());
            }
            if (!TextUtils.isEmpty(datas.getAddress().getAddress())) {
                tv_address.setText(datas.getAddress().getAddress());
            } else {
                tv_address.setText(EmptyUtils.getNullString());
            }
        } else {
            ll_address_view.setVisibility(View.GONE);
        }
    }


    /**
     * 设置商品
     */
    private void setSkusBean(OrderDetailReponse datas) {
        // Creates a new adapter and layout manager on each load, gives it the goods list and
        // replays the layout animation. A null or empty list hides both the outer section and the
        // inner container.
        if (datas.getOrder() != null) {
            List<OrderDetailReponse.OrderBean.SkusBean> skus;
            skus = datas.getOrder().getSkus();
            if (skus != null && skus.size() > 0) {
                ll_sku_view.setVisibility(View.VISIBLE);
                ll_skus.setVisibility(View.VISIBLE);

                mOrderDetailActivityAdapter = new OrderDetailActivityAdapter(this);
                mRvGoodOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                mRvGoodOrder.setAdapter(mOrderDetailActivityAdapter);
                mOrderDetailActivityAdapter.setData(skus);
                LayoutAnimationUtils.runLayoutAnimation(mRvGoodOrder);
            } else {
                ll_sku_view.setVisibility(View.GONE);
                ll_skus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 礼品卡
     */
    private void setSkusGc(OrderDetailReponse datas) {
        // Fills the gift card block from the first entry only; any further entries in the list are
        // not displayed.
        if (datas.getOrder() != null) {
            List<OrderDetailReponse.OrderBean.SkusGcBean> skusGc;
            skusGc = datas.getOrder().getSkusGc();
            if (skusGc != null && skusGc.size() > 0) {
                ll_skugs_view.setVisibility(View.VISIBLE);
                ll_skusGc.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(skusGc.get(0).getGiftCertificateNo())) {
                    tv_giftCertificateNo.setText(skusGc.get(0).getGiftCertificateNo());
                } else {
                    tv_giftCertificateNo.setText(EmptyUtils.getNullString());
                }

                if (!TextUtils.isEmpty(skusGc.get(0).getPurchaser())) {
                    tv_purchaser.setText(skusGc.get(0).getPurchaser());
                } else {
                    tv_purchaser.setText(EmptyUtils.getNullString());
                }
                if (!TextUtils.isEmpty(skusGc.get(0).getRecipient())) {
                    tv_recipient.setText(skusGc.get(0).getRecipient());
                } else {
                    tv_recipient.setText(EmptyUtils.getNullString());
                }
                if (!TextUtils.isEmpty(skusGc.get(0).getMessage())) {
                    tv_message.setText(skusGc.get(0).getMessage());
                } else {
                    tv_message.setText(EmptyUtils.getNullString());
                }
                // Price goes through twoPointString, with "0.00" when empty, while quantity is
                // shown as received, with "0" when empty.
                if (!TextUtils.isEmpty(skusGc.get(0).getPrice())) {
                    tv_gift_price.setText(StringUtils.twoPointString(skusGc.get(0).getPrice()));
                } else {
                    tv_gift_price.setText("0.00");
                }
                if (!TextUtils.isEmpty(skusGc.get(0).getQuantity())) {
                    tv_gift_quantity.setText(skusGc.get(0).getQuantity());
                } else {
                    tv_gift_quantity.setText("0");
                }
                if (!TextUtils.isEmpty(skusGc.get(0).getRecipientEmail())) {
                    tv_recipientEmail.setText(skusGc.get(0).getRecipientEmail());
                } else {
                    tv_recipientEmail.setText(EmptyUtils.getNullString());
                }
            } else {
                ll_skugs_view.setVisibility(View.GONE);
                ll_skusGc.setVisibility(View.GONE);
            }
        }
    }


    /***
     * 显示   优惠  列表
     */
    private void setPromotion(List<OrderDetailReponse.OrderBean.OrderPromotionsBean> serviceList) {
        // Same pattern as the goods list: a fresh adapter on each call, the data set, then the
        // animation; an empty list hides only the list view.
        if (serviceList != null && serviceList.size() > 0) {
            rvPromotionList.setVisibility(View.VISIBLE);
            mPromotionListAdapter = new PromotionListAdapter(this);
            rvPromotionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvPromotionList.setAdapter(mPromotionListAdapter);
            mPromotionListAdapter.setData(serviceList);
            LayoutAnimationUtils.runLayoutAnimation(rvPromotionList);
        } else {
            rvPromotionList.setVisibility(View.GONE);
        }
    }


    /***
     * 显示   赠送  列表
     */
    private void setComplimentary(List<OrderDetailReponse.OrderBean.SkusGiftBean> serviceList) {
        // Mirrors setPromotion for the gift list, hiding only the list view when it is empty.
        if (serviceList != null && serviceList.size() > 0) {
            rvComplimentaryList.setVisibility(View.VISIBLE);
            mComplimentaryListAdapter = new ComplimentaryListAdapter(this);
            rvComplimentaryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvComplimentaryList.setAdapter(mComplimentaryListAdapter);
            mComplimentaryListAdapter.setData(serviceList);
            LayoutAnimationUtils.runLayoutAnimation(rvComplimentaryList);
        } else {
            rvComplimentaryList.setVisibility(View.GONE);
        }
    }

    /**
     * 设置订单状态
     */
    private void setOrderState(OrderDetailReponse datas) {
        // Fills the four status texts with placeholders for empty values; the cancel-reason row is
        // visible only when a reason is present.
        if (datas.getOrder() != null) {
            if (!TextUtils.isEmpty(datas.getOrder().getPaymentStatusStr())) {
                tv_paymentStatusStr.setText(datas.getOrder().getPaymentStatusStr());      //付款状态
            } else {
                tv_paymentStatusStr.setText(EmptyUtils.getNullString());
            }

            if (!TextUtils.isEmpty(datas.getOrder().getShipmentStatusStr())) {
                tv_shipmentStatusStr.setText(datas.getOrder().getShipmentStatusStr());    //配送状态
            } else {
                tv_shipmentStatusStr.setText(EmptyUtils.getNullString());
            }

            if (!TextUtils.isEmpty(datas.getOrder().getReceiptStatusStr())) {
                tv_receiptStatusStr.setText(datas.getOrder().getReceiptStatusStr());      //收货状态
            } else {
                tv_receiptStatusStr.setText(EmptyUtils.getNullString());
            }

            if (!TextUtils.isEmpty(datas.getOrder().getOrderStatusStr())) {
                tv_orderStatusStr.setText(datas.getOrder().getOrderStatusStr());          //订单状态
            } else {
                tv_orderStatusStr.setText(EmptyUtils.getNullString());
            }

            if (!TextUtils.isEmpty(datas.getOrder().getCancelReason())) {                            //取消原因
                ll_cancelReason.setVisibility(View.VISIBLE);
                tv_cancelReason.setText(datas.getOrder().getCancelReason());
            } else {
                ll_cancelReason.setVisibility(View.GONE);
                tv_cancelReason.setText(EmptyUtils.getNullString());
            }

        }
    }

    /**
     * 支付方式和配送方式
     */
    private void setPayDelivery(OrderDetailReponse datas) {
        // Skipped entirely when the shipment part is null, so payment and delivery texts keep
        // their previous contents.
        if (datas.getShipment() != null) {

            if (!TextUtils.isEmpty(datas.getShipment().getPaymentType())) {
                tv_paymentType.setText(datas.getShipment().getPaymentType());    // 付款方式
            } else {
                tv_paymentType.setText(EmptyUtils.getNullString());
            }

            if (!TextUtils.isEmpty(datas.getShipment().getDeliveryType())) {
                tv_deliveryType.setText(datas.getShipment().getDeliveryType());   //配送方式
            } else {
                tv_deliveryType.setText(EmptyUtils.getNullString());
            }

            if (!TextUtils.isEmpty(datas.getShipment().getDeliveryTime())) {
                tv_deliveryTime.setText(datas.getShipment().getDeliveryTime());     //配送日期
            } else {
                tv_deliveryTime.setText(EmptyUtils.getNullString());
            }

            if (!TextUtils.isEmpty(datas.getShipment().getIsTel())) {
                tv_isTel.setText(datas.getShipment().getIsTel());                 //是否电话
            } else {
                tv_isTel.setText(EmptyUtils.getNullString());
            }
        }
    }

    /**
     * 其他
     */
    private void setOther(OrderDetailReponse datas) {
        // A hasInvoice value of 0 shows the no-invoice text and any other number shows the
        // invoice-needed text.
        if (datas.getOrder() != null) {
            if (!TextUtils.isEmpty(datas.getOther().getHasInvoice() + "")) {                     //  是否需要发票
                if (datas.getOther().getHasInvoice() == 0) {
                    tv_hasInvoice.setText(getResources().getString(R.string.textView_mine_myOrder_orderDetails_noNeedInvoice));
                } else {
                    tv_hasInvoice.setText(getResources().getString(R.string.textView_mine_myOrder_orderDetails_NeedInvoice));
                }
            } else {
                tv_hasInvoice.setText(EmptyUtils.getNullString());
            }

            if (!TextUtils.isEmpty(datas.getOther().getWrapName())) {                                  // 包裹信息
                tv_wrapName.setText(datas.getOther().getWrapName());
            } else {
                // An empty wrap name shows the no-packaging string instead of the generic
                // placeholder.
                tv_wrapName.setText(getResources().getString(R.string.textView_mine_myOrder_orderDetails_noNeedPackge));
            }

            if (!TextUtils.isEmpty(datas.getOther().getRemark())) {                                          // 顾客留言
                // The remark is always prefixed with its label and a space, and a missing remark
                // shows the no-remark string after the same label.
                tv_remark.setText(getResources().getString(R.string.view_mine_myOrder_orderDetails_remarkByCustomer) +
                        " " + datas.getOther().getRemark());
            } else {
                tv_remark.setText(getResources().getString(R.string.view_mine_myOrder_orderDetails_remarkByCustomer) +
                        " " + getResources().getString(R.string.textView_mine_myOrder_orderDetails_noRemake));
            }

            if (!TextUtils.isEmpty(datas.getOther().getCreateTime())) {                                  // 下单时间
                tv_createTime.setText(datas.getOther().getCreateTime());
            } else {
                tv_createTime.setText(EmptyUtils.getNullString());
            }

        }
    }

    /**
     * 总要收费用， 设置
     */
    private void setMoney(OrderDetailReponse datas) {
        // Money fields go through twoPointString with "0.00" as fallback, while the product and
        // item counts are shown unformatted with "0" as fallback.
        if (datas.getOrder() != null) {

            if (!TextUtils.isEmpty(datas.getOrder().getProductCost())) {                                        // 商品金额
                tv_productCost.setText(StringUtils.twoPointString(datas.getOrder().getProductCost()));
            } else {
                tv_productCost.setText("0.00");
            }
            if (!TextUtils.isEmpty(datas.getOrder().getWrapCost())) {                                        // 包裹金额
                tv_wrapCost.setText(StringUtils.twoPointString(datas.getOrder().getWrapCost()));
            } else {
                tv_wrapCost.setText("0.00");
            }

            // Numeric getters are joined with "" to get a String for the emptiness check and for
            // twoPointString.
            if (!TextUtils.isEmpty(datas.getOrder().getShippingCost() + "")) {                            // 物流运输费
                tv_shippingCost.setText(StringUtils.twoPointString(datas.getOrder().getShippingCost() + ""));
            } else {
                tv_shippingCost.setText("0.00");
            }

            if (!TextUtils.isEmpty(datas.getOrder().getDiscount() + "")) {                                // 折扣
                tv_discount.setText(StringUtils.twoPointString(datas.getOrder().getDiscount() + ""));
            } else {
                tv_discount.setText("0.00");
            }

            if (!TextUtils.isEmpty(datas.getOrder().getGiftCertificatePaid() + "")) {                    // 礼券金额
                tv_giftCertificatePaid.setText(StringUtils.twoPointString(datas.getOrder().getGiftCertificatePaid() + ""));
            } else {
                tv_giftCertificatePaid.setText("0.00");
            }

            if (!TextUtils.isEmpty(datas.getOrder().getPointPaid() + "")) {                               // 积分金额
                tv_pointPaid.setText(StringUtils.twoPointString(datas.getOrder().getPointPaid() + ""));
            } else {
                tv_pointPaid.setText("0.00");
            }

            if (!TextUtils.isEmpty(datas.getOrder().getProducts() + "")) {                               // 产品
                tv_products.setText(datas.getOrder().getProducts() + "");
            } else {
                tv_products.setText("0");
            }

            if (!TextUtils.isEmpty(datas.getOrder().getTotalCnt() + "")) {                                // 总计件数
                tv_totalCnt.setText(datas.getOrder().getTotalCnt() + "");
            } else {
                tv_totalCnt.setText("0");
            }

            if (!TextUtils.isEmpty(datas.getOrder().getTotalAmount() + "")) {                             // 总计金额
                tv_totalAmount.setText(StringUtils.twoPointString(datas.getOrder().getTotalAmount() + ""));
            } else {
                tv_totalAmount.setText("0.00");
            }

            if (!TextUtils.isEmpty(datas.getOrder().getUnPaidAmount() + "")) {                           //未支付金额
                tv_unPaidAmount.setText(StringUtils.twoPointString(datas.getOrder().getUnPaidAmount() + ""));
            } else {
                tv_unPaidAmount.setText("0.00");
            }

        }
    }

    /**
     * 关闭当前页
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Bound by ButterKnife to ll_back, so tapping that area closes the screen just like the
        // iv_back case in onClick.
        finish();
    }

    //用户取消请求
    private void shoeReturnPop() {
        // Uses the return-cancel title, and only the confirm button triggers cancelReturn.
        ShowExitActivityDialog dialog = new ShowExitActivityDialog(mContext, getResources().getString(R.string.view_mine_myOrder_goods_return_title),
                getResources().getString(R.string.dialog_mine_setting_cancel), getResources().getString(R.string.dialog_mine_setting_ok));
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelReturn();
            }
        }, null);
        dialog.show();
    }

    /**
     * Posts the cancel-return request for this order. Success shows a fixed toast and reloads the
     * order so the buttons update; errors show a toast only for code "1" with a message.
     */
    private void cancelReturn() {

        ReturnGoodsCancelAction mAction = new ReturnGoodsCancelAction();
        mAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mAction.setOrderNo(OrderNo);
        // Unlike the detail request, this passes null as the first argument to doActionPost.
        HttpManager.getInstance().doActionPost(null, mAction, new GCallBack<SuccessReponse>() {
            @Override
            public void onResult(SuccessReponse datas) {

                Toast.makeText(mContext, "取消申请成功", Toast.LENGTH_SHORT).show();
                getDataForNet();

            }

            @Override
            public void onError(ActionException e) {

                if (e.getCode().equals("1")) {
                    if (e.getExceptionMessage() != null) {
                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Requests the unread-message count, stores it in num for the popup and updates the badge on
     * the message button.
     */
    private void getPoint() {
        GetNoReadMsgAction action = new GetNoReadMsgAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<GetNoReadMsgReponse>() {
            @Override
            public void onResult(GetNoReadMsgReponse datas) {
                num = datas.getNoReadMsg();
                // A count of 1 to 99 is shown as-is, 100 or more shows "99+", and 0 or less hides
                // the badge; for example 150 displays "99+" and 7 displays "7".
                if (num > 0) {
                    if (num >= 100) {
                        ndcisIvInfo.showTextBadge("99+");
                    } else {
                        ndcisIvInfo.showTextBadge(datas.getNoReadMsg() + "");
                    }

                } else {
                    ndcisIvInfo.hiddenBadge();
                }
            }
        });
    }
}
