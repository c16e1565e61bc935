/*
 * Registration screen: the user enters a phone number, requests an SMS code, types a password
 * twice, accepts the agreement and submits. Each of the four input boxes keeps its current text in
 * a string field through a text watcher, and its focus listener reads that field to show or hide a
 * clear icon, which the clear click handlers then empty. The code button posts a validate-code
 * action and starts a 60-second countdown that disables the button. Submission checks the inputs
 * one by one and posts a register action; on success it returns the username and password to the
 * caller through setResult and finishes.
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
import android.widget.CheckBox;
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
import com.dravanex.ndbestoffer.ndcis.http.action.RegistAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ValidateCodeAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.RegistResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ValidateCodeReponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

/**
 * Views are found in two ways: ButterKnife fills the annotated fields, and initView fills the rest
 * with findViewById.
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvProtocol;
    /**
     * 勾选协议
     */
    private CheckBox cb_select_contract;
    /**
     * 手机号
     */
    private EditText et_phone;
    /**
     * 验证码
     */
    private EditText et_captcha;
    /**
     * 密码
     */
    private EditText et_psd;
    /**
     * 确认密码
     */
    private EditText et_re_psd;
    /**
     * 注册布局
     */
    private RelativeLayout ll_to_register;

    /**
     * Agreement flag read by toRegister; it starts true and is flipped on each checkbox click.
     */
    private Boolean isSelect = true;

    private Button btCaptcha;
    /**
     * Countdown for the code button, created in initView, started after a successful code request
     * and cancelled in onDestroy.
     */
    private TimeCount mTiemTimeCount;
    /**
     * These four strings hold the latest text of the matching input box, updated only by its text
     * watcher, and stay null until the first edit.
     */
    private String et_phoneStr = null;
    private String et_captchaStr = null;
    private String et_psdStr = null;
    private String et_re_psdStr = null;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.clearPhone)
    ImageView clearPhone;
    @BindView(R.id.clearCaptcha)
    ImageView clearCaptcha;
    @BindView(R.id.clearPWD)
    ImageView clearPWD;
    @BindView(R.id.clearRePWD)
    ImageView clearRePWD;

    /**
     * ButterKnife.bind has to run before initSearchText, because the listeners set there use the
     * bound clear icons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        initView();
        initListener();
        initSearchText();
    }


    /**
     * 初始化输入框监听,有内容且获得焦点时显示清除按钮
     */
    private void initSearchText() {
        //给编辑框设置焦点监听器
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the icon shows only when the stored text is non-empty; losing focus
                // always hides it, so at most the focused box shows its icon.
                if (hasFocus) {
                    if (null != et_phoneStr && et_phoneStr.length() > 0) {
                        clearPhone.setVisibility(View.VISIBLE);
                    } else{
                        clearPhone.setVisibility(View.GONE);
                    }
                } else {
                    clearPhone.setVisibility(View.GONE);
                }
            }
        });
        //给编辑框设置监听器
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher reads the whole current text rather than the changed range, so the
                // stored string always matches the box.
                et_phoneStr = et_phone.getText().toString();
                if (null != et_phoneStr && et_phoneStr.length() > 0) {
                    clearPhone.setVisibility(View.VISIBLE);
                } else {
                    clearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //给编辑框设置焦点监听器
        et_captcha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule as the phone box, applied to the captcha box and its icon.
                if (hasFocus) {
                    if (null != et_captchaStr && et_captchaStr.length() > 0) {
                        clearCaptcha.setVisibility(View.VISIBLE);
                    } else{
                        clearCaptcha.setVisibility(View.GONE);
                    }
                } else {
                    clearCaptcha.setVisibility(View.GONE);
                }
            }
        });
        //给编辑框设置监听器
        et_captcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the phone watcher: stores the captcha text and shows the clear icon only
                // while it is non-empty.
                et_captchaStr = et_captcha.getText().toString();
                if (null != et_captchaStr && et_captchaStr.length() > 0) {
                    clearCaptcha.setVisibility(View.VISIBLE);
                } else {
                    clearCaptcha.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //给编辑框设置焦点监听器
        et_psd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule for the password box.
                if (hasFocus) {
                    if (null != et_psdStr && et_psdStr.length() > 0) {
                        clearPWD.setVisibility(View.VISIBLE);
                    } else{
                        clearPWD.setVisibility(View.GONE);
                    }
                } else {
                    clearPWD.setVisibility(View.GONE);
                }
            }
        });
        //给编辑框设置监听器
        et_psd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the password text and toggles its clear icon by whether that text is
                // empty.
                et_psdStr = et_psd.getText().toString();
                if (null != et_psdStr && et_psdStr.length() > 0) {
                    clearPWD.setVisibility(View.VISIBLE);
                } else {
                    clearPWD.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //给编辑框设置焦点监听器
        et_re_psd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule for the confirm-password box.
                if (hasFocus) {
                    if (null != et_re_psdStr && et_re_psdStr.length() > 0) {
                        clearRePWD.setVisibility(View.VISIBLE);
                    } else{
                        clearRePWD.setVisibility(View.GONE);
                    }
                } else {
                    clearRePWD.setVisibility(View.GONE);
                }
            }
        });
        //给编辑框设置监听器
        et_re_psd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the confirm-password text and toggles its clear icon the same way.
                et_re_psdStr = et_re_psd.getText().toString();
                if (null != et_re_psdStr && et_re_psdStr.length() > 0) {
                    clearRePWD.setVisibility(View.VISIBLE);
                } else {
                    clearRePWD.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Runs on every resume: it colours the status bar and pushes llRoot down by the status bar
     * height so the content starts below it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.register_blue);
        int StatusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, StatusBarHeight, 0, 0);
    }

    /**
     * The timer is cancelled before the activity is torn down so no further tick or finish
     * callback touches the code button afterwards.
     */
    @Override
    protected void onDestroy() {
        if (mTiemTimeCount != null) {
            mTiemTimeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvProtocol = (TextView) findViewById(R.id.tv_protocol);
        cb_select_contract = (CheckBox) findViewById(R.id.cb_select_contract);
        btCaptcha = (Button) findViewById(R.id.bt_captcha);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_captcha = (EditText) findViewById(R.id.et_captcha);
        et_psd = (EditText) findViewById(R.id.et_psd);
        et_re_psd = (EditText) findViewById(R.id.et_re_psd);
        ll_to_register = (RelativeLayout) findViewById(R.id.ll_to_register);

        //60秒倒计时
        mTiemTimeCount = new TimeCount(60000, 1000);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        btCaptcha.setOnClickListener(this);
        ll_to_register.setOnClickListener(this);
        cb_select_contract.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch for the views registered in initListener; the ButterKnife-bound views use the
        // onViewClicked methods below instead.
        switch (v.getId()) {
            // 返回
            case R.id.iv_back:
                finish();
                break;
            // 点击协议事件
            case R.id.tv_protocol:
                startActivity(new Intent(mContext, ContractActivity.class));
                break;
            // 点击获取验证码，可以获取短信验证码
            case R.id.bt_captcha:
                Captcha();
                break;
            // 点击注册
            case R.id.ll_to_register:
                toRegister();
                break;
            case R.id.cb_select_contract:
                // Whatever state the click left the checkbox in, the code flips isSelect and then
                // sets the checkbox to match the new value, so the two stay equal.
                if (!isSelect) {
                    cb_select_contract.setChecked(true);
                    isSelect = true;
                } else {
                    if (isSelect) {
                        cb_select_contract.setChecked(false);
                        isSelect = false;
                    }
                }
                break;
        }

    }

    /**
     * 获取验证码监听事件
     */
    private void Captcha() {
        // The phone number is checked for emptiness and then for format before any request is
        // sent; each failure shows its own toast and stops.
        if (EmptyUtils.isEmpty(et_phone.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_inputPhone), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!SystemUtil.isPhone(et_phone.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_phone), Toast.LENGTH_SHORT).show();
            return;
        }
            ValidateCodeAction validateCodeAction = new ValidateCodeAction();
            validateCodeAction.setUsername(et_phone.getText().toString());
            // The request carries the phone number as the username together with a flag value of
            // "1".
            validateCodeAction.setIsReg("1");
            HttpManager.getInstance().doActionPost(null, validateCodeAction, new GCallBack<ValidateCodeReponse>() {
                @Override
                public void onResult(ValidateCodeReponse data) {
                    // The countdown starts only when a non-null response arrives, so a failed
                    // request leaves the button clickable.
                    if (data != null){
                        //倒计时
                        mTiemTimeCount.start();
                    }
                }

                @Override
                public void onError(ActionException e) {
                    // Errors are shown only when their code equals "1" and they carry a message;
                    // any other error gives the user no feedback.
                    if (e.getCode().equals("1") && e.getExceptionMessage() != null)
                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * 注册
     */
    private void toRegister() {
        // Checks run in a fixed order and only the first failure is reported: phone empty, phone
        // format, code empty, password empty, confirmation empty, passwords differ, agreement not
        // accepted.
        if (EmptyUtils.isEmpty(et_phone.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_inputPhone), Toast.LENGTH_SHORT).show();
            return;
        } else if (!SystemUtil.isPhone(et_phone.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_phone), Toast.LENGTH_SHORT).show();
            return;
        } else if (EmptyUtils.isEmpty(et_captcha.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_inputVerificationCode), Toast.LENGTH_SHORT).show();
            return;
        } else if (EmptyUtils.isEmpty(et_psd.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_regist_inputNewPwd), Toast.LENGTH_SHORT).show();
            return;
        } else if (EmptyUtils.isEmpty(et_re_psd.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_regist_inputConfirmPwd), Toast.LENGTH_SHORT).show();
            return;
        } else if (!et_psd.getText().toString().equals(et_re_psd.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_regist_contrastPwd), Toast.LENGTH_SHORT).show();
            return;
        } else if (!isSelect) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_regist_tips), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Every field sent is trimmed of surrounding whitespace.
            RegistAction registAction = new RegistAction();
            registAction.setUsername(et_phone.getText().toString().trim());
            registAction.setmValidateCode(et_captcha.getText().toString().trim());
            registAction.setPassword(et_psd.getText().toString().trim());
            registAction.setRepassword(et_re_psd.getText().toString().trim());
            HttpManager.getInstance().doActionPost(this, registAction, new GCallBack<RegistResponse>() {
                @Override
                public void onResult(RegistResponse data) {
                    if (data != null){
                        Toast.makeText(mContext, getResources().getString(R.string.toast_regist_success), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        // The username comes from the server response, while the password is read
                        // again from the box; both go back to the calling activity with result
                        // code 200.
                        intent.putExtra("username", data.getUsername());
                        intent.putExtra("password", et_psd.getText().toString().trim());
                        setResult(200, intent);
                        finish();
                    }
                }

                @Override
                public void onError(ActionException e) {
                    if (e.getCode().equals("1") && e.getExceptionMessage() != null)
                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 获取验证码倒计时内部类
     */
    private class TimeCount extends CountDownTimer {
        /**
         * The first argument is the total run time in milliseconds and the second is the interval
         * between onTick calls.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,每隔多少时间为一个倒计时的单位
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onTick(long millisUntilFinished) {
            //防止计时过程中重复点击
            btCaptcha.setClickable(false);
            // The seconds shown are whole seconds from integer division, for example 59400 ms left
            // shows 59.
            btCaptcha.setText(getResources().getString(R.string.textView_forgetPwd_sendAgain) + "(" + millisUntilFinished / 1000 + ")");
            btCaptcha.setTextColor(getResources().getColor(R.color.text_grey));
            btCaptcha.setBackground(getResources().getDrawable(R.drawable.shape_yzm_gray_style));
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onFinish() {
            //倒计时结束,恢复按钮可点击
            btCaptcha.setClickable(true);
            btCaptcha.setText(getResources().getString(R.string.view_SMSlogin_getVerificationCode));
            btCaptcha.setTextColor(getResources().getColor(R.color.white_back));
            btCaptcha.setBackground(getResources().getDrawable(R.drawable.shape_yzm_blue_style));
        }
    }

    /**
     * Bound to the back layout; it only closes the screen, like the back icon in onClick.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Emptying a box triggers its text watcher, which stores the empty string and hides that box's
     * clear icon.
     */
    @OnClick({R.id.clearPhone, R.id.clearCaptcha, R.id.clearPWD, R.id.clearRePWD})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearPhone:
                et_phone.setText("");
                break;
            case R.id.clearCaptcha:
                et_captcha.setText("");
                break;
            case R.id.clearPWD:
                et_psd.setText("");
                break;
            case R.id.clearRePWD:
                et_re_psd.setText("");
                break;
        }
    }
}
