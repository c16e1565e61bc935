/*
 * Settings screen that opens the profile, market, security and about pages and carries out logout.
 * onCreate reads the two intent extras before initView. initView uses the user name for the header
 * and the login state for the logout button. initListener then routes every clickable view to
 * onClick, which starts the matching screen. Logout runs logOut and then afterLogOut, which clears
 * local login state, the saved user name and the chat login before returning to MainActivity.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.LoginOutAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;

/**
 * 设置：个人信息、市场设置、安全设置（修改密码）、关于我们，以及退出登录。
 * MineFragment 传入 "userNameKey" 和 "membershipNameKey"，原样转给个人信息和修改密码页面。
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llRoot;
    private LinearLayout llBack;
    private ImageView ivBack;
    private LinearLayout llUserInfo;
    private LinearLayout llMarket;
    private LinearLayout llSecurity;
    private LinearLayout llAbout;
    private TextView tvUserName;
    private TextView tvLogout;
    /**
     * May be null or empty when the extra is missing; the header text is then left unchanged, but
     * the value is still forwarded as is to the profile and password pages.
     */
    private String userNameStr;
    private String membershipNameStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        userNameStr = getIntent().getStringExtra("userNameKey");
        membershipNameStr = getIntent().getStringExtra("membershipNameKey");
        initView();
        initListener();
    }

    private void initView() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llUserInfo = (LinearLayout) findViewById(R.id.ll_user_info);
        llMarket = (LinearLayout) findViewById(R.id.ll_market);
        llSecurity = (LinearLayout) findViewById(R.id.ll_security);
        llAbout = (LinearLayout) findViewById(R.id.ll_about);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvLogout = (TextView) findViewById(R.id.tv_logout);
        // isEmpty covers both null and "".
        if (!TextUtils.isEmpty(userNameStr)) {
            tvUserName.setText(userNameStr);
        }
        //未登录时没有可退出的账号
        tvLogout.setVisibility(APPManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        llBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llUserInfo.setOnClickListener(this);
        llMarket.setOnClickListener(this);
        llSecurity.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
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
        // One Intent is created per click, also for back and logout, where it goes unused; each
        // branch sets only the extras it passes on.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_user_info:     //个人信息
                intent.putExtra("userNameKey", userNameStr);
                intent.putExtra("membershipNameKey", membershipNameStr);
                intent.setClass(mContext, UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_market:        //市场设置
                intent.setClass(mContext, MarketActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_security:      //安全设置
                // Only the user name goes to the password page; the membership name is passed to
                // the profile page alone.
                intent.putExtra("userNameKey", userNameStr);
                intent.setClass(mContext, SelectChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about:         //关于我们
                intent.setClass(mContext, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_logout:        //退出登录
                logOut();
                break;
        }
    }

    /**
     * 先向服务器退出（带着当前 session），再清除登录状态、退出环信，回到首页
     * （MainActivity.onNewIntent 收到 logOut 切到首页标签）；服务器出错时本地也照样退出
     */
    private void logOut() {
        HttpManager.getInstance().doActionPost(this, new LoginOutAction(), new GCallBack<SuccessReponse>() {
            @Override
            public void onResult(SuccessReponse result) {
                // The response body is not looked at; any successful reply counts as logged out.
                afterLogOut();
            }

            @Override
            public void onError(ActionException e) {
                afterLogOut();
            }
        });
    }

    private void afterLogOut() {
        // Analytics sign-off and the APPManager logout come before the navigation below, so the
        // app already reports not logged in when MainActivity receives the intent.
        MobclickAgent.onProfileSignOff();
        APPManager.getInstance().logOut();
        // Overwrites the saved "UserName" with "" rather than removing the key.
        SpUtils.setString(mContext, "UserName", "");
        // The chat logout callbacks are empty, so its outcome is ignored and the navigation below
        // does not wait for it.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        Intent intent = new Intent(mContext, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the task, the activities
        // above it are finished and that instance gets this intent through onNewIntent instead of
        // a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("actionTag", BroadcastAction.actionTag.logOut);
        startActivity(intent);
        // Still needed when MainActivity was not in the task and CLEAR_TOP removed nothing.
        finish();
    }
}
