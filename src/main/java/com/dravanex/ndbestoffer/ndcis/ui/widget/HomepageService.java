/*
 * Shows a home page row of three service entries and handles their taps. init inflates the layout
 * and binds it; that binding also attaches click listeners which forward to onViewClicked.
 * onViewClicked opens the equipment market directly. It opens the advice screen only for a
 * logged-in user, sending others to login, and it shows a fixed toast for help.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.ui.activity.AdviceActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.EquipmentMarketActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisLoginAndRegisterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

/**
 * <p>类描述：首页服务项</p>
 */

public class HomepageService extends LinearLayout {

    private Context mContext;
    private View view;

    @BindView(R.id.ll_equipment_market)
    LinearLayout llEquipmentMarket;
    @BindView(R.id.ll_advice)
    LinearLayout llAdvice;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;

    public HomepageService(Context context) {
        this(context, null);
    }

    public HomepageService(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageService(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.homepageservice, this);
        ButterKnife.bind(this, view);
    }

    /**
     * All three ids share this handler, which chooses the action from the clicked view's id.
     */
    @OnClick({R.id.ll_equipment_market, R.id.ll_advice, R.id.ll_help})
    public void onViewClicked(View view) {
        // The Intent is filled in only by the branches that start an activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_equipment_market:
                intent.setClass(mContext, EquipmentMarketActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_advice:
                // A logged-out user is sent to login, and return keeps the advice screen from
                // opening on this tap.
                if (!APPManager.getInstance().isLogin()) {
                    goToLogin(11);
                    return;
                }
                intent.setClass(mContext, AdviceActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_help:
                // Shows a fixed toast only; no screen is opened.
                SystemUtil.Toast(mContext,"暂未开通，敬请期待");
                break;
        }
    }

    /**
     * Opens NdcisLoginAndRegisterActivity with actionTag set to defaultLogin.
     */
    private void goToLogin(int requestCode) {
        mContext.startActivity(new Intent(mContext, NdcisLoginAndRegisterActivity.class)
                .putExtra("actionTag", BroadcastAction.actionTag.defaultLogin));
    }

}
