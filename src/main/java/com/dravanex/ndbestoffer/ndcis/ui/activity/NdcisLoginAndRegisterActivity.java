/*
 * Runs a single screen that switches between logging in and registering with a user name and
 * password, then finishes with a result for the screen that opened it. onCreate binds the views,
 * styles the agreement line so its two bracketed titles open the agreement pages, and wires
 * listeners that keep userNameStr and pwdstr in step with the text fields. onViewClicked sends
 * taps to mode switching, clearing fields, toggling the agreement box, or submitting. toRegister
 * posts a RegistAction and, on success, reuses toLogin with the same fields. toLogin posts a
 * LoginAction and, on success, stores the session and profile values and sets a result code chosen
 * from the "goodsdetailsflag" extra.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.LoginAction;
import com.dravanex.ndbestoffer.ndcis.http.action.RegistAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.RegistResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.http.utils.SHAUtils;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowRegisterAgreementDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.UploadTokenUtils;
import com.umeng.analytics.MobclickAgent;

/***
 * 登录或者注册页面
 */

public class NdcisLoginAndRegisterActivity extends BaseActivity {


    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.iv_select_type)
    ImageView ivSelectType;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.clearUserName)
    ImageView clearUserName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.clearPWD)
    ImageView clearPWD;
    @BindView(R.id.cb_select_contract)
    CheckBox cbSelectContract;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.ll_is_show_register)
    LinearLayout llIsShowRegister;
    @BindView(R.id.ll_login)
    RelativeLayout llLogin;
    @BindView(R.id.tv_show_login_or_register)
    TextView tvShowLoginOrRegister;
    @BindView(R.id.ll_is_click_select)
    LinearLayout llIsClickSelect;
    /**
     * Current mode: true submits a login, false a registration. iv_select_type and the dialog's
     * second button flip it.
     */
    private boolean isLogin = true;
    /**
     * Mirrors the agreement checkbox. It starts true, so the first tap on ll_is_click_select
     * unchecks the box and registration is then refused until it is tapped again.
     */
    private boolean isClickCB = true;
    private SpannableString sStrOne;
    public static final String LogTag = "TPush";
    /**
     * Filled only by the text watchers, so it is null until the first edit and "" after a field is
     * cleared; input() rejects both.
     */
    private String userNameStr = null;
    private String pwdstr = null;
    /**
     * Caller tag from the "goodsdetailsflag" extra; toLogin maps it to the result code it returns.
     */
    private String goodsflag;
    /**
     * Sent back under "actionTag" in every result intent toLogin builds.
     */
    private BroadcastAction.actionTag actionTag_2 = BroadcastAction.actionTag.defaultLogin;
    private String userAgreement;
    /**
     * The span offsets in setAgreement are counted against this exact text, so changing it means
     * recounting them.
     */
    private String tips = "我已阅读并同意青禾商城综合服务平台用户《使用协议》及《隐私政策》";


    /**
     * ButterKnife.bind must run before the setup calls, because each of them uses a bound view
     * field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_login_and_register);
        ButterKnife.bind(this);
        // Null when the caller passes no flag; toLogin then falls through to result code 1100.
        goodsflag = getIntent().getStringExtra("goodsdetailsflag");
        setAgreement();
        initEditext();
        setEdiTextCursor();
    }


    /**
     * Shows each clear icon only while its field has text. Focus loss hides it, and focus gain
     * shows it again if the cached text is non-empty.
     */
    private void initEditext() {
        etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (null != userNameStr && userNameStr.length() > 0) {
                        clearUserName.setVisibility(View.VISIBLE);
                    } else {
                        clearUserName.setVisibility(View.GONE);
                    }

                } else {
                    clearUserName.setVisibility(View.GONE);
                }
            }
        });
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the whole field rather than the delta, so userNameStr always equals the
                // visible text, including "" after setText("").
                userNameStr = etUserName.getText().toString();

                if (null != userNameStr && userNameStr.length() > 0) {
                    clearUserName.setVisibility(View.VISIBLE);
                } else {
                    clearUserName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (null != pwdstr && pwdstr.length() > 0) {
                        clearPWD.setVisibility(View.VISIBLE);
                    } else {
                        clearPWD.setVisibility(View.GONE);
                    }
                } else {
                    clearPWD.setVisibility(View.GONE);
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same caching as the user name; the raw text is kept here and only toLogin hashes
                // it.
                pwdstr = etPassword.getText().toString();
                if (null != pwdstr && pwdstr.length() > 0) {
                    clearPWD.setVisibility(View.VISIBLE);
                } else {
                    clearPWD.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hides both cursors until the user first presses a field; the shown code never hides them
     * again after that.
     */
    private void setEdiTextCursor() {
        etUserName.setCursorVisible(false);
        etUserName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etUserName.setCursorVisible(true);
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // the keyboard work as normal.
                return false;
            }
        });

        etPassword.setCursorVisible(false);
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etPassword.setCursorVisible(true);
                }
                return false;
            }
        });
    }


    /**
     * Colours and makes clickable the two bracketed titles in tips. In tips, index 19 is the first
     * opening bracket and index 24 its closing bracket, so the exclusive range 19..25 covers the
     * first title; 26..32 covers the second and ends at the string length of 32.
     */
    private void setAgreement() {               //可以点击协议内容

        // Keeps a reference in sStrOne; the spans are attached to this object before it is given
        // to the TextView.
        sStrOne = new SpannableString(tips);
        //设置第一个字体颜色
        ForegroundColorSpan one = new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue));
        //设置第二个字体颜色
        ForegroundColorSpan two = new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue));
        //设置第一个点击事件
        sStrOne.setSpan(one, 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span and the click span share the same range, so the tappable area is exactly
        // the coloured title.
        sStrOne.setSpan(new MyClickableSpan1(mContext), 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // End offset 32 equals tips.length(); a longer range would make setSpan throw.
        sStrOne.setSpan(two, 26, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStrOne.setSpan(new MyClickableSpan2(mContext), 26, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(sStrOne);

        //设置这一段否则无响应
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the usage-agreement page. Drawing and click handling go through the outer activity's
     * mContext, not the stored context.
     */
    class MyClickableSpan1 extends ClickableSpan {

        private Context content;

        public MyClickableSpan1(Context MContext) {
            content = MContext;
        }

        /**
         * Does not call super, so the default link colour and underline are never applied; the
         * blue ForegroundColorSpan sets the colour instead.
         */
        @Override
        public void updateDrawState(TextPaint ds) {  //去掉下滑线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // RegisterContractActivity picks which text to show from the "protocol" extra.
            Intent intent = new Intent(mContext, RegisterContractActivity.class);
            intent.putExtra("protocol", "agreement");//指定跳转页面为使用协议
            mContext.startActivity(intent);
        }
    }

    /**
     * Same as MyClickableSpan1, but opens the privacy-policy page.
     */
    class MyClickableSpan2 extends ClickableSpan {

        private Context content;

        public MyClickableSpan2(Context MContext) {
            content = MContext;
        }

        @Override
        public void updateDrawState(TextPaint ds) {//去掉下滑线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mContext, RegisterContractActivity.class);
            intent.putExtra("protocol", "privacy"); //指定为隐私政策
            mContext.startActivity(intent);
        }

    }

    /**
     * Single dispatcher for every bound clickable view. The Intent created at its top is not used
     * by any case.
     */
    @OnClick({R.id.rl_close, R.id.iv_select_type, R.id.clearUserName, R.id.clearPWD, R.id.tv_protocol, R.id.ll_login,R.id.ll_is_click_select})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.rl_close:
                finish();
                break;
            case R.id.iv_select_type:
                // Clearing both fields fires the text watchers, which reset the cached strings to
                // "" so stale input is never submitted in the new mode.
                etUserName.setText("");
                etPassword.setText("");

                if (isLogin) {
                    ivSelectType.setBackgroundResource(R.mipmap.register_tab_btn);
                    llIsShowRegister.setVisibility(View.VISIBLE);
                    tvShowLoginOrRegister.setText("完成注册");
                    // The dialog is built from this string, so it must be assigned before
                    // showDialog runs.
                    userAgreement = mContext.getString(R.string.textView_returnDetails_success);
                    // The flag is set to false right after this call, so register mode is in
                    // effect until the dialog's second button switches back to login.
                    showDialog();
                    isLogin = false;
                } else {
                    ivSelectType.setBackgroundResource(R.mipmap.login_tab_btn);
                    llIsShowRegister.setVisibility(View.GONE);
                    tvShowLoginOrRegister.setText("登录");
                    isLogin = true;
                }
                break;

            case R.id.clearUserName://清空用户名
                etUserName.setText("");
                break;
            case R.id.clearPWD: //清空密码
                etPassword.setText("");
                break;

            case R.id.tv_protocol:


                break;
            case R.id.ll_is_click_select:
                // Keeps the checkbox and isClickCB in step; toRegister checks only the flag.
                if (!isClickCB) {
                    cbSelectContract.setChecked(true);
                    isClickCB = true;
                } else {
                    cbSelectContract.setChecked(false);
                    isClickCB = false;
                }
                break;
            case R.id.ll_login:
                // Submission follows the mode flag, not the button label, although both change
                // together.
                if (isLogin) {
                    toLogin();
                } else {
                    toRegister();
                }
                break;
        }

    }

    /**
     * Validates input, then posts the login request. On success it stores the session and closes
     * the screen; on failure it only shows the server message.
     */
    private void toLogin() {

        if (input(userNameStr,pwdstr)) {
            LoginAction getverifyNumberAction = new LoginAction();
            getverifyNumberAction.setUsername(userNameStr);
            // Only the SHA digest from SHAUtils is sent, never the raw text.
            getverifyNumberAction.setPassword(SHAUtils.shaEncode(pwdstr));
            getverifyNumberAction.setDeviceId(TelephonyManagerUtils.getDeviceId(mContext));
            getverifyNumberAction.setModifyType("1");
            // The callbacks read userNameStr and isLogin when they run, not when the request was
            // sent.
            HttpManager.getInstance().doActionPost(this, getverifyNumberAction, new GCallBack<UserInfo>() {

                @Override
                public void onResult(UserInfo response) {
                    APPManager.getInstance().login(response);
                    APPManager.getInstance().getConfig().setLoginName(userNameStr);
                    APPManager.getInstance().upDateConfig();
                    //统计登录帐号
                    MobclickAgent.onProfileSignIn("ll_login");
                    // A missing push token is passed on as null to UploadTokenUtils.
                    String push_token = SpUtils.getString(mContext, "PushToken", null);
                    UploadTokenUtils.saveToken(mContext, response.getUserName(), push_token);

                    SpUtils.setString(mContext, "DanKuoHao", response.getUserName());
                    SpUtils.setString(mContext, "PushUserName", response.getUserName());
                    //IM
                    SpUtils.setString(mContext, "IMAccount", response.getImAccount());
                    SpUtils.setString(mContext, "IMPsd", response.getImPassword());
                    SpUtils.setString(mContext, "MembershipName", response.getMembershipName());
                    Intent intent_login = new Intent();
                    intent_login.putExtra("actionTag", actionTag_2);
                    // Maps the caller flag to a result code. For example, "GOODSCOMMAND" gives
                    // 1300, and the three flags "commandsreply", "PurchaseConsultingActivity" and
                    // "GOODSDETAILFLAGRBCollect" all give 1400.
                    if (null != goodsflag && goodsflag.equals("GOODSDETAILFLAG")) {
                        setResult(1200, intent_login);
                    } else if (null != goodsflag && goodsflag.equals("GOODSCOMMAND")) {
                        setResult(1300, intent_login);
                    } else if (null != goodsflag && goodsflag.equals("commandsreply")) {
                        setResult(1400, intent_login);
                    }else if (null != goodsflag && goodsflag.equals("PurchaseConsultingActivity")) {
                        setResult(1400, intent_login);
                    } else if (null != goodsflag && goodsflag.equals("GOODSDETAILFLAGRBCollect")) {
                        setResult(1400, intent_login);
                    } else if (null != goodsflag && goodsflag.equals("SelectCoupons")) {
                        //选择优惠券时不设置返回结果
                    } else {
                        // Any other flag, including null, returns 1100. "SelectCoupons" sets
                        // nothing, so the caller receives Android's default RESULT_CANCELED.
                        setResult(1100, intent_login);
                    }
                    // When called from toRegister's success path, isLogin is still false, so the
                    // user sees the registration message even though a login just finished.
                    if (isLogin) {
                        SystemUtil.Toast(mContext, "登录成功");
                    } else {
                        SystemUtil.Toast(mContext, "注册成功");
                    }

                    // Runs after setResult so the chosen code reaches the caller.
                    NdcisLoginAndRegisterActivity.this.finish();

                }


                @Override
                public void onError(ActionException error) {
                    // Only code "1" with a non-null message is shown; any other error ends
                    // silently. getCode() is dereferenced directly, so a null code would throw
                    // here.
                    if (error.getCode().equals("1")) {
                        if (error.getExceptionMessage() != null) {

                            SystemUtil.Toast(mContext, error.getExceptionMessage());

                        }
                    }
                }
            });
        }
    }

    /**
     * Registers the account, then calls toLogin with the same cached fields, so the user is signed
     * in without retyping.
     */
    private void toRegister() {

        if (input(userNameStr,pwdstr)) {
            // Checked only after input(), so an empty field reports the missing value before any
            // agreement prompt.
            if (isClickCB) {   //是否为同意协议
                RegistAction registAction = new RegistAction();
                registAction.setUsername(userNameStr);
                registAction.setPassword(pwdstr);
                HttpManager.getInstance().doActionPost(this, registAction, new GCallBack<RegistResponse>() {

                    @Override
                    public void onResult(RegistResponse response) {
                        if (response != null) {
                           // A null response leaves the screen open and does not log in.
                           toLogin();
                        }

                    }

                    @Override
                    public void onError(ActionException error) {
                        // Same rule as login errors: only code "1" with a message shows a toast.
                        if (error.getCode().equals("1")) {

                            if (error.getExceptionMessage() != null) {

                                SystemUtil.Toast(mContext, error.getExceptionMessage());

                            }
                        }
                    }
                });
            } else {
                SystemUtil.Toast(mContext, "请先勾选同意阅读并接受《使用协议》");
            }
        }
    }

    /**
     * Checks the user name first, so if both fields are empty only the user-name prompt appears.
     * Null and "" count as empty.
     */
    private Boolean input(String userNameStr,String passwordStr) {
        if (TextUtils.isEmpty(userNameStr)) {
            SystemUtil.Toast(mContext, "请输入档口号");
            return false;
        } else if (TextUtils.isEmpty(passwordStr)) {
            SystemUtil.Toast(mContext, "请输入密码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows the agreement text that onViewClicked prepared in userAgreement. The second listener
     * returns the screen to login mode, undoing the switch that led to this dialog.
     */
    private void showDialog() {
        ShowRegisterAgreementDialog registerAgreementDialog = new ShowRegisterAgreementDialog(mContext, userAgreement);
        registerAgreementDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            // Mirrors the login branch of iv_select_type but leaves the fields as they are, since
            // they were already cleared on entering register mode.
            @Override
            public void onClick(View v) {
                ivSelectType.setBackgroundResource(R.mipmap.login_tab_btn);
                llIsShowRegister.setVisibility(View.GONE);
                tvShowLoginOrRegister.setText("登录");
                isLogin = true;
            }
        });
        // The back key and touches outside the dialog do not dismiss it.
        registerAgreementDialog.setCancelable(false);
        registerAgreementDialog.show();
    }
}
