/*
 * Shows a checkout screen where the user picks a payment method, a shipping rate, a delivery time,
 * phone confirmation, a payment type and a self-collection centre with a date, then posts those
 * choices and returns them to the calling screen. onCreate binds views and wires one adapter
 * listener per list, and onResume reloads everything with getNetWorkData, which also runs on
 * pull-to-refresh. Listeners and server defaults write into shared selection fields, and
 * SubmitSelectPay reads those fields. Picking a payment method posts that choice first and then
 * reloads the whole screen, so the server's answer decides which blocks are visible.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.SelectPayAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SelectPayMethodAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SubmitSelectPayAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectPayReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SubmitSelectPayReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.DeliveryTimeAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.PaymentMethodAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.PaymentTypesAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelfCollectionCentreAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ShippingRateAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A single activity holds all selection state in fields. Each reload from the server can overwrite
 * those fields with the first entry of each list.
 */
public class Selectpay extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private RecyclerView rv_select_pay;
    private RecyclerView rv_shippingRate;
    private RecyclerView rv_deliveryTime;
    private RecyclerView rv_payment;
    /**
     * Each list starts empty and is replaced by the list from the latest response, but only when
     * that list has at least one entry.
     */
    private List<SelectPayReponse.PaymentMethodBean> mPaymentMethodData = new ArrayList<>();
    private List<SelectPayReponse.ShippingRateBean> mShippingRateData = new ArrayList<>();
    private List<SelectPayReponse.DeliveryTimesBean> mDeliveryTimeData = new ArrayList<>();
    private List<SelectPayReponse.NeedTelConfirmBean> mNeedTelConfirmBeanData = new ArrayList<>();
    private List<SelectPayReponse.PaymentTypesBean> mPaymentTypesData = new ArrayList<>();
    private List<SelectPayReponse.SelfCollectionCentreBean> mSelfCollectionCentreData = new ArrayList<>();
    /**
     * The self-collection id and name are sent on submit and returned to the caller. A reload
     * resets them to the first centre, and a tap in the centre list overrides them.
     */
    private String selfCollectionCentreIdStr;
    private String selfCollectionCentreNameStr;

    private PaymentMethodAdapter mPaymentMethodAdapter;
    private ShippingRateAdapter mShippingRateAdapter;
    private DeliveryTimeAdapter mDeliveryTimeAdapter;
    private PaymentTypesAdapter mPaymentTypesAdapter;
    private SelfCollectionCentreAdapter mSelfCollectionCentreAdapter;

    /**
     * The payment method id is first read from the intent extra named "selfCollectionCentreIdStr"
     * and later replaced by the id of the tapped item. SubmitSelectPay compares it with "5" to
     * choose which fields to send.
     */
    private String paymentMethodIdStr;
    private String shippingRateId;
    private String specifiedDeliveryTime;
    private String paymentTypeStr;
    private String shippingMethodName;
    /**
     * Phone confirmation flag: 1 when rbOk is checked and 0 when rbNo is checked. It is sent as
     * the string "1" or "0".
     */
    private int toTelphone;


    private RadioButton rbOk;
    private RadioButton rbNo;
    private ImageView iv_back;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout ll_select_pay;
    private LinearLayout ll_shippingRate;
    private LinearLayout ll_deliveryTime;
    private LinearLayout ll_self_all;
    private LinearLayout ll_self_address;
    private LinearLayout ll_self_time;
    private LinearLayout ll_payment;
    private RelativeLayout rl_button;
    private TextView tv_date;
    private RadioGroup rgRoot;
    /**
     * Date picker built once in showTimeView. tv_date opens it, and its finish button writes the
     * picked day into tvDataStr.
     */
    private TimePickerView pvCustomLunar;
    /**
     * Expected self-collection date in yyyy-MM-dd form. It starts as today and is replaced by the
     * picker. It is sent only for method "5", but it is always returned to the caller.
     */
    private String tvDataStr;
    /**
     * Index of the last tapped payment method, 0 until a tap. The reload uses it to decide whether
     * the self-collection block shows.
     */
    private int paymentMethodPosition;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * The order matters: initView must run before setAdapter, because setAdapter attaches adapters
     * to the RecyclerViews that initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_selectpay);
        ButterKnife.bind(this);
        initView();
        setAdapter();
    }

    /**
     * Navigation bar height, set inside the picker's custom layout and used as the bottom margin
     * of llRoot.
     */
    private int daoHangHeight=0;

    /**
     * Data is fetched on every resume rather than once in onCreate, so returning to this screen
     * shows the server's current selections again. The top margin pushes llRoot below the status
     * bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot,0,statusBarHeight,0,0);
        getNetWorkData();
    }

    /**
     * 绑定View
     */
    private void initView() {
        paymentMethodIdStr = getIntent().getStringExtra("selfCollectionCentreIdStr");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh runs the same request as onResume. Both outcomes of that request call
        // finishRefresh, which stops the refresh indicator.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNetWorkData();
            }
        });
        // 返回键
        iv_back = (ImageView) findViewById(R.id.iv_back);
        // 付款方式
        rv_select_pay = (RecyclerView) findViewById(R.id.rv_select_pay);
        rv_shippingRate = (RecyclerView) findViewById(R.id.rv_shippingRate);
        rv_deliveryTime = (RecyclerView) findViewById(R.id.rv_deliveryTime);
        rv_payment = (RecyclerView) findViewById(R.id.rv_payment);
        // 自提底部rrecylerview
        rv_self = (RecyclerView) findViewById(R.id.rv_self);

        ll_select_pay = (LinearLayout) findViewById(R.id.ll_select_pay);
        ll_shippingRate = (LinearLayout) findViewById(R.id.ll_shippingRate);
        ll_deliveryTime = (LinearLayout) findViewById(R.id.ll_deliveryTime);

        // 自提第一个点击显示RecylerView
        ll_self_all = (LinearLayout) findViewById(R.id.self_all);
        ll_self_address = (LinearLayout) findViewById(R.id.ll_self_address);
        ll_self_time = (LinearLayout) findViewById(R.id.ll_self_time);

        ll_payment = (LinearLayout) findViewById(R.id.ll_payment);
        rl_button = (RelativeLayout) findViewById(R.id.rl_button);
        rgRoot = (RadioGroup) findViewById(R.id.rg_root);
        rbOk = (RadioButton) findViewById(R.id.rb_ok);
        rbNo = (RadioButton) findViewById(R.id.rb_no);
        // Keeps toTelphone in step with the radio group. When the reload calls setChecked, this
        // listener also fires and writes the same value the reload assigns.
        rgRoot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (rbOk.getId() == checkedId) {
                    toTelphone = 1;
                } else if (rbNo.getId() == checkedId) {
                    toTelphone = 0;
                }
            }
        });
        tv_date = (TextView) findViewById(R.id.tv_date);
        // Sets the default date to today and builds the picker. This must come after tv_date is
        // found, because both getTime and the picker's callback write to tv_date.
        getTime();
        // 监听程序
        iv_back.setOnClickListener(this);
        rl_button.setOnClickListener(this);
        tv_date.setOnClickListener(this);


    }



    /**
     * 获取时间
     */
    private void getTime() {
        Calendar calendar = Calendar.getInstance();
        // The pattern has a four-digit year and zero-padded month and day, so month 3, day 7
        // becomes "03" and "07". The picker callback uses the same pattern.
        SimpleDateFormat carDate = new SimpleDateFormat("yyyy-MM-dd");
        tvDataStr = carDate.format(calendar.getTime()).toString();
        tv_date.setText(tvDataStr);
        showTimeView();

    }

    /**
     * 自提底部数据
     */
    private RecyclerView rv_self;
    /**
     * Each adapter listener only stores the tapped values in fields for SubmitSelectPay to use.
     * The payment method listener is the exception: it also posts the choice and reloads.
     */
    private void setAdapter() {
        mPaymentMethodAdapter = new PaymentMethodAdapter(this);
        // Payment methods are laid out three per row. The other lists are single vertical columns.
        rv_select_pay.setLayoutManager(new GridLayoutManager(this, 3));
        rv_select_pay.setAdapter(mPaymentMethodAdapter);
        mPaymentMethodAdapter.setListener(new PaymentMethodAdapter.PaymentMethodAdapterListener() {
            @Override
            public void getPaymentMethodId(int position,String id, String paymentMethodName) {
                getSelectPayMethod(id);
                paymentMethodPosition=position;
                paymentMethodIdStr = id;
            }
        });

        mShippingRateAdapter = new ShippingRateAdapter(this);
        rv_shippingRate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_shippingRate.setAdapter(mShippingRateAdapter);
        mShippingRateAdapter.setListener(new ShippingRateAdapter.ShippingRateAdapterListener() {
            @Override
            public void getShippingRateId(String rateId,String shippingName) {
                shippingRateId = rateId;
                shippingMethodName=shippingName;
            }
        });

        mDeliveryTimeAdapter = new DeliveryTimeAdapter(this);
        rv_deliveryTime.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_deliveryTime.setAdapter(mDeliveryTimeAdapter);
        mDeliveryTimeAdapter.setListener(new DeliveryTimeAdapter.DeliveryTimeAdapterListener() {
            @Override
            public void getDeliveryTime(String deliveryTime) {
                specifiedDeliveryTime = deliveryTime;
            }
        });

        mPaymentTypesAdapter = new PaymentTypesAdapter(this);
        rv_payment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_payment.setAdapter(mPaymentTypesAdapter);
        mPaymentTypesAdapter.setListener(new PaymentTypesAdapter.PaymentTypesAdapterListener() {
            @Override
            public void getPayName(String payMentTypeStr) {
                paymentTypeStr = payMentTypeStr;
            }
        });

        mSelfCollectionCentreAdapter = new SelfCollectionCentreAdapter(this);
        rv_self.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_self.setAdapter(mSelfCollectionCentreAdapter);
        mSelfCollectionCentreAdapter.setListener(new SelfCollectionCentreAdapter.SelfCollectionCentreListener() {
            @Override
            public void getSelfCollectionCentre(String selfAddress, String selfCollectionCentreId) {
                selfCollectionCentreIdStr = selfCollectionCentreId;
                selfCollectionCentreNameStr = selfAddress;
            }
        });


    }


    /**
     * One click handler covers the back icon, the submit area and the date text. All three are
     * registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // 直接结束当前Activity
                finish();
                break;
            case R.id.rl_button:
                SubmitSelectPay();
                break;
            case R.id.tv_date:
                // The picker is built before any click can reach here, since getTime calls
                // showTimeView during initView.
                pvCustomLunar.show();
                break;
        }
    }

    /**
     * 选择付款方式
     */
    private void getSelectPayMethod(String id) {
        // Sends the user id and the chosen payment method id. Success triggers a full reload, so
        // the visible blocks and defaults then follow what the server returns for the new method.
        SelectPayMethodAction mSelectPayMethodAction = new SelectPayMethodAction();
        mSelectPayMethodAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mSelectPayMethodAction.setPaymentMethodId(id);
        HttpManager.getInstance().doActionPost(null, mSelectPayMethodAction, new GCallBack<SuccessReponse>() {
            @Override
            public void onResult(SuccessReponse response) {
                //重新刷新一下数据
                getNetWorkData();
            }
            @Override
            public void onError(ActionException ex) {
                // Only errors with code "1" that carry a message show a toast. Errors with any
                // other code are silent here.
                if (ex.getCode().equals("1")) {
                    if (ex.getExceptionMessage() != null) {
                        Toast.makeText(Selectpay.this.mContext, ex.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }



    /**
     * 获取支付方式的列表
     */
    private void getNetWorkData() {
        // Loads every selection list for the current user. Each list follows the same rules. A
        // null list hides its block, and for shipping, delivery and payment type it also clears
        // the stored choice. An empty list changes nothing, so the earlier block and choice stay.
        // A non-empty list shows the block, fills the adapter, animates it and, for every list
        // except payment methods, resets the stored choice to its first entry.
        SelectPayAction mMainPageDataAction = new SelectPayAction();
        mMainPageDataAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, mMainPageDataAction, new GCallBack<SelectPayReponse>() {
            @Override
            public void onResult(SelectPayReponse response) {
                // The refresh indicator is stopped first, whatever the response holds.
                smartRefreshLayout.finishRefresh(true);
                if (!TextUtils.isEmpty(response.toString())) {
                    if (response.getPaymentMethod() != null) {
                        if (response.getPaymentMethod().size() == 0) {
                        } else {
                            ll_select_pay.setVisibility(View.VISIBLE);
                            mPaymentMethodData = response.getPaymentMethod();
                            mPaymentMethodAdapter.setData(mPaymentMethodData);
                            LayoutAnimationUtils.runLayoutAnimation(rv_select_pay);
                            // Shows the self-collection block only when the entry at the last
                            // tapped position (0 by default) has isDefault 1 and payment method id
                            // 5. For example, if position 2 was tapped and the server now marks
                            // that entry as default with id 5, the block appears; otherwise it is
                            // hidden.
                            if (mPaymentMethodData.get(paymentMethodPosition).getIsDefault()==1
                                    && mPaymentMethodData.get(paymentMethodPosition).getPaymentMethodId() == 5){
                                ll_self_all.setVisibility(View.VISIBLE);
                            }else {
                                ll_self_all.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ll_select_pay.setVisibility(View.GONE);
                    }

                    if (response.getShippingRate() != null) {
                        if (response.getShippingRate().size() == 0) {
                        } else {
                            ll_shippingRate.setVisibility(View.VISIBLE);
                            mShippingRateData = response.getShippingRate();
                            // The numeric id is turned into a String by concatenating it with an
                            // empty string, so it matches the String the adapter listener
                            // supplies.
                            shippingRateId = mShippingRateData.get(0).getShippingRateId() + "";
                            shippingMethodName= mShippingRateData.get(0).getShippingMethodName();
                            mShippingRateAdapter.setData(mShippingRateData);
                            LayoutAnimationUtils.runLayoutAnimation(rv_shippingRate);
                        }
                    } else {
                        ll_shippingRate.setVisibility(View.GONE);
                        shippingRateId = null;
                    }

                    if (response.getDeliveryTimes() != null) {
                        if (response.getDeliveryTimes().size() == 0) {
                        } else {
                            ll_deliveryTime.setVisibility(View.VISIBLE);
                            mDeliveryTimeData = response.getDeliveryTimes();
                            specifiedDeliveryTime = mDeliveryTimeData.get(0).getDeliveryTime();
                            mDeliveryTimeAdapter.setData(mDeliveryTimeData);
                            LayoutAnimationUtils.runLayoutAnimation(rv_deliveryTime);
                        }
                    } else {
                        ll_deliveryTime.setVisibility(View.GONE);
                        specifiedDeliveryTime = null;
                    }


                    // Only the first entry is read. isSelected 1 checks rbNo and gives 0; any
                    // other value checks rbOk and gives 1. When the list is null or empty, the
                    // earlier radio state and toTelphone stay.
                    if (response.getNeedTelConfirm() != null && !response.getNeedTelConfirm().isEmpty()) {
                        mNeedTelConfirmBeanData = response.getNeedTelConfirm();
                        if (mNeedTelConfirmBeanData.get(0).getIsSelected() == 1) {
                            rbNo.setChecked(true);
                            toTelphone = 0;
                        } else {
                            rbOk.setChecked(true);
                            toTelphone = 1;
                        }

                    }

                    if (response.getPaymentTypes() != null) {
                        if (response.getPaymentTypes().size() == 0) {
                        } else {
                            ll_payment.setVisibility(View.VISIBLE);
                            mPaymentTypesData = response.getPaymentTypes();
                            // The default payment type is stored as its display name.
                            // SubmitSelectPay maps that name to a numeric code.
                            paymentTypeStr = mPaymentTypesData.get(0).getPayName();
                            mPaymentTypesAdapter.setData(mPaymentTypesData);
                            LayoutAnimationUtils.runLayoutAnimation(rv_payment);
                        }
                    } else {
                        ll_payment.setVisibility(View.GONE);
                        paymentTypeStr = null;
                    }

                    // When this list is null, the centre block is hidden but the stored centre id
                    // and name are kept.
                    if (response.getSelfCollectionCentre() != null) {
                        if (response.getSelfCollectionCentre().size() == 0) {
                        } else {
                            ll_self_address.setVisibility(View.VISIBLE);
                            mSelfCollectionCentreData = response.getSelfCollectionCentre();
                            selfCollectionCentreIdStr = mSelfCollectionCentreData.get(0).getSelfCollectionCentreId() + "";
                            selfCollectionCentreNameStr = mSelfCollectionCentreData.get(0).getSelfCollectionCentreName();
                            mSelfCollectionCentreAdapter.setData(mSelfCollectionCentreData);
                            LayoutAnimationUtils.runLayoutAnimation(rv_self);
                        }
                    } else {
                        ll_self_address.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(ActionException ex) {
                // A failed load ends the refresh as unsuccessful and keeps all earlier lists and
                // choices.
                smartRefreshLayout.finishRefresh(false);
                if (ex.getCode().equals("1")) {
                    if (ex.getExceptionMessage() != null) {
                        Toast.makeText(Selectpay.this.mContext, ex.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * 提交选择的数据
     */
    private void SubmitSelectPay() {
        // Builds the submit request from the stored fields. Method "5" sends the self-collection
        // centre and date. Every other method sends the shipping rate, delivery time and phone
        // flag. Both branches send the payment type code.
        SubmitSelectPayAction mSubmitSelectPayAction = new SubmitSelectPayAction();
        mSubmitSelectPayAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        // paymentMethodIdStr is compared as a String, so an id that arrives as "5" from the intent
        // or from the adapter picks the self-collection branch.
        if(paymentMethodIdStr.equals("5")) {
            mSubmitSelectPayAction.setSelfCollectionCentreId(selfCollectionCentreIdStr);
            mSubmitSelectPayAction.setExceptedSelfCollectDate(tvDataStr);
        }else {
            mSubmitSelectPayAction.setShippingRateId(shippingRateId);
            mSubmitSelectPayAction.setSpecifiedDeliveryTime(specifiedDeliveryTime);
            mSubmitSelectPayAction.setToTelphone(toTelphone+"");
        }
        // Payment type names are matched exactly against the display strings. A null or unmatched
        // name sends an empty string.
        String paymentType = "";
        if (paymentTypeStr != null) {
            if (paymentTypeStr.equals("现金")) {
                paymentType = "1";
            } else if (paymentTypeStr.equals("POS刷卡")) {
                paymentType = "2";
            } else if (paymentTypeStr.equals("支票")) {
                paymentType = "3";
            }
        }
        mSubmitSelectPayAction.setPaymentType(paymentType);
        // Unlike the other requests, this one passes mContext to doActionPost.
        HttpManager.getInstance().doActionPost(this.mContext, mSubmitSelectPayAction, new GCallBack<SubmitSelectPayReponse>() {
            @Override
            public void onResult(SubmitSelectPayReponse response) {
                //将选择结果返回给上一个页面
                Intent mIntent = new Intent();
                // The caller receives the method's display name, worked out from the id, together
                // with the stored shipping, delivery, centre and date values. Some of these may be
                // null, depending on which branch was used.
                mIntent.putExtra("paymentMethodName", getPaymentMethodName(paymentMethodIdStr));
                mIntent.putExtra("shippingMethodName", shippingMethodName);
                mIntent.putExtra("specifiedDeliveryTime", specifiedDeliveryTime);
                mIntent.putExtra("selfCollectionCentreNameStr", selfCollectionCentreNameStr);
                mIntent.putExtra("selfCollectDateTime",tvDataStr);
                // The result code 100 and these extra keys form the contract with whichever screen
                // started this activity for a result.
                setResult(100, mIntent);
                Selectpay.this.finish();
            }

            @Override
            public void onError(ActionException ex) {

                if (ex.getCode().equals("1")) {
                    if (ex.getExceptionMessage() != null) {
                        Toast.makeText(Selectpay.this.mContext, ex.getExceptionMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
    }

    /**
     * Maps the ids "1" to "5" to fixed display names. Any other non-empty id returns null without
     * a toast. An empty or null id shows a toast asking the user to select a payment method and
     * returns null.
     */
    private String getPaymentMethodName(String paymentMethodId) {
        if (!TextUtils.isEmpty(paymentMethodId)) {
            if (paymentMethodId.equals("1")) {
                return "货到付款";
            } else if (paymentMethodId.equals("2")) {
                return "在线支付";
            } else if (paymentMethodId.equals("3")) {
                return "银行卡转账";
            } else if (paymentMethodId.equals("4")) {
                return "邮局汇款";
            } else if (paymentMethodId.equals("5")) {
                return "自提";
            }
        } else {
            SystemUtil.Toast(this, getResources().getString(R.string.toast_cart_inputOrder_selectPay));
        }
        return null;
    }


    /**
     * Builds the picker with three columns (year, month and day), a bounded date range and a
     * custom layout whose own buttons confirm or cancel the choice.
     */
    private void showTimeView(){
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments here are one less than the
        // calendar month they set.
        startDate.set(2010, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                SimpleDateFormat carDate = new SimpleDateFormat("yyyy-MM-dd");
                tvDataStr = carDate.format(date).toString();
                tv_date.setText(tvDataStr);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.item_time_picke_pup_view, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // These views come from item_time_picke_pup_view, so that layout must
                        // contain bt_finish and iv_cancel.
                        Button btFinish = v.findViewById(R.id.bt_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        daoHangHeight=StatusBarUtil.getDaoHangHeight(Selectpay.this);
                        StatusBarUtil.setMargins(llRoot,0,0,0,daoHangHeight);
                        btFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel values to onTimeSelect
                                // before the picker closes. Cancel only closes it, leaving
                                // tvDataStr unchanged.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否显示为对齐样式
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * Back through ll_back is bound by ButterKnife, separately from the iv_back case in onClick.
     * Both only finish the activity, without setting a result.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
