/*
 * Shows the result page after an order is paid: the order number from the launching intent, a
 * success title for the known payment types, and a two-column grid of recommended products fetched
 * from the server. onCreate binds the views, sets up the grid and fills the header from the intent
 * extra "type". It then starts the product request and reads "payType", which later decides where
 * the view-order button leads. The other buttons close the screen or open MainActivity.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ProdRecdAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.ProdRecdResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.RvShowCartAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

public class PayResultActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.minerecyclerview)
    RecyclerView minerecyclerview;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.ll_top_bg)
    LinearLayout llTopBg;
    @BindView(R.id.iv_to_look_order)
    ImageView ivToLookOrder;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.resulttitle)
    TextView resulttitle;
    @BindView(R.id.iv_to_buy)
    ImageView ivToBuy;
    /**
     * Created in initView before init() runs, because the product callback writes its results into
     * it.
     */
    private RvShowCartAdapter rvShowCartAdapter;
    /**
     * Picks how the header is filled; a null or unlisted value leaves the title and order number
     * as the layout has them.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);

        // Must run before init(), whose response handler calls rvShowCartAdapter.
        initView();
        type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                // All three cases set the same success title; only this one also shows a toast.
                case "alipay"://支付宝支付
                    String orderNo = getIntent().getStringExtra("orderNo");
                    tvOrderNo.setText(orderNo);

                    resulttitle.setText(getResources().getString(R.string.paysuccess));
                    Toast toast = Toast.makeText(this, getResources().getString(R.string.paysuccess), Toast.LENGTH_SHORT);
                    toast.show();

                    break;
                case "weixinpay"://微信支付
                // Shares the weixinpay branch through fall-through.
                case "weixinpay_check_success":
                    String orderNo2 = getIntent().getStringExtra("orderNo");
                    resulttitle.setText(getResources().getString(R.string.paysuccess));
                    // Concatenating with "" turns a missing extra into the text "null" instead of
                    // passing null to setText.
                    tvOrderNo.setText("" + orderNo2);
                    break;
                case "chinapay"://银联
                    String orderNo3 = getIntent().getStringExtra("orderNo");
                    resulttitle.setText(getResources().getString(R.string.paysuccess));
                    tvOrderNo.setText("" + orderNo3);
                    break;
            }
        }
        init();
        // Only read here; it is first used when the view-order button is tapped.
        payType = getIntent().getStringExtra("payType");
        AppFramentUtil.logCatUtil.i("OrderpaymentActivity", "payType=" + payType);

    }

    private void initView() {
        rvShowCartAdapter = new RvShowCartAdapter(this);
        minerecyclerview.setAdapter(rvShowCartAdapter);
        // A span count of 2 lays the recommended products out in two columns.
        minerecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        minerecyclerview.setAdapter(rvShowCartAdapter);
    }

    @Override
    public void init() {
        ProdRecdAction prodRecdAction = new ProdRecdAction();
        // Guests still get recommendations; a user id is attached only when someone is logged in.
        if (APPManager.getInstance().isLogin()) {
            prodRecdAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        }
        // A null or empty list leaves the adapter as it was, so the grid stays empty rather than
        // being cleared.
        HttpManager.getInstance().doActionPost(null, prodRecdAction, new GCallBack<List<ProdRecdResponse>>() {
            @Override
            public void onResult(List<ProdRecdResponse> response) {
                if (response != null && response.size() > 0) {
                    rvShowCartAdapter.setResult(response);
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_to_look_order)
    public void iv_to_look_order(View view) {
        Intent intent = new Intent();
        // payType "1", "2" and "3" each pick a detail screen and the extra key it expects, always
        // filled with the text now shown in tvOrderNo; for example, "2" sends that number as
        // freightBillsName.
        if (!TextUtils.isEmpty(payType)) {
            //1：物流订单详情
            if (payType.equals("1")) {
                intent.putExtra("ShippingOrderNo", tvOrderNo.getText().toString());
                intent.setClass(this, WuLiuOrderDetailsActivity.class);
            }
            //2：对账单详情
            else if (payType.equals("2")) {
                intent.putExtra("freightBillsName", tvOrderNo.getText().toString());
                intent.setClass(this, NdcisZhangDanDetailsActivity.class);
            }
            //3,正常进入订单详情
            else if (payType.equals("3")) {
                intent.putExtra("OrderNo", tvOrderNo.getText().toString());
                intent.setClass(this, OrderDetailsActivity.class);
            }
        }
        // No setClass call ran, because payType was empty or not one of "1" to "3", so the tap
        // does nothing and the page stays open.
        if (intent.getComponent() == null) {
            return;
        }
        startActivity(intent);
        // Finishing after the detail screen starts removes this result page from the back stack.
        finish();
    }

    /**
     * Set once in onCreate and read only by iv_to_look_order.
     */
    private String payType;

    @OnClick(R.id.iv_to_buy)
    public void iv_to_buy(View view) {
        // Unlike the other buttons, this one does not call finish(), so the result page is not
        // closed.
        Intent intent = new Intent(PayResultActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        // Does the same as tapping ll_back; both simply close the page.
        finish();
    }
}
