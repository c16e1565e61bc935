/*
 * Reads the new delivery order number from the launching intent and shows it on screen. Each of
 * the two actions starts another screen and then finishes this one, so pressing back from there
 * does not return here.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

/**
 * 发货成功：显示生成的送货单号（"shippingOrderNo"），可查看该送货单的物流详情或继续发货。
 */
public class NdcisDeliverySuccessActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llRoot;
    private LinearLayout llBack;
    private ImageView ivBack;
    private TextView tvShippingOrderNo;
    private TextView tvLookOrder;
    private TextView tvContinue;
    private String shippingOrderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_delivery_success);
        // Null when the extra is absent; the text view then keeps whatever text the layout gives
        // it.
        shippingOrderNo = getIntent().getStringExtra("shippingOrderNo");
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvShippingOrderNo = (TextView) findViewById(R.id.tv_shippingOrderNo);
        tvLookOrder = (TextView) findViewById(R.id.tv_look_order);
        tvContinue = (TextView) findViewById(R.id.tv_continue);
        if (shippingOrderNo != null) {
            tvShippingOrderNo.setText(shippingOrderNo);
        }
        llBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvLookOrder.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_look_order:    //查看送货单
                // Forwards the number under the key "ShippingOrderNo"; the finish() that follows
                // removes this screen from the back stack.
                startActivity(new Intent(mContext, WuLiuOrderDetailsActivity.class).putExtra("ShippingOrderNo", shippingOrderNo));
                finish();
                break;
            case R.id.tv_continue:      //继续发货
                // Starts NdcisDeliveryActivity with no extras and then finishes, so back from the
                // new screen skips this one.
                startActivity(new Intent(mContext, NdcisDeliveryActivity.class));
                finish();
                break;
        }
    }
}
