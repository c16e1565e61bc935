/*
 * Screen offering two ways to change a password: the old-password option opens
 * SecuritySettingActivity, and the phone option opens ForgetPwdActivity with the incoming user
 * name and a phone-validation flag of 1. ll_back is wired through ButterKnife, while iv_back and
 * the two options are found by id and share this activity as their click listener. onCreate must
 * run setContentView, bind, initView and iniytListener in that order, because each step needs the
 * views that the step before it provides.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

public class SelectChangePwdActivity extends BaseActivity implements View.OnClickListener {

        @BindView(R.id.ll_back)
        LinearLayout llBack;
        private ImageView iv_back;
        private LinearLayout ll_old_pwd_verify, ll_phone_verify;
        private String userNameStr;

        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_select_change_pwd);
            // Binds llBack and llRoot from the layout just set; binding before setContentView
            // would find no views.
            ButterKnife.bind(this);
            initView();
            iniytListener();
        }

        private void initView () {
            iv_back = (ImageView) findViewById(R.id.iv_back);
            ll_old_pwd_verify = (LinearLayout) findViewById(R.id.ll_old_pwd_verify);
            ll_phone_verify = (LinearLayout) findViewById(R.id.ll_phone_verify);
        }

        /**
         * Must run after initView, because the three fields are null until then and
         * setOnClickListener would throw.
         */
        private void iniytListener () {
            iv_back.setOnClickListener(this);
            ll_old_pwd_verify.setOnClickListener(this);
            ll_phone_verify.setOnClickListener(this);
        }

        @Override
        protected void onResume () {
            super.onResume();
            Intent intnet = getIntent();
            // This is re-read on every resume, so userNameStr is null if the launching intent
            // carried no "userNameKey" extra, and that null is then forwarded to
            // ForgetPwdActivity.
            userNameStr = intnet.getStringExtra("userNameKey");
            StatusBarUtil.setStatusBarColor(this, R.color.register_blue);
            int height = StatusBarUtil.getStatusBarHeight(this);
            // Sets llRoot's top margin to the measured status bar height.
            StatusBarUtil.setMargins(llRoot, 0, height, 0, 0);
        }

        @Override
        public void onClick (View v){
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.ll_old_pwd_verify:
                    intent.setClass(SelectChangePwdActivity.this, SecuritySettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_phone_verify:
                    Intent intent1 = new Intent(SelectChangePwdActivity.this, ForgetPwdActivity.class);
                    intent1.putExtra("userNameKey", userNameStr);
                    intent1.putExtra("isPhoneValidation", 1);
                    intent1.setClass(SelectChangePwdActivity.this, ForgetPwdActivity.class);
                    startActivity(intent1);
                    break;

            }
        }


        @OnClick(R.id.ll_back)
        public void onViewClicked() {
            finish();
        }
    }
