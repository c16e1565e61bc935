/*
 * Drives phone-number-plus-SMS-code login: the user types a phone number, requests a code, then
 * submits the code to log in. Views come from both Butter Knife and findViewById, so onCreate must
 * set the content view, bind, look up the remaining views, and only then attach listeners.
 * Requesting a code posts a ValidateCodeAction and, on a non-null reply, starts a 60-second
 * TimeCount that disables the code button and shows the remaining seconds. A successful login
 * stores the user through APPManager and SpUtils, starts an asynchronous Huanxin chat login,
 * returns result code 200 and closes the screen. Clear icons next to each input appear only while
 * that input has text.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import com.hyphenate.chat.EMClient;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.RefreshEMMsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.LoginAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ValidateCodeAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.http.response.ValidateCodeReponse;
import com.dravanex.ndbestoffer.ndcis.huanxin.HuanXinHelper;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class SMSLoginActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_root)
    LinearLayout        llRoot;
    private ImageView   iv_back;
    private Button      btCaptcha;
    private EditText    et_phone;
    private EditText    et_captcha;
    private RelativeLayout ll_to_login;
    private SpannableString sStr;
    /**
     * Single countdown reused for every code request; created in initViews and cancelled in
     * onDestroy.
     */
    private TimeCount       mTiemTimeCount;

    /**
     * Cached copies of the input text, refreshed on every edit and read by the focus listeners to
     * decide whether to show a clear icon; null until the first edit.
     */
    private String et_phoneStr = null;
    private String et_captchaStr = null;
    @BindView(R.id.clearPhone)
    ImageView      clearPhone;
    @BindView(R.id.clearCaptcha)
    ImageView      clearCaptcha;
    @BindView(R.id.ll_back)
    LinearLayout   llBack;
    @BindView(R.id.setTips)
    TextView       setTips;
    @BindView(R.id.ll_look_agreement)
    LinearLayout   llLookAgreement;
    private String goodsflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smslogin);
        ButterKnife.bind(this);
        goodsflag = getIntent().getStringExtra("goodsdetailsflag");
        // initViews must run before initListener and initSearchText, because both dereference the
        // fields it assigns and would throw NullPointerException otherwise.
        initViews();
        initListener();

        initSearchText();
    }


    /**
     * Gives each input a focus listener and a text watcher that together keep its clear icon in
     * step with focus and content.
     */
    private void initSearchText() {
        //监听手机号码
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the icon shows only if the cached text is non-empty; losing
                // focus always hides it, so at most the focused field shows its icon after a focus
                // change.
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    if (et_phoneStr != null && et_phoneStr.length() > 0) {
                        clearPhone.setVisibility(View.VISIBLE);
                    } else {
                        clearPhone.setVisibility(View.GONE);
                    }
                } else {// 此处为失去焦点时的处理内容
                    clearPhone.setVisibility(View.GONE);
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's full text rather than the changed range s, so the cache always
                // matches the whole input.
                et_phoneStr = et_phone.getText().toString();
                if (et_phoneStr != null && et_phoneStr.length() > 0) {
                    clearPhone.setVisibility(View.VISIBLE);
                } else {
                    clearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //监听验证码
        et_captcha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    if (et_captchaStr != null && et_captchaStr.length() > 0) {
                        clearCaptcha.setVisibility(View.VISIBLE);
                    } else {
                        clearCaptcha.setVisibility(View.GONE);
                    }
                } else {// 此处为失去焦点时的处理内容
                    clearCaptcha.setVisibility(View.GONE);
                }
            }
        });
        // Same rule for the code field; clearing it through clearCaptcha calls setText(""), which
        // fires this watcher with empty text and hides the icon.
        et_captcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et_captchaStr = et_captcha.getText().toString();
                if (et_captchaStr != null && et_captchaStr.length() > 0) {
                    clearCaptcha.setVisibility(View.VISIBLE);
                } else {
                    clearCaptcha.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    private void initViews() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        btCaptcha = (Button) findViewById(R.id.bt_captcha);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_captcha = (EditText) findViewById(R.id.et_captcha);
        ll_to_login = (RelativeLayout) findViewById(R.id.ll_to_login);

        sStr = new SpannableString(getResources().getString(R.string.view_SMSlogin_tips));
        // Colours characters 42 to 47 of the tips string; setSpan throws IndexOutOfBoundsException
        // if the resource string is shorter than 48 characters, so both indices depend on that
        // text.
        sStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 42,
                48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTips.setText(sStr);
        setTips.setMovementMethod(LinkMovementMethod.getInstance());
        // Counts down 60 000 ms with a tick every 1 000 ms; the timer is only started after the
        // server accepts a code request.
        mTiemTimeCount = new TimeCount(60 * 1000, 1000);
    }

    /**
     * Only these three views are routed to onClick(View); its switch ignores any other id.
     */
    private void initListener() {
        iv_back.setOnClickListener(this);
        btCaptcha.setOnClickListener(this);
        ll_to_login.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 设置主题样式
         */
        StatusBarUtil.setStatusBarColor(this, R.color.register_blue);
        // Runs on every resume so the root view's top margin is reset to the current status bar
        // height after the status bar colour is applied.
        int sunnaHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, sunnaHeight, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from updating the button after the
        // activity is destroyed.
        if (mTiemTimeCount != null) {
            mTiemTimeCount.cancel();
        }
        super.onDestroy();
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
            case R.id.ll_to_login:
                toLogin();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void Captcha() {
        // Checks run in order: empty input gives the input-phone toast, a non-empty value that
        // fails SystemUtil.isPhone gives the invalid-phone toast, and only a valid number sends a
        // request.
        if (!EmptyUtils.isEmpty(et_phone.getText().toString())) {
            if (SystemUtil.isPhone(et_phone.getText().toString())) {
                ValidateCodeAction validateCodeAction = new ValidateCodeAction();
                // The request flag is "2" and the username is the untrimmed phone text.
                validateCodeAction.setIsReg("2");
                validateCodeAction.setUsername(et_phone.getText().toString());

                // Passes null instead of this activity as the first argument, unlike the login
                // request below.
                HttpManager.getInstance().doActionPost(null, validateCodeAction, new GCallBack<ValidateCodeReponse>() {
                    @Override
                    public void onResult(ValidateCodeReponse result) {
                        // The countdown, and so the disabled button, starts only when a reply
                        // object arrives; a null result leaves the button usable.
                        if (result != null) {
                            mTiemTimeCount.start();
                        }
                    }

                    @Override
                    public void onError(ActionException e) {
                        // Only errors whose code is "1" and that carry a message are shown; any
                        // other error is dropped without feedback and the button stays enabled.
                        if (e.getCode().equals("1")) {
                            if (e.getExceptionMessage() != null) {
                                Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_phone), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_inputPhone), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 登录
     */
    private void toLogin() {
        // Validation uses the raw text, so a value with surrounding spaces must still pass
        // isPhone, while the values sent below are trimmed.
        if (!EmptyUtils.isEmpty(et_phone.getText().toString())) {
            if (SystemUtil.isPhone(et_phone.getText().toString())) {
                if (!EmptyUtils.isEmpty(et_captcha.getText().toString())) {
                    LoginAction loginAction = new LoginAction();
                    loginAction.setUsername(et_phone.getText().toString().trim());
                    loginAction.setDeviceId(TelephonyManagerUtils.getDeviceId(this));
                    // The modify type "2" and the device id from TelephonyManagerUtils are sent
                    // with the trimmed phone and code.
                    loginAction.setModifyType("2");
                    loginAction.setmValidateCode(et_captcha.getText().toString().trim());
                    HttpManager.getInstance().doActionPost(this, loginAction, new GCallBack<UserInfo>() {
                        @Override
                        public void onResult(final UserInfo result) {
                            // The user is stored and the config saved before the IM credentials
                            // are written, so later screens see the login even if the chat login
                            // below fails.
                            APPManager.getInstance().login(result);
                            APPManager.getInstance().getConfig().setLoginName(result.getUserName().toString());
                            APPManager.getInstance().upDateConfig();
                            Log.e("loginResult", APPManager.getInstance().getCurrentUser().toString());
                            // Chat account and password are persisted under the keys "IMAccount"
                            // and "IMPsd" in SpUtils.
                            SpUtils.setString(mContext, "IMAccount", result.getImAccount());
                            SpUtils.setString(mContext, "IMPsd", result.getImPassword());
                            Toast.makeText(mContext, getResources().getString(R.string.logintip3), Toast.LENGTH_SHORT).show();
                            // Reports the sign-in to Umeng analytics with the id string
                            // "ll_to_login".
                            MobclickAgent.onProfileSignIn("ll_to_login");

                            //登录环信


                            HuanXinHelper.getInstance().EmClient_login(result.getImAccount(), result.getImPassword(),
                                    new HuanXinHelper.EmReceiverListener() {
                                        // Runs only after the Huanxin login succeeds: loads groups
                                        // and conversations, then posts RefreshEMMsg with the
                                        // account so subscribers can refresh messages; error and
                                        // progress callbacks do nothing.
                                        @Override
                                        public void getSuccess() {
                                            EMClient.getInstance().groupManager().loadAllGroups();
                                            //拉取会话列表
                                            EMClient.getInstance().chatManager().loadAllConversations();
                                            EventBus.getDefault().post(new RefreshEMMsg(result.getImAccount()));
                                        }

                                        @Override
                                        public void getError(int code, String msg) {

                                        }

                                        @Override
                                        public void onProgress(int progress, String status) {

                                        }
                                    });

                            // setResult and finish run right after the chat login is started,
                            // without waiting for its callback, so the calling screen sees result
                            // 200 even if the chat login later fails.
                            setResult(200);
                            //关闭键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Hides the soft keyboard using the decor view's window token before
                            // the activity closes.
                            imm.hideSoftInputFromWindow(SMSLoginActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                            finish();
                        }

                        @Override
                        public void onError(ActionException e) {
                            // Same error rule as the code request: only code "1" with a non-null
                            // message produces a toast.
                            if (e.getCode().equals("1")) {
                                if (e.getExceptionMessage() != null) {
                                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_inputVerificationCode), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_phone), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_inputPhone), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 倒计时计数器
     */
    private class TimeCount extends CountDownTimer {
        /**
         * Ticks and the final callback run on the thread that started the timer, here the UI
         * thread from the request callback, so they may change the button directly.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the button to clickable with the normal label, white text and blue
            // background once the 60 seconds are up.
            btCaptcha.setClickable(true);
            btCaptcha.setText(getResources().getString(R.string.view_SMSlogin_getVerificationCode));
            btCaptcha.setTextColor(getResources().getColor(R.color.white_back));
            btCaptcha.setBackground(getResources().getDrawable(R.drawable.shape_yzm_blue_style));
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btCaptcha.setClickable(false);
            // Shows whole seconds left by integer division, so 42 500 ms remaining displays (42);
            // the button stays unclickable during the countdown.
            btCaptcha.setText(getResources().getString(R.string.textView_forgetPwd_sendAgain) + "(" + millisUntilFinished / 1000 + ")");
            btCaptcha.setTextColor(getResources().getColor(R.color.text_grey));
            btCaptcha.setBackground(getResources().getDrawable(R.drawable.shape_yzm_gray_style));
        }
    }

    /**
     * ll_back closes the screen just as iv_back does through onClick(View).
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Clearing sets empty text, which goes through the matching text watcher and so also hides the
     * clear icon.
     */
    @OnClick({R.id.clearCaptcha, R.id.clearPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearCaptcha:
                et_captcha.setText("");
                break;
            case R.id.clearPhone:
                et_phone.setText("");
                break;
        }
    }

    /**
     * The agreement row and the tips text both open ContractActivity, with no extras.
     */
    @OnClick(R.id.ll_look_agreement)
    public void onLooAreementkClicked() {
        Intent intent = new Intent(mContext, ContractActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setTips)
    public void onSetTipsClicked() {
        Intent intent = new Intent(mContext, ContractActivity.class);
        startActivity(intent);
    }
}
