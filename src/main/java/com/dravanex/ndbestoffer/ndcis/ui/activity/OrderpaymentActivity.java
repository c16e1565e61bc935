/*
 * Shows an order's payment screen and drives payment through one of three gateways. onCreate reads
 * the order number and a payType code from the intent, toggles the tips and address panels by that
 * code, and asks the server for the order details. initData fills the summary views, stores the
 * order number that the payment requests send, and hands the list of payment methods to
 * PayAdapter. Tapping a method asks the server for gateway-specific signed data, then launches the
 * Alipay, WeChat or UnionPay SDK. Each gateway reports back by its own route (a Handler message,
 * onResume plus an EventBus event, or onActivityResult), after which the server is asked to
 * confirm and PayResultActivity is opened.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.PayEvent;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.FaHuaDanOrderSuccessAction;
import com.dravanex.ndbestoffer.ndcis.http.action.FaHuaZhangDanOrderSuccessAction;
import com.dravanex.ndbestoffer.ndcis.http.action.NdcisAlipayPayAction;
import com.dravanex.ndbestoffer.ndcis.http.action.NdcisPayResultAction;
import com.dravanex.ndbestoffer.ndcis.http.action.NdcisPayResultUnAction;
import com.dravanex.ndbestoffer.ndcis.http.action.NdcisPayResultWXAction;
import com.dravanex.ndbestoffer.ndcis.http.action.NdcisUnionPayAction;
import com.dravanex.ndbestoffer.ndcis.http.action.NdcisWeixinAction;
import com.dravanex.ndbestoffer.ndcis.http.action.OrderSuccessAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.AlipayPayResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderSuccessResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.PayResultReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.PayResultUnRespone;
import com.dravanex.ndbestoffer.ndcis.http.response.PayResultWXReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.UnionPayRespone;
import com.dravanex.ndbestoffer.ndcis.http.response.WeixinReponse;
import com.dravanex.ndbestoffer.ndcis.pay.alipay.OrderInfoUtil2_0;
import com.dravanex.ndbestoffer.ndcis.pay.alipay.PayResult;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.PayAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitPayDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderpaymentActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_fullName)
    TextView tvFullName;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_paymentMethodName)
    TextView tvPaymentMethodName;
    /**
     * Created in initView before onCreate attaches its click listener; initData fills its rows
     * with the server's payment methods.
     */
    private PayAdapter payAdapter;
    /**
     * Order number passed in the "orderpay" extra; it is only used to fetch the order, while the
     * payment requests use orderId.
     */
    private String orderStr;
    /**
     * Message code that ties the Alipay worker thread's result to mHandler; it is the only code
     * mHandler acts on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_top_bg)
    LinearLayout llTopBg;
    /**
     * Set from the server's sales order in initData and null until that response arrives; while it
     * is null, each payment method stops with a toast instead of sending a request.
     */
    private String orderId;
    /**
     * Set to 1 once a WeChat payment request has been sent and to 0 when an Alipay or UnionPay
     * attempt starts; onResume uses it to decide whether to ask the server for the WeChat result.
     */
    private int isWeiXinPay;
    /**
     * Mode string passed unchanged to UPPayAssistEx.startPay.
     */
    private final String mMode = "00";
    @BindView(R.id.ll_isShowAddress)
    LinearLayout llIsShowAddress;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.iv_close_tips)
    ImageView ivCloseTips;
    /**
     * Code from the "payType" extra. The values "1", "2" and "3" select which order lookup runs,
     * which panels show and how back navigation behaves, and the code is forwarded to the payment
     * requests and to PayResultActivity.
     */
    private String payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderpayment);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so payEvent receives WeChat results only
        // while the screen exists.
        EventBus.getDefault().register(this);
        // Must run before the listener setup below, because it is what creates payAdapter.
        initView();
        orderStr = getIntent().getStringExtra("orderpay");
        payType = getIntent().getStringExtra("payType");
        AppFramentUtil.logCatUtil.i("OrderpaymentActivity", "orderStr=" + orderStr);
        AppFramentUtil.logCatUtil.i("OrderpaymentActivity", "payType=" + payType);
        // With a missing or empty payType, neither panel's visibility is changed and both keep
        // their layout defaults.
        if(!TextUtils.isEmpty(payType)) {
            if(payType.equals("3")) {//电子礼品订单支付
                llTips.setVisibility(View.VISIBLE);
            }else {
                llTips.setVisibility(View.GONE);
            }


            if(payType.equals("2")) {//发票张单
                llIsShowAddress.setVisibility(View.GONE);
            }else {
                llIsShowAddress.setVisibility(View.VISIBLE);
            }
        }
        // The order lookup runs only for a non-empty order number; otherwise the views keep their
        // placeholders and no payment rows appear.
        if (orderStr != null && !"".equals(orderStr)) {
            initNet(orderStr,payType);

        }
        // Each tapped row reports its gateway code. The three codes known here map to the three
        // payment flows, and any other code is ignored.
        payAdapter.setListener(new PayAdapter.onItemListener() {
            @Override
            public void getItemPay(OrderSuccessResponse.PayMethodBean.PaymentMethodsBean item) {

                if (item.getPaymentGatewayCode() != null && !TextUtils.isEmpty(item.getPaymentGatewayCode())) {
                    if (item.getPaymentGatewayCode().equals("alipay")) {
                        toAlipay();
                    } else if (item.getPaymentGatewayCode().equals("wxpay")) {
                        toWxpay();
                    } else if (item.getPaymentGatewayCode().equals("chinapay")) {
                        toChinapay();
                    }


                }

            }
        });


    }

    /**
     * Sets up the payment method list; setHasFixedSize tells the RecyclerView that its size does
     * not change when the adapter's contents change.
     */
    private void initView() {

        payAdapter = new PayAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(payAdapter);

    }

    /**
     * Picks one of three server lookups by payType. All three deliver an OrderSuccessResponse to
     * initData and show the server's message as a toast on error. For example, payType "2" posts
     * FaHuaZhangDanOrderSuccessAction with the signed-in user's id and the order number. A payType
     * other than "1", "2" or "3" sends no request.
     */
    private void initNet(String orderStr,String payType) {
        if (orderStr != null && !TextUtils.isEmpty(orderStr)) {
            // The payType "3" lookup sends only the order number, while the other two also send
            // the current user's id.
            if(payType.equals("3")){//电子礼品
                OrderSuccessAction orderSuccessAction=new OrderSuccessAction();
                orderSuccessAction.setOrderNo(orderStr);
                HttpManager.getInstance().doActionPost(this, orderSuccessAction, new GCallBack<OrderSuccessResponse>() {
                    @Override
                    public void onResult(OrderSuccessResponse reponse) {
                        //获取到数据
                        initData(reponse);
                    }

                    @Override
                    public void onError(ActionException actionException) {
                        super.onError(actionException);
                        SystemUtil.Toast(mContext, actionException.getExceptionMessage());
                    }
                });
            }else{
                if(payType.equals("2")) {//发票张单
                    FaHuaZhangDanOrderSuccessAction action = new FaHuaZhangDanOrderSuccessAction();
                    action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    action.setOrderNo(orderStr);
                    HttpManager.getInstance().doActionPost(this, action, new GCallBack<OrderSuccessResponse>() {
                        @Override
                        public void onResult(OrderSuccessResponse reponse) {
                            //获取到数据
                            initData(reponse);
                        }

                        @Override
                        public void onError(ActionException actionException) {
                            super.onError(actionException);
                            SystemUtil.Toast(mContext, actionException.getExceptionMessage());
                        }
                    });
                }else if(payType.equals("1")) {
                    FaHuaDanOrderSuccessAction oderSuccessAction = new FaHuaDanOrderSuccessAction();
                    oderSuccessAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    oderSuccessAction.setOrderNo(orderStr);
                    HttpManager.getInstance().doActionPost(this, oderSuccessAction, new GCallBack<OrderSuccessResponse>() {
                        @Override
                        public void onResult(OrderSuccessResponse reponse) {
                            //获取到数据
                            initData(reponse);
                        }

                        @Override
                        public void onError(ActionException actionException) {
                            super.onError(actionException);
                            SystemUtil.Toast(mContext, actionException.getExceptionMessage());
                        }
                    });
                }

            }

        }

    }

    /**
     * Each section is filled only when its part of the response is present, so a partial response
     * leaves the remaining views as they were.
     */
    private void initData(OrderSuccessResponse reponse) {
        if (reponse != null) {
            if (!TextUtils.isEmpty(reponse.toString())) {
                if (reponse.getSalesOrder() != null && !TextUtils.isEmpty(reponse.getSalesOrder().toString())) {
                    // orderId is what enables the payment buttons, and it is taken from the
                    // response rather than from orderStr.
                    orderId = reponse.getSalesOrder().getOrderNo();
                    if(reponse.getSalesOrder().getOrderNo() != null){
                        tvOrderNo.setText(""+reponse.getSalesOrder().getOrderNo());

                    }
                    if(reponse.getSalesOrder().getUnPaidAmount() != null){
                        // Shows the unpaid amount, formatted by StringUtils.twoPointString, as the
                        // total to pay.
                        tvTotalAmount.setText(StringUtils.twoPointString(reponse.getSalesOrder().getUnPaidAmount()));

                    }

                }
                if (reponse.getOrderAddress() != null && !TextUtils.isEmpty(reponse.getOrderAddress().toString())) {
                    // Name and phone are filled only for payType "1" and "3"; for "2" the address
                    // panel was already hidden in onCreate.
                    if(payType.equals("1") || payType.equals("3")) {//发货单拿取
                        if (reponse.getOrderAddress().getFullName() != null) {
                            tvFullName.setText(reponse.getOrderAddress().getFullName());

                        }
                        if (reponse.getOrderAddress().getPhoneNumber() != null) {
                            tvPhoneNumber.setText(reponse.getOrderAddress().getPhoneNumber());

                        }
                    }
                    // For payType "3" the address text comes from the response's order address.
                    if(payType.equals("3")) {//电子礼品
                        if (reponse.getOrderAddress().getAddress() != null) {//自提地址
                            tvAddress.setText(reponse.getOrderAddress().getAddress());
                        } else {
                            tvAddress.setText(reponse.getOrderAddress().getAddress());
                        }
                    }else if(payType.equals("1")){//发货单
                        // For payType "1" the address comes from the string saved in
                        // SharedPreferences under "DanKuoHao", not from the response; when that
                        // value is empty or absent, a fixed placeholder text is shown.
                        String address = SpUtils.getString(mContext, "DanKuoHao", null);
                        if (!TextUtils.isEmpty(address)){
                            tvAddress.setText(address);
                        }else{
                            tvAddress.setText("无");
                        }
                    }


                }

                // Methods are listed only when the pay method id is "2" and the list is non-empty;
                // otherwise the adapter is given no methods and nothing can be tapped.
                if(reponse.getPayMethod() != null && reponse.getPayMethod().getPaymentMethods() != null){
                    //alipay  wxpay  chinapay
                    if(reponse.getPayMethod().getPaymentMethodId().equals("2")){//在线支付
                        if(reponse.getPayMethod().getPaymentMethods() != null && reponse.getPayMethod().getPaymentMethods().size()>0){
                            payAdapter.setResult(reponse.getPayMethod().getPaymentMethods());

                        }

                    }

                }



            }

        }


    }



    //支付宝
    private void toAlipay() {
        // Reset so that a later onResume does not run the WeChat result check for an Alipay
        // attempt.
        isWeiXinPay=0;
        if (orderId == null) {
            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_ordermoisnull));
            return;
        }

        NdcisAlipayPayAction alipayPayAction = new NdcisAlipayPayAction();
        if(!TextUtils.isEmpty(payType)) {
            alipayPayAction.setPayType(payType);
        }
        alipayPayAction.setOrderNo(orderId);
        // The server returns the Alipay parameters together with a signature it produced; the
        // client only reassembles them into the order string for the SDK.
        HttpManager.getInstance().doActionPost(this, alipayPayAction, new GCallBack<AlipayPayResponse>() {

            @Override
            public void onResult(AlipayPayResponse reponse) {
                // If the app id, signature or sign type is missing, nothing further happens and no
                // message is shown.
                if (reponse.getApp_id() != null && reponse.getSign() != null && reponse.getSign_type() != null) {
                    LogUtils.e("alipay", reponse.toString());

                    String APPID = reponse.getApp_id();
                    Map<String, String> params = new HashMap<String, String>();

                    String bodyx = reponse.getBiz_content().getBody();
                    String subjectx = reponse.getBiz_content().getSubject();
                    String out_trade_nox = reponse.getBiz_content().getOut_trade_no();
                    String timeout_expressx = reponse.getBiz_content().getTimeout_express();
                    String total_amountx = reponse.getBiz_content().getTotal_amount();
                    String product_codex = reponse.getBiz_content().getProduct_code();
                    params.put("body", bodyx);
                    params.put("product_code", product_codex);
                    params.put("total_amount", total_amountx);
                    params.put("timeout_express", timeout_expressx);
                    params.put("out_trade_no", out_trade_nox);
                    params.put("subject", subjectx);
                    params.put("app_id", APPID);
                    params.put("charset", reponse.getCharset());
                    params.put("method", reponse.getMethod());
                    params.put("sign_type", reponse.getSign_type());
                    params.put("timestamp", reponse.getTimestamp());
                    params.put("version", reponse.getVersion());
                    params.put("notify_url", reponse.getNotify_url());

                    // The signature goes through the same builder as a one-entry map and is joined
                    // after the other parameters with "&", so it always comes last in orderInfo.
                    String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

                    //服务器用商户私钥做好的签名，私钥不下发
                    String sign = OrderInfoUtil2_0.buildOrderParam(Collections.singletonMap("sign", reponse.getSign()));
                    final String orderInfo = orderParam + "&" + sign;

                    // payV2 blocks while the Alipay interface runs, so it is called on a new
                    // thread; its result map is posted to mHandler to be handled on the main
                    // thread.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OrderpaymentActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    alipaySuccess(msg);
                    break;
                }
                default:
                    break;
            }
        }
    };

    //微信支付
    private void toWxpay() {
        // Unlike the other two flows, this one does not reset isWeiXinPay before its checks; the
        // flag changes only after the request has been sent.
        if (orderId == null) {
            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_ordermoisnull));
            return;
        }

        NdcisWeixinAction weixinAction = new NdcisWeixinAction();
        weixinAction.setOrderNo(orderId);
        if(!TextUtils.isEmpty(payType)) {
            weixinAction.setPayType(payType);
        }
        HttpManager.getInstance().doActionPost(this, weixinAction, new GCallBack<WeixinReponse>() {
            @Override
            public void onResult(WeixinReponse reponse) {
                if (reponse != null) {

                    // registerApp uses the app id from the server response, and the same id goes
                    // into the PayReq below.
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderpaymentActivity.this, null);
                    // 将该app注册到微信
                    msgApi.registerApp(reponse.getAppid());

                    PayReq request = new PayReq();
                    request.appId = reponse.getAppid();
                    request.partnerId = reponse.getPartnerid();
                    request.prepayId = reponse.getPrepayid();
                    request.packageValue = reponse.getPackageX();
                    request.nonceStr = reponse.getNoncestr();
                    request.timeStamp = reponse.getTimestamp();
                    request.sign = reponse.getSign();
                    msgApi.sendReq(request);
                    // Set after sendReq, so when the user comes back from the WeChat client,
                    // onResume asks the server for the outcome.
                    isWeiXinPay=1;

                }
            }

        });
    }

    //银联支付
    private String upaytn;

    /**
     * Asks the server for a UnionPay transaction number for orderId and starts the UnionPay plugin
     * with it; the plugin's result returns later through onActivityResult.
     */
    private void toChinapay() {
        isWeiXinPay=0;
        if (orderId == null) {
            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_ordermoisnull));
            return;
        }

        NdcisUnionPayAction ndcisUnionPayAction = new NdcisUnionPayAction();
        ndcisUnionPayAction.setOrderNo(orderId);
        if(!TextUtils.isEmpty(payType)) {
            ndcisUnionPayAction.setPayType(payType);
        }
        HttpManager.getInstance().doActionPost(this, ndcisUnionPayAction, new GCallBack<UnionPayRespone>() {
            @Override
            public void onResult(UnionPayRespone reponse) {
                if (reponse != null) {
                    try {
                        String strr = reponse.getTn();
                        // startPay returns a status code. Every code is logged, and only
                        // PLUGIN_NOT_INSTALLED (-1) or PLUGIN_NEED_UPGRADE (2) opens the install
                        // dialog below.
                        int ret = UPPayAssistEx.startPay(OrderpaymentActivity.this, null, null, strr, mMode);
                        LogUtils.e("ret", "======" + ret);
                        // Stored whatever startPay returned, so upaytn always holds the last
                        // transaction number received.
                        upaytn=reponse.getTn();
                        LogUtils.e("ret", "upaytn=" + upaytn);
                        if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
                            Log.e("uppay", " plugin not found or need upgrade!!!");
                            AlertDialog.Builder builder = new AlertDialog.Builder(OrderpaymentActivity.this);
                            builder.setTitle(getResources().getString(R.string.dialog_cart_inputOrder_tipstitle));
                            builder.setMessage(getResources().getString(R.string.dialog_cart_inputOrder_tips));
                            // The button labelled with the OK string is the negative button and
                            // starts the plugin install; the positive button only closes the
                            // dialog.
                            builder.setNegativeButton(getResources().getString(R.string.dialog_mine_setting_ok), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UPPayAssistEx.installUPPayPlugin(OrderpaymentActivity.this);
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton(getResources().getString(R.string.dialog_mine_setting_cancel), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();

                        }
                    } catch (Exception e) {
                        // An exception from starting the plugin is only logged, and the flow still
                        // continues to the SE pay query.
                        LogUtils.e("Exception", "" + e);
                    }

                    // Queried after each start attempt. The success callback does nothing, and the
                    // error callback only logs the values it receives.
                    UPPayAssistEx.getSEPayInfo(OrderpaymentActivity.this, new UPQuerySEPayInfoCallback() {
                        @Override
                        public void onResult(String signPubKeyCert, String sn, int cv, Bundle extData) {
                        }

                        @Override
                        public void onError(String signPubKeyCert, String sn, String errorCode, String errorDesc) {
                            Log.e("uppayerror", "s===" + signPubKeyCert);
                            Log.e("uppayerror", "s1===" + sn);
                            Log.e("uppayerror", "errorCode===" + errorCode);
                            Log.e("uppayerror", "s3===" + errorDesc);
                            if (errorCode.equals("01") || errorCode.equals("04")) {

                            } else if (errorCode.equals("02")) {

                            }
                        }
                    });
                }
            }
        });

    }

    private boolean verify(String msg, String sign64, String mod) {
        return true;
    }

    /**
     * Plugin status codes compared with the startPay result: 0, then 0 - 1 = -1 for not installed
     * and 0 + 2 = 2 for upgrade needed.
     */
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_INSTALLED = PLUGIN_VALID - 1;
    public static final int PLUGIN_NEED_UPGRADE = PLUGIN_VALID + 2;

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including the first start, so the status bar colour
        // and llRoot's top margin equal to the status bar height are applied again each time.
        super.onResume();
                StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int height = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, height, 0, 0);
        // After a WeChat request, any later resume, such as returning from the WeChat client, runs
        // the server check; the label "weixinpay_check_success" is passed on as the result type.
        if (isWeiXinPay == 1) {
            wxPaySuccess("weixinpay_check_success");


        }
    }

    /**
     * Receives PayEvent on the main thread; only result code -2 gives visible feedback, a cancel
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent event) {
        if (event != null) {
            if (event.getResultCode() == -2) {
                Toast.makeText(OrderpaymentActivity.this, getResources().getString(R.string.toast_cart_inputOrder_cancelpay), Toast.LENGTH_SHORT).show();

            } else if (event.getResultCode() == 0) {

            } else if (event.getResultCode() == -1) {

            }
        }

    }

    /**
     * Asks the server for the WeChat result of orderId. A non-null response opens
     * PayResultActivity with the given type, payType and orderId, and the screen finishes after
     * any response, null or not. finish is called only from onResult, so a failed request leaves
     * the screen open.
     */
    private void wxPaySuccess(final String type) {
        NdcisPayResultWXAction action = new NdcisPayResultWXAction();
        action.setOrderNo(orderId);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<PayResultWXReponse>() {
            @Override
            public void onResult(PayResultWXReponse reponse) {
                if (reponse != null) {

                    startActivity(new Intent(OrderpaymentActivity.this, PayResultActivity.class).putExtra("type", type).putExtra("payType",payType).putExtra("orderNo", orderId));

                }
                finish();

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any non-null result intent is treated as a UnionPay result and its "pay_result" string
        // is read.
        if (intent == null)
            return;

        String str = intent.getExtras().getString("pay_result");
        LogUtils.e("uppayResult", str);
        // For "success", the saved upaytn is sent to the server. The success toast appears on any
        // response, and the order number handed to PayResultActivity comes from the server reply,
        // not from orderId.
        if (str.equalsIgnoreCase("success")) {
            NdcisPayResultUnAction action = new NdcisPayResultUnAction();
            action.setTn(upaytn);
            HttpManager.getInstance().doActionPost(this, action, new GCallBack<PayResultUnRespone>() {
                @Override
                public void onResult(PayResultUnRespone reponse) {
                    Toast.makeText(OrderpaymentActivity.this, getResources().getString(R.string.paysuccess), Toast.LENGTH_SHORT).show();

                    if (reponse != null) {
                        startActivity(new Intent(OrderpaymentActivity.this, PayResultActivity.class).putExtra("type", "chinapay").putExtra("payType",payType).putExtra("orderNo", reponse.getOrderNo()));

                    }
                    finish();

                }

            });
        } else if (str.equalsIgnoreCase("fail")) {

        } else if (str.equalsIgnoreCase("cancel")) {
            Toast.makeText(OrderpaymentActivity.this, getResources().getString(R.string.toast_cart_inputOrder_cancelpay), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * msg.obj is the map returned by payV2, which PayResult wraps to read the status, result and
     * memo.
     */
    private void alipaySuccess(Message msg) {

        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        String resultMemo=payResult.getMemo();

        LogUtils.e("resultStatus", "resultStatus-->" + resultStatus.toString());
        LogUtils.e("resultStatus", "resultInfo-->" + resultInfo.toString());
        LogUtils.e("resultStatus", "resultMemo-->" + resultMemo.toString());
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // Only a "9000" status goes on to the server, with memo, result and status sent
            // unchanged; any other status shows the payment-error toast and leaves the screen
            // open.
            NdcisPayResultAction action=new NdcisPayResultAction();
            action.setMemo(resultMemo);
            action.setResult(resultInfo);
            action.setResultStatus(resultStatus);
            HttpManager.getInstance().doActionPost(this, action, new GCallBack<PayResultReponse>() {

                @Override
                public void onError(ActionException actionException) {
                    super.onError(actionException);
                    LogUtils.e("ActionException",actionException.toString());
                }
                @Override
                public void onResult(PayResultReponse reponse) {
                    if (reponse != null) {
                        // The order number shown on the result screen comes from the server reply;
                        // the screen finishes after any response, null or not.
                        startActivity(new Intent(OrderpaymentActivity.this, PayResultActivity.class).putExtra("type", "alipay").putExtra("payType",payType).putExtra("orderNo", reponse.getOrderNo()));

                    }
                    finish();

                }

            });

        } else {
            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_cart_inputOrder_payerror));
        }

    }

    /**
     * The back icon, the back layout and the system back key share one rule: payType "3" asks for
     * confirmation through the exit dialog, and any other value closes the screen at once.
     */
    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        if (payType.equals("3")) {
            shoeExitActivity();
        }else {
            finish();
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        if (payType.equals("3")) {
            shoeExitActivity();
        }else {
            finish();
        }
    }
    /**
     * The icon and its surrounding layout both hide the tips panel, and nothing on this screen
     * shows it again after that.
     */
    @OnClick(R.id.iv_close_tips)
    public void iv_close_tips(View view) {
        llTips.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_close_tips)
    public void ll_close_tips(View view) {
        llTips.setVisibility(View.GONE);
    }

    /**
     * Pairs with the registration in onCreate; without it, EventBus would keep a reference to the
     * destroyed activity and keep delivering events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        if (payType.equals("3")) {//电子礼品 弹框提示
            shoeExitActivity();
        }else {
            finish();
        }

    }
    /**
     * Builds the exit confirmation with the strings below; confirming finishes the activity, and
     * no listener is given for the other button.
     */
    private void shoeExitActivity() {
        ShowExitPayDialog dialog_pay = new ShowExitPayDialog(this, "1", getResources().getString(R.string.dialog_cart_inputOrder_exitpay), getResources().getString(R.string.dialog_pay_tips1), getResources().getString(R.string.dialog_cart_inputOrder_yespay), getResources().getString(R.string.dialog_cart_inputOrder_nopay));
        dialog_pay.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定
                OrderpaymentActivity.this.finish();
            }
        }, null);
        dialog_pay.show();

    }
}
