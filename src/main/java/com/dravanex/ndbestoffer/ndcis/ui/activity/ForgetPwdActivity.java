/*
 * Drives a password-reset screen: the user enters a phone number, requests an SMS code, then types
 * a new password twice and submits. onCreate finds the views and attaches listeners, and onResume
 * fills the phone field from the "userNameKey" extra. The int extra "isPhoneValidation" picks the
 * mode. With 1, submit sends a SecuritySettingAction tied to the current user's id; with any other
 * value it sends a ForgetPwdAction, whose success hands the phone and password back to the caller
 * with result code 200. A 60-second TimeCount locks the code button after a code request succeeds,
 * and onDestroy cancels it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.dravanex.ndbestoffer.ndcis.http.action.ForgetPwdAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SecuritySettingAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ValidateCodeAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ValidateCodeReponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    private  TextView tv_title;
    private  ImageView iv_back;
    private Button btCaptcha;
    private EditText et_phone;
    private EditText et_captcha;
    private EditText et_psd;
    private EditText et_re_psd;
    private RelativeLayout ll_submit;
    /**
     * Set from the "userNameKey" extra on every onResume. When it is non-empty, getUserInfo locks
     * the phone field to this value.
     */
    private String userNameStr;

    /**
     * Created once in initViews, started only when a code request returns a non-null result, and
     * cancelled in onDestroy.
     */
    private TimeCount mTiemTimeCount;
    /**
     * The value 1 selects the security-setting title and request. Any other value, including the
     * default 0 when the extra is absent, selects forget-password mode.
     */
    private int isPhoneValidation=0;

    /**
     * These two views and the four clear icons below are filled by ButterKnife.bind in onCreate,
     * not by initViews.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Cached text of each input, written by its TextWatcher and read by its focus listener to
     * decide whether the clear icon shows. A null value (before the first edit) is handled the
     * same as empty.
     */
    private String et_phoneStr =null;
    private String et_captchaStr=null;
    private String et_psdStr=null;
    private String et_re_psdStr=null;

    @BindView(R.id.clearPhone)
    ImageView clearPhone;
    @BindView(R.id.clearCaptcha)
    ImageView clearCaptcha;
    @BindView(R.id.clearPWD)
    ImageView clearPWD;
    @BindView(R.id.clearRePWD)
    ImageView clearRePWD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // setContentView must run first because both the binding and the findViewById calls search
        // the inflated layout. initListener and initSearchText come after initViews because they
        // use the fields it assigns.
        ButterKnife.bind(this);
        initViews();
        initListener();
        initSearchText();
    }
    private void initViews(){
        tv_title=findViewById(R.id.tv_title);
        iv_back=findViewById(R.id.iv_back);
        btCaptcha = findViewById(R.id.bt_captcha);
        et_phone = findViewById(R.id.et_phone);
        et_captcha = findViewById(R.id.et_captcha);
        et_psd = findViewById(R.id.et_psd);
        et_re_psd = findViewById(R.id.et_re_psd);
        ll_submit = findViewById(R.id.ll_submit);
        //标题
        isPhoneValidation=getIntent().getIntExtra("isPhoneValidation",0);
        if(isPhoneValidation==1){
            tv_title.setText(getResources().getString(R.string.textView_forgetPwdActivity_conmit));
        }else{
            tv_title.setText(getResources().getString(R.string.view_forgetPwd_titile));
            // The phone clear icon is wired only in this branch. In mode 1 no code here ever makes
            // clearPhone visible.
            setPhoneClear();

        }
        //倒计时
        mTiemTimeCount = new TimeCount(60000, 1000);
    }

    /**
     * 手机号输入的清除按钮显示控制
     */
    private void setPhoneClear(){
        // The icon shows only while the field has focus and holds text. Losing focus hides it, so
        // only the active field offers a clear button.
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(et_phoneStr != null && et_phoneStr.length() > 0){
                        clearPhone.setVisibility(View.VISIBLE);
                    }else {
                        clearPhone.setVisibility(View.GONE);
                    }
                } else {
                    clearPhone.setVisibility(View.GONE);
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Refreshes the cached text that the focus listener above relies on, then toggles
                // the icon for the new content.
                et_phoneStr = et_phone.getText().toString();
                if(et_phoneStr != null && et_phoneStr.length() > 0){
                    clearPhone.setVisibility(View.VISIBLE);
                }else {
                    clearPhone.setVisibility(View.GONE);
                }
            }
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * 监听输入
     */
    private void initSearchText(){
        //验证码输入
        et_captcha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(et_captchaStr != null && et_captchaStr.length() > 0){
                        clearCaptcha.setVisibility(View.VISIBLE);
                    }else {
                        clearCaptcha.setVisibility(View.GONE);
                    }
                } else {
                    clearCaptcha.setVisibility(View.GONE);
                }
            }
        });
        et_captcha.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                et_captchaStr = et_captcha.getText().toString();
                if(et_captchaStr != null && et_captchaStr.length() > 0){
                    clearCaptcha.setVisibility(View.VISIBLE);
                }else {
                    clearCaptcha.setVisibility(View.GONE);
                }
            }
            public void afterTextChanged(Editable s) {

            }
        });
        //新密码
        et_psd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(et_psdStr != null && et_psdStr.length() > 0){
                        clearPWD.setVisibility(View.VISIBLE);
                    }else {
                        clearPWD.setVisibility(View.GONE);
                    }
                } else {
                    clearPWD.setVisibility(View.GONE);
                }
            }
        });
        et_psd.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                et_psdStr = et_psd.getText().toString();
                if(et_psdStr != null && et_psdStr.length() > 0){
                    clearPWD.setVisibility(View.VISIBLE);
                }else {
                    clearPWD.setVisibility(View.GONE);
                }
            }
            public void afterTextChanged(Editable s) {

            }
        });
        //确认密码
        et_re_psd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(et_re_psdStr != null && et_re_psdStr.length() > 0){
                        clearRePWD.setVisibility(View.VISIBLE);
                    }else {
                        clearRePWD.setVisibility(View.GONE);
                    }
                } else {
                    clearRePWD.setVisibility(View.GONE);
                }
            }
        });
        et_re_psd.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                et_re_psdStr = et_re_psd.getText().toString();
                if(et_re_psdStr != null && et_re_psdStr.length() > 0){
                    clearRePWD.setVisibility(View.VISIBLE);
                }else {
                    clearRePWD.setVisibility(View.GONE);
                }
            }
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the locked or unlocked state of the phone field is reapplied
        // each time the screen returns.
        userNameStr=getIntent().getStringExtra("userNameKey");

        // 修改顶部状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.register_blue);

        // 根布局设置状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);

        // Pushes the root layout down by the status bar height so that content does not sit under
        // the recoloured bar.
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        getUserInfo();
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        btCaptcha.setOnClickListener(this);
        ll_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_captcha:
                Captcha();
                break;
            case R.id.ll_submit:
                submit();
                break;
        }
    }


    /**
     * 获取是否有登录用户信息并进行填写
     */
    private void getUserInfo(){
        // A non-empty name makes the field read-only and pre-filled. setText here also fires the
        // TextWatcher, which updates et_phoneStr when setPhoneClear attached one. Otherwise the
        // field is made editable again and shows an input hint.
        if(!EmptyUtils.isEmpty(userNameStr)){
            et_phone.setEnabled(false);
            et_phone.setFocusable(false);
            et_phone.setText(userNameStr);
            et_phone.setTextColor(getResources().getColor(R.color.me_black));
        }else{
            et_phone.setEnabled(true);
            et_phone.setFocusable(true);
            et_phone.setHint(getResources().getString(R.string.view_SMSlogin_inputePhone));
        }
    }

    /**
     * 获取验证码
     */
    private void Captcha(){
        // An empty phone number shows the "input phone" toast. A non-empty number that fails
        // isPhone shows the format toast. Both return before any request is made.
        if(!EmptyUtils.isEmpty(et_phone.getText().toString())){
            if(!SystemUtil.isPhone(et_phone.getText().toString())){
                Toast.makeText(mContext,getResources().getString(R.string.toast_SMSlogin_phone),Toast.LENGTH_SHORT).show();
                return;
            }
        }else{
            Toast.makeText(mContext,getResources().getString(R.string.toast_SMSlogin_inputPhone),Toast.LENGTH_SHORT).show();
            return;
        }
        ValidateCodeAction action = new ValidateCodeAction();
        action.setUsername(et_phone.getText().toString());

        HttpManager.getInstance().doActionPost(null, action, new GCallBack<ValidateCodeReponse>() {
            @Override
            public void onResult(ValidateCodeReponse result) {
                // The countdown starts only on a non-null result. Otherwise the button stays
                // clickable and no message is shown.
                if (result != null){
                    //倒计时开始
                    mTiemTimeCount.start();
                }
            }

            @Override
            public void onError(ActionException exception) {
                // Only errors with code "1" and a non-null message reach the user; every other
                // error is silent.
                if (exception.getCode().equals("1")){
                    if (exception.getExceptionMessage() != null){
                        Toast.makeText(mContext,exception.getExceptionMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 提交
     */
    private void submit(){
        // The checks run in a fixed order: phone, code, password, confirmation, then match. The
        // first failure shows its toast and returns, so one attempt shows at most one message.
        if(!EmptyUtils.isEmpty(et_phone.getText().toString())){
            if(!SystemUtil.isPhone(et_phone.getText().toString())){
                Toast.makeText(mContext,getResources().getString(R.string.toast_SMSlogin_phone),Toast.LENGTH_SHORT).show();
                return;
            }
        }else{
            Toast.makeText(mContext,getResources().getString(R.string.toast_SMSlogin_inputPhone),Toast.LENGTH_SHORT).show();
            return;
        }
        if(EmptyUtils.isEmpty(et_captcha.getText().toString())){
            Toast.makeText(mContext,getResources().getString(R.string.toast_SMSlogin_inputVerificationCode),Toast.LENGTH_SHORT).show();
            return;
        }
        if(EmptyUtils.isEmpty(et_psd.getText().toString())){
            Toast.makeText(mContext,getResources().getString(R.string.toast_regist_inputNewPwd),Toast.LENGTH_SHORT).show();
            return;
        }
        if(EmptyUtils.isEmpty(et_re_psd.getText().toString())){
            Toast.makeText(mContext,getResources().getString(R.string.toast_regist_inputConfirmPwd),Toast.LENGTH_SHORT).show();
            return;
        }
        // This is an exact string comparison with no trimming, so "abc" and "abc " count as
        // different.
        if(!et_psd.getText().toString().equals(et_re_psd.getText().toString())){
            Toast.makeText(mContext,getResources().getString(R.string.toast_regist_contrastPwd),Toast.LENGTH_SHORT).show();
            return;
        }

        // Mode 1 attaches the logged-in user's id from APPManager and a modify type of "2", along
        // with the same phone, code and password fields as the other branch.
        if(isPhoneValidation==1){
            SecuritySettingAction action = new SecuritySettingAction();
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
            action.setModifyType("2");
            action.setUsername(et_phone.getText().toString());
            action.setmValidateCode(et_captcha.getText().toString());
            action.setPassword(et_psd.getText().toString());
            action.setRepassword(et_re_psd.getText().toString());
            HttpManager.getInstance().doActionPost(this,action,new GCallBack<SuccessReponse>() {
                @Override
                public void onResult(SuccessReponse result) {
                    Toast.makeText(mContext,getResources().getString(R.string.toast_forgetPwd_reSetPwdSuccess),Toast.LENGTH_SHORT).show();
                    // Closes the screen without setting a result, unlike the forget-password
                    // branch.
                    finish();
                }

                @Override
                public void onError(ActionException exception) {
                    if (exception.getCode().equals("1")){
                        if (exception.getExceptionMessage() != null){
                            Toast.makeText(mContext,exception.getExceptionMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }else{
            ForgetPwdAction action = new ForgetPwdAction();
            action.setUsername(et_phone.getText().toString());
            action.setmValidateCode(et_captcha.getText().toString());
            action.setPassword(et_psd.getText().toString());
            action.setRepassword(et_re_psd.getText().toString());
            HttpManager.getInstance().doActionPost(this,action,new GCallBack<SuccessReponse>() {
                @Override
                public void onResult(SuccessReponse result) {
                    Toast.makeText(mContext,getResources().getString(R.string.toast_forgetPwd_modifyPwdSuccess),Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent();
                    // The returned extras are trimmed, while the request above sent the untrimmed
                    // text. A password entered as " abc" is sent as " abc" but returned as "abc".
                    intent.putExtra("username",et_phone.getText().toString().trim());
                    intent.putExtra("password",et_psd.getText().toString().trim());
                    // The caller receives result code 200 with "username" and "password" extras,
                    // for example to fill in a login form.
                    setResult(200,intent);
                    finish();
                }

                @Override
                public void onError(ActionException exception) {
                    if (exception.getCode().equals("1")){
                        if (exception.getExceptionMessage() != null){
                            Toast.makeText(mContext,exception.getExceptionMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * The back row closes the screen, the same as iv_back in onClick.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further onTick and onFinish calls from touching the button after
        // the activity is gone.
        if (mTiemTimeCount != null) {
            mTiemTimeCount.cancel();
        }
        super.onDestroy();
    }


    /**
     * Each tick disables the button and shows the remaining seconds on a gray style. onFinish
     * re-enables it with the original label and the blue style.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onTick(long millisUntilFinished) {
            btCaptcha.setClickable(false);
            // The integer division truncates, so 45300 ms left shows as "(45)".
            btCaptcha.setText(getResources().getString(R.string.textView_forgetPwd_sendAgain)+"(" + millisUntilFinished / 1000 +")");
            btCaptcha.setTextColor(getResources().getColor(R.color.text_grey));
            btCaptcha.setBackground(getResources().getDrawable(R.drawable.shape_yzm_gray_style));
        }
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onFinish() {
            btCaptcha.setClickable(true);
            btCaptcha.setText(getResources().getString(R.string.view_SMSlogin_getVerificationCode));
            btCaptcha.setTextColor(getResources().getColor(R.color.white_back));
            btCaptcha.setBackground(getResources().getDrawable(R.drawable.shape_yzm_blue_style));
        }
    }

    /**
     * Emptying a field fires its TextWatcher, which resets the cached string to "" and hides the
     * icon that was just tapped.
     */
    @OnClick({R.id.clearPhone, R.id.clearCaptcha, R.id.clearPWD, R.id.clearRePWD})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearPhone:
                //清除手机号输入
                et_phone.setText("");
                break;
            case R.id.clearCaptcha:
                //清除验证码输入
                et_captcha.setText("");
                break;
            case R.id.clearPWD:
                //清除新密码输入
                et_psd.setText("");
                break;
            case R.id.clearRePWD:
                //清除确认密码输入
                et_re_psd.setText("");
                break;
        }
    }
}
