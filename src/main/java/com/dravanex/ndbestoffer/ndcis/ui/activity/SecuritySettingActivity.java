/*
 * Lets the signed-in user change their password using three fields: the current password, the new
 * password, and the new password repeated. A text watcher and a focus listener on each field keep
 * a copy of its text and show that field's clear icon while it has focus and holds text. Tapping a
 * clear icon empties its field, which fires the watcher again and hides the icon. Saving, from the
 * save label or the exit row, checks the fields in order and stops at the first empty one with a
 * toast. It posts a SecuritySettingAction only when the two new entries match, and on success it
 * shows a toast and closes the screen.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.dravanex.ndbestoffer.ndcis.http.action.SecuritySettingAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;

public class SecuritySettingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView tvTittle;
    private EditText etImputOldPassword;
    private EditText etImputNewPassword;
    private EditText etReImputNewPassword;
    private TextView tvSave;
    /**
     * These are snapshots of the three fields, taken by tvSave at the moment of saving; they are
     * what gets checked and sent.
     */
    private String etImputOldPasswordStr;
    private String etImputNewPasswordStr;
    private String etReImputNewPasswordStr;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.clearOldPWD)
    ImageView clearOldPWD;
    @BindView(R.id.clearNewPWD)
    ImageView clearNewPWD;
    @BindView(R.id.clearRePWD)
    ImageView clearRePWD;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;
    /**
     * The text watchers keep these copies current and the focus listeners read them, so each stays
     * null until its field's text first changes, and until then focusing that field keeps its
     * clear icon hidden.
     */
    private String oldPasswordStr, newPassword, RetNewPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting);
        // ButterKnife fills the clear icons and llRoot, and initView fills the EditTexts and
        // labels; both must run before initListener and initSearchText, which use views of each
        // kind.
        ButterKnife.bind(this);
        initView();
        initListener();
        initSearchText();
    }

    private void initSearchText() {
        // On focus the icon follows the copied text, while losing focus hides it whatever the
        // field holds.
        etImputOldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (oldPasswordStr != null && oldPasswordStr.length() > 0) {
                        clearOldPWD.setVisibility(View.VISIBLE);
                    } else {
                        clearOldPWD.setVisibility(View.GONE);
                    }

                } else {
                    clearOldPWD.setVisibility(View.GONE);
                }
            }
        });
        etImputOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "a" gives length 1 and shows the icon, and deleting that
                // character gives length 0 and hides it again.
                oldPasswordStr = etImputOldPassword.getText().toString();
                if (oldPasswordStr != null && oldPasswordStr.length() > 0) {
                    clearOldPWD.setVisibility(View.VISIBLE);
                } else {
                    clearOldPWD.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The new and repeated fields repeat the old-password logic, each with its own copied
        // string and its own clear icon.
        etImputNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (newPassword != null && newPassword.length() > 0) {
                        clearNewPWD.setVisibility(View.VISIBLE);
                    } else {
                        clearNewPWD.setVisibility(View.GONE);
                    }

                } else {
                    clearNewPWD.setVisibility(View.GONE);
                }
            }
        });
        etImputNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                newPassword = etImputNewPassword.getText().toString();
                if (newPassword != null && newPassword.length() > 0) {
                    clearNewPWD.setVisibility(View.VISIBLE);
                } else {
                    clearNewPWD.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etReImputNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (RetNewPassword != null && RetNewPassword.length() > 0) {
                        clearRePWD.setVisibility(View.VISIBLE);
                    } else {
                        clearRePWD.setVisibility(View.GONE);
                    }

                } else {
                    clearRePWD.setVisibility(View.GONE);
                }
            }
        });
        etReImputNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RetNewPassword = etReImputNewPassword.getText().toString();
                if (RetNewPassword != null && RetNewPassword.length() > 0) {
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


    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tvTittle = (TextView) findViewById(R.id.tv_title);
        tvTittle.setText(getResources().getString(R.string.view_selectChagePwd_titile));
        etImputOldPassword = (EditText) findViewById(R.id.et_imput_old_password);
        etImputNewPassword = (EditText) findViewById(R.id.et_imput_new_password);
        etReImputNewPassword = (EditText) findViewById(R.id.et_re_imput_new_password);
        tvSave = (TextView) findViewById(R.id.tv_save);
        // This sets tv_save's text from a string resource, replacing whatever the layout gives it.
        tvSave.setText(getResources().getString(R.string.textView_mine_myOrder_cancel_submit));
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume: it colors the status bar and gives llRoot a top margin equal
        // to the bar's height, so a 63 px bar gives a 63 px margin.
        StatusBarUtil.setStatusBarColor(SecuritySettingActivity.this, R.color.register_blue);
        int height = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, height, 0, 0);

    }

    @Override
    public void onClick(View view) {
        // Only these two ids are registered with this listener, so any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                tvSave();
                break;
        }

    }

    /**
     * The checks run in the order old, new, repeat and return at the first empty field, so each
     * tap shows at most one of these toasts.
     */
    private void tvSave() {
        etImputOldPasswordStr = etImputOldPassword.getText().toString();
        etImputNewPasswordStr = etImputNewPassword.getText().toString();
        etReImputNewPasswordStr = etReImputNewPassword.getText().toString();

        if (etImputOldPasswordStr.isEmpty()) {
            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_SecuritySetting_inputOldPwd));
            return;
        }
        if (etImputNewPasswordStr.isEmpty()) {
            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_regist_inputNewPwd));
            return;
        }
        if (etReImputNewPasswordStr.isEmpty()) {
            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_SecuritySetting_inputConmitNewPwd));
            return;
        }

        if (!EmptyUtils.isEmpty(etImputOldPasswordStr) && !EmptyUtils.isEmpty(etImputNewPasswordStr) && !EmptyUtils.isEmpty(etReImputNewPasswordStr)) {
            // TextUtils.equals compares the text exactly, so "Abc1" against "abc1" shows the
            // mismatch toast and sends no request.
            if (TextUtils.equals(etImputNewPasswordStr, etReImputNewPasswordStr)) {
                SecuritySettingAction action = new SecuritySettingAction();
                // The request carries the current user's id from APPManager, a fixed modify type
                // of "1", the old password, the new password twice, and the device id from
                // TelephonyManagerUtils.
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                action.setModifyType("1");
                action.setOldPassword(etImputOldPasswordStr);
                action.setPassword(etImputNewPasswordStr);
                action.setRepassword(etReImputNewPasswordStr);
                action.setDeviceId(TelephonyManagerUtils.getDeviceId(mContext));
                HttpManager.getInstance().doActionPost(this, action, new GCallBack<SuccessReponse>() {
                    @Override
                    public void onResult(SuccessReponse s) {
                        // Only a successful response closes the screen, and it shows the success
                        // toast first.
                        SystemUtil.Toast(mContext, getResources().getString(R.string.toast_forgetPwd_modifyPwdSuccess));
                        finish();
                    }

                    @Override
                    public void onError(ActionException aEx) {
                        // Any error shows the server's message, or the error code when there is
                        // no message, and leaves the typed values in place.
                        String message = aEx.getExceptionMessage();
                        if (TextUtils.isEmpty(message)) {
                            message = String.valueOf(aEx.getCode());
                        }
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                SystemUtil.Toast(mContext, getResources().getString(R.string.toast_regist_contrastPwd));
            }
        }

    }


    /**
     * The ll_back row here and the iv_back icon in onClick both close the screen without saving.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.clearOldPWD, R.id.clearNewPWD, R.id.clearRePWD})
    public void onViewClicked(View view) {
        // Clearing sets empty text, which runs that field's watcher: its copied string becomes
        // empty and its icon is hidden.
        switch (view.getId()) {
            case R.id.clearOldPWD:
                etImputOldPassword.setText("");
                break;
            case R.id.clearNewPWD:
                etImputNewPassword.setText("");
                break;
            case R.id.clearRePWD:
                etReImputNewPassword.setText("");
                break;
        }
    }

    /**
     * The rl_exit row runs the same checks and request as the tv_save label.
     */
    @OnClick(R.id.rl_exit)
    public void onExitClicked() {
        tvSave();
    }
}
