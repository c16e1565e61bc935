/*
 * Shows one shipping order's details, fetched by its order number, with actions to copy the
 * express number, contact service and open a bottom popup of shipment progress. onCreate binds the
 * views, reads the "ShippingOrderNo" extra and starts a POST request whose callback fills every
 * text field and wires the pay button. It also fills a shared list with four fixed progress
 * entries. Tapping the details row builds a CommonPopupWindow, which calls back getChildView so
 * its close button and list can be wired to that list. onResume tints the status bar and moves the
 * root layout below it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.WuLiuOrderDetailsAction;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestWuLiuListBean;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.WuLiuOrderDetailsReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.WuLiuOrderDetailsiPopAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.NdcisUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流订单详情
 */
public class WuLiuOrderDetailsActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_shippingOrderNo)
    TextView tvShippingOrderNo;
    @BindView(R.id.tv_city_left)
    TextView tvCityLeft;
    @BindView(R.id.tv_name_left)
    TextView tvNameLeft;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_payState)
    TextView tvPayState;
    @BindView(R.id.tv_city_right)
    TextView tvCityRight;
    @BindView(R.id.tv_name_right)
    TextView tvNameRight;
    @BindView(R.id.tv_jijianren_address)
    TextView tvJijianrenAddress;
    @BindView(R.id.ll_copy_orderNo)
    LinearLayout llCopyOrderNo;
    @BindView(R.id.tv_shoujianren_name)
    TextView tvShoujianrenName;
    @BindView(R.id.tv_shoujianren_phone)
    TextView tvShoujianrenPhone;
    @BindView(R.id.tv_shoujianren_adress)
    TextView tvShoujianrenAdress;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_beizu)
    TextView tvBeizu;
    @BindView(R.id.ll_wuliu_details)
    LinearLayout llWuliuDetails;
    @BindView(R.id.ll_to_service)
    LinearLayout llToService;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_expressNo)
    TextView tv_expressNo;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Replaced by a new adapter each time the popup content is built.
     */
    private WuLiuOrderDetailsiPopAdapter mWuLiuOrderDetailsiPopAdapter;
    //定义剪切板管理器
    private ClipData mClipData;
    private ClipboardManager mClipboardManager;
    /**
     * Filled once in onCreate and handed to every popup adapter, so all popups show the same
     * entries.
     */
    private List<TestWuLiuListBean> mTestWuLiuListBeanData = new ArrayList<>();
    //物流订单详情弹窗
    private CommonPopupWindow popupWindow;
    /**
     * Null when the starting intent lacks the extra; it is then passed to the request unchanged.
     */
    private String shippingOrderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks each annotated id up
        // in the current content.
        setContentView(R.layout.activity_wu_liu_order_details);
        ButterKnife.bind(this);
        // Read before getDataFromNet, which puts this value in the request.
        shippingOrderNo = getIntent().getStringExtra("ShippingOrderNo");
        getDataFromNet();
        getWuLiuListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume so the color and margin are applied again each time the screen returns;
        // the top margin of rlRoot equals the status bar height, keeping the content clear of it.
        StatusBarUtil.setStatusBarColor(this,
                R.color.register_blue);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(rlRoot, 0, statusBarHeight, 0, 0);
    }

    @OnClick({R.id.ll_back, R.id.ll_copy_orderNo, R.id.ll_wuliu_details, R.id.ll_to_service, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both back ids just finish the screen. The copy action copies tv_expressNo, not
        // tvShippingOrderNo, and toasts only when copyNumber reports success.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_copy_orderNo:
                if (NdcisUtils.copyNumber(mContext, tv_expressNo.getText().toString())) {
                    SystemUtil.Toast(mContext, "已经把运单号复制到粘贴板");
                }
                break;
            case R.id.ll_wuliu_details:
                showWuLiuDetailsPop(llWuliuDetails);
                break;
            case R.id.ll_to_service:
                IntentUtils.shoeCallDialog(mContext);
                break;
        }
    }


    /******************************网络请求*****************************/
    private void getDataFromNet() {
        // The user id comes from the current user, so a signed-in user must exist when the screen
        // opens.
        WuLiuOrderDetailsAction action = new WuLiuOrderDetailsAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setOrderNo(shippingOrderNo);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<WuLiuOrderDetailsReponse>() {
            @Override
            public void onResult(final WuLiuOrderDetailsReponse result) {
                // Runs with the parsed response and writes each field into its view; the same
                // result object is captured later by the pay listener.
                ImageUtils.showimageProductList(mContext, result.getShippingCompanyLogo(), ivLogo);
                tvShippingOrderNo.setText(result.getShippingOrderNo());
                tvCityLeft.setText(result.getRegionCityName());
                tvNameLeft.setText(result.getShippingName());
                // When the pay status text is "核算中", the price row is hidden and the weight row
                // repeats that text. Otherwise tvPrice shows getSellerFreight formatted by
                // twoPointString, and the weight gets "kg" appended, so 3.5 shows as "3.5kg".
                if (result.getPayStatusStr().equals("核算中")) {
                    llPrice.setVisibility(View.GONE);
                } else {
                    llPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(StringUtils.twoPointString(result.getSellerFreight()));
                }
                // The status line puts the shipping status first and the pay status in
                // parentheses, so "运输中" with "核算中" shows "运输中(核算中)".
                String str = "(" + result.getPayStatusStr() + ")";
                if (!TextUtils.isEmpty(str)) {
                    tvPayState.setText("" + result.getShippingStatusStr() + str);
                }
                // The recipient's full name appears twice, in the right header and in the
                // recipient section.
                tvCityRight.setText(result.getCityAddress());
                tvNameRight.setText(result.getFullName());
                tv_expressNo.setText(result.getExpressNo());
                tvJijianrenAddress.setText(result.getShippingAddress());
                tvShoujianrenName.setText(result.getFullName());
                tvShoujianrenPhone.setText(result.getTelphone());
                tvShoujianrenAdress.setText(result.getConsigneeAddress());
                tvCreateTime.setText(result.getCreateTime());
                if (result.getPayStatusStr().equals("核算中")) {
                    tvGoodsWeight.setText("核算中");

                } else {
                    tvGoodsWeight.setText(result.getWeight() + "kg");
                }
                // A null or empty remark is shown as "无".
                if (!TextUtils.isEmpty(result.getRemark())) {
                    tvBeizu.setText(result.getRemark());
                } else {
                    tvBeizu.setText("无");
                }
                // Set in both pay-status cases, unlike tvPrice, so the bottom bar always carries
                // the formatted freight.
                tvTotalPrice.setText(StringUtils.twoPointString(result.getSellerFreight()));
                // The response's isIsPay flag alone decides whether the pay bar is visible.
                if (result.isIsPay()) {
                    llButton.setVisibility(View.VISIBLE);
                } else {
                    llButton.setVisibility(View.GONE);
                }
                // Replaced on each response; it captures that result, so payment uses the order
                // number from the response, not the intent extra.
                tvToPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goToPay(mContext, result.getShippingOrderNo(), "1");
                    }
                });
            }

            @Override
            public void onError(ActionException error) {
                // Only errors with code "1" and a non-null message are shown to the user; all
                // others pass silently.
                if (error.getCode().equals("1")) {
                    if (error.getExceptionMessage() != null) {
                        SystemUtil.Toast(mContext, error.getExceptionMessage());
                    }

                }
            }
        });
    }

    /***
     * 显示popup
     */
    public void showWuLiuDetailsPop(View view) {
        //初始化popup，并显示
        if (popupWindow != null && popupWindow.isShowing()) return;
        // Reached only when no popup is currently showing, and a new window is built each time.
        // Passing this as the view listener makes CommonPopupWindow call getChildView with the
        // inflated layout, which is where the content gets wired.
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.item_wuliu_details_pop)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        //设置popup的显示位置，此处是在底部居中
        popupWindow.showAtLocation((View) findViewById(R.id.ll_wuliu_details), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the progress popup layout is handled; other layouts get no wiring.
        if (layoutResId == R.layout.item_wuliu_details_pop) {
            item_wuliu_details_pop(view);
        }
    }


    private void getWuLiuListData() {
        // Appends four fixed entries instead of replacing, so each call adds four more; it runs
        // only from onCreate, so the list holds four.
        TestWuLiuListBean mTestWuLiuListBean0 = new TestWuLiuListBean("", "", "已完成", 2, "11111111111111111111111111111111111111111111111111111111111111111111111111111111");
        TestWuLiuListBean mTestWuLiuListBean1 = new TestWuLiuListBean("20190103", "06:42", "已签收", 1, "2222222222222222222222222222222222222222222222222222222222222222222222");
        TestWuLiuListBean mTestWuLiuListBean2 = new TestWuLiuListBean("20190422", "07:42", "派件中", 0, "333333333333333333333333333333333333333333333333333333333333333333333333333333333333333333");
        TestWuLiuListBean mTestWuLiuListBean3 = new TestWuLiuListBean("20190512", "08:42", "运输中", 0, "444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444444");
        mTestWuLiuListBeanData.add(mTestWuLiuListBean0);
        mTestWuLiuListBeanData.add(mTestWuLiuListBean1);
        mTestWuLiuListBeanData.add(mTestWuLiuListBean2);
        mTestWuLiuListBeanData.add(mTestWuLiuListBean3);
    }

    private void item_wuliu_details_pop(View view) {
        // The close icon dismisses whatever window popupWindow currently refers to, which is the
        // one just created.
        ImageView iv_pop_dismiss = (ImageView) view.findViewById(R.id.iv_pop_dismiss);
        iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        RecyclerView rv_pop_wuliuorderdetails_list = (RecyclerView) view.findViewById(R.id.rv_pop_wuliuorderdetails_list);
        LinearLayout ll_show_null = (LinearLayout) view.findViewById(R.id.ll_show_null);
        // A fresh adapter per popup receives the shared list, so reopening the popup shows the
        // same items.
        mWuLiuOrderDetailsiPopAdapter = new WuLiuOrderDetailsiPopAdapter(this);
        LinearLayoutManager mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_pop_wuliuorderdetails_list.setLayoutManager(mManager);
        //测试数据
        mWuLiuOrderDetailsiPopAdapter.setData(mTestWuLiuListBeanData);
        rv_pop_wuliuorderdetails_list.setAdapter(mWuLiuOrderDetailsiPopAdapter);
        // Runs after the adapter is attached, so the items have something to animate into view.
        LayoutAnimationUtils.runLayoutAnimation(rv_pop_wuliuorderdetails_list);
    }

    /**
     * Copies the current text of tv_expressNo to the system clipboard as plain text labelled
     * "Label", then shows the same toast as the copy action, so it copies whatever the last
     * response set.
     */
    private void copyOrderNo() {
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mClipData = ClipData.newPlainText("Label", tv_expressNo.getText().toString());
        mClipboardManager.setPrimaryClip(mClipData);
        SystemUtil.Toast(mContext, "已经把运单号复制到粘贴板");
    }
}
