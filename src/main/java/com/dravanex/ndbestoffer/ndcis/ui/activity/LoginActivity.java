/*
 * Runs the password login screen. ll_login checks that both fields are filled, sends the trimmed
 * username, the SHA-encoded password and the device id as a LoginAction through HttpManager, and
 * on a result stores the user through APPManager, saves the IM credentials, starts the HuanXin IM
 * login and closes with a result code picked from the "goodsdetailsflag" extra. The registration
 * and forgot-password screens return under request code 1001 to fill in the fields. The SMS login
 * screen returns under 8000 and closes this screen with the same result mapping. initSearchText1
 * keeps each field's clear icon in step with its text and focus.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.event.RefreshEMMsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.LoginAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.http.utils.SHAUtils;
import com.dravanex.ndbestoffer.ndcis.huanxin.HuanXinHelper;
import com.dravanex.ndbestoffer.ndcis.ui.changappdb.MySQLieOpenHeler;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {


    /**
     * The view fields here are filled by ButterKnife.bind in onCreate through
     * LoginActivity_ViewBinding, so they are null before that call and again after unbind.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_login)
    RelativeLayout llLogin;
    @BindView(R.id.tv_toRegistered)
    TextView tvToRegistered;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;

    /**
     * Replaced in onCreate when the intent's extras hold "actionTag". Otherwise the default
     * login tag stays.
     */
    private BroadcastAction.actionTag actionTag_2 = BroadcastAction.actionTag.defaultLogin;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    //商品详情   购买咨询页面登录页面操作
    private String goodsflag;
    private MySQLieOpenHeler dbOpenHelper;
    @BindView(R.id.clearUserName)
    ImageView clearUserName;
    @BindView(R.id.clearPWD)
    ImageView clearPWD;
    /**
     * Holds the latest username text, written by the text watcher set up in initSearchText1, so
     * the focus listener can decide on the clear icon without reading the field again; null until
     * the first edit.
     */
    private String userNameStr = null;
    /**
     * Holds the latest password text, kept the same way as userNameStr for the password field's
     * clear icon.
     */
    private String pwdstr = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and initSearchText1 has to follow the binding because it uses the bound fields.
        ButterKnife.bind(this);

        initSearchText1();
        // Null when the caller passed no flag; a null flag falls through to result code 1100 when
        // login succeeds.
        goodsflag = getIntent().getStringExtra("goodsdetailsflag");
        // The check covers both a missing extras bundle and a missing key, and the cast expects a
        // BroadcastAction.actionTag value.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("actionTag") != null)
            actionTag_2 = (BroadcastAction.actionTag) getIntent().getExtras().get("actionTag");
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);

        // Running this in onResume applies it again each time the screen comes back. The root gets
        // a top margin equal to the status bar height, so a status bar 72 pixels tall gives llRoot
        // a 72-pixel top margin.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both registration and forgot-password use request code 1001, and a result of 200 copies
        // the returned username and password into the fields. Setting the text fires the text
        // watchers, so the clear icons show even if the fields have no focus.
        if (requestCode == 1001 && resultCode == 200) {
            String username = data.getStringExtra("username");
            String password = data.getStringExtra("password");

            etUserName.setText(username);
            etPassword.setText(password);
        } else if (requestCode == 8000 && resultCode == 200) {
            Intent intent = new Intent();
            intent.putExtra("actionTag", actionTag_2);
            // The result code comes from goodsflag: for example "GOODSCOMMAND" gives 1300, and a
            // null or unknown flag gives 1100. "SelectCoupons" sets no result, so the caller gets
            // the platform default of RESULT_CANCELED. This chain is repeated in ll_login's
            // success path, and the two must be changed together.
            if (goodsflag != null && goodsflag.equals("GOODSDETAILFLAG")) {
                setResult(1200, intent);
            } else if (goodsflag != null && goodsflag.equals("GOODSCOMMAND")) {
                setResult(1300, intent);
            } else if (goodsflag != null && goodsflag.equals("commandsreply")) {//采购咨询评论
                setResult(1400, intent);
            } else if (goodsflag != null && goodsflag.equals("PurchaseConsultingActivity")) {//采购咨询评论第二次咨询请求刷新
                setResult(1400, intent);
            } else if (goodsflag != null && goodsflag.equals("GOODSDETAILFLAGRBCollect")) {
                setResult(1400, intent);
            } else if (goodsflag != null && goodsflag.equals("SelectCoupons")) {//促销商促销价优惠券选择优惠券登录，不设置返回结果
            } else
                setResult(1100, intent);
            // Makes the password field non-editable and drops its focus before the screen closes.
            etPassword.setInputType(InputType.TYPE_NULL);
            etPassword.setFocusable(false);
            etPassword.clearFocus();
            finish();
        }
    }

    //登录相关数据存入sqlite
    private void saveToDb(String username, String password, String encryptionPwde) {
        Log.i("KZMY", "登录获取username=" + username);
        if (dbOpenHelper == null) {
            dbOpenHelper = new MySQLieOpenHeler(LoginActivity.this, "changeVersion.db", null, 1);
        }
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        //只有非空数据才存入数据库
        if (db != null && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(encryptionPwde)) {
            ContentValues cv = new ContentValues();
            cv.put("username", username);
            cv.put("password", password);
            cv.put("encryptionPwd", encryptionPwde);
            db.insertOrThrow("changeVersion", null, cv);
        }
    }

    private void initSearchText() {
        etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etUserName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            String s1 = etUserName.getText().toString();
                            if (s1 != null && s1.length() > 0) {
                                clearUserName.setVisibility(View.VISIBLE);
                            } else
                                clearUserName.setVisibility(View.GONE);

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                } else {
                    clearUserName.setVisibility(View.GONE);
                }
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etPassword.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            String s1 = etPassword.getText().toString();
                            if (s1 != null && s1.length() > 0) {
                                clearPWD.setVisibility(View.VISIBLE);
                            } else
                                clearPWD.setVisibility(View.GONE);

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                } else {
                    clearPWD.setVisibility(View.GONE);
                }
            }
        });
    }


    private void initSearchText1() {
        etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                        // Checks the cached text rather than reading the field, so on focus gain
                        // the icon shows only if the last seen text was not empty.
                        if (userNameStr != null && userNameStr.length() > 0) {
                            clearUserName.setVisibility(View.VISIBLE);
                        } else
                            clearUserName.setVisibility(View.GONE);
                } else {
                    clearUserName.setVisibility(View.GONE);
                }
            }
        });

        // This watcher is added once, and it shows the icon whenever the text turns non-empty,
        // even when the change comes from setText and not from typing.
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Updates the cache that the focus listener above reads.
               userNameStr = etUserName.getText().toString();
                if (userNameStr != null && userNameStr.length() > 0) {
                    clearUserName.setVisibility(View.VISIBLE);
                } else
                    clearUserName.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                        if (pwdstr != null && pwdstr.length() > 0) {
                            clearPWD.setVisibility(View.VISIBLE);
                        } else
                            clearPWD.setVisibility(View.GONE);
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
                pwdstr = etPassword.getText().toString();
                if (pwdstr != null && pwdstr.length() > 0) {
                    clearPWD.setVisibility(View.VISIBLE);
                } else
                    clearPWD.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @OnClick(R.id.ll_login)
    public void ll_login(View v) {
        // An empty username or password shows a toast and returns before any request is built.
        if (etUserName.getText() == null || etUserName.getText().length() == 0) {
            SystemUtil.Toast(this, getResources().getString(R.string.logintip));
            return;
        }
        if (etPassword.getText() == null || etPassword.getText().length() == 0) {
            SystemUtil.Toast(this, getResources().getString(R.string.logintip2));
            return;
        }

        LoginAction loginAction = new LoginAction();
        loginAction.setModifyType("1");
        loginAction.setUsername(etUserName.getText().toString().trim());
        // Only the SHA encoding of the trimmed password goes into the request.
        String psdShaEncode = SHAUtils.shaEncode(etPassword.getText().toString().trim());
        loginAction.setPassword(psdShaEncode);
        loginAction.setDeviceId(TelephonyManagerUtils.getDeviceId(this));
        // onResult gets the parsed UserInfo, and everything after a successful login happens
        // inside it.
        HttpManager.getInstance().doActionPost(this, loginAction, new GCallBack<UserInfo>() {
            @Override
            public void onResult(UserInfo object) {
                // The user is registered with APPManager first, then the typed login name is
                // written to its config and upDateConfig is called to store it.
                APPManager.getInstance().login(object);
                APPManager.getInstance().getConfig().setLoginName(etUserName.getText().toString());
                APPManager.getInstance().upDateConfig();

                // The IM account and password from the response are stored through SpUtils under
                // "IMAccount" and "IMPsd".
                SpUtils.setString(mContext, "IMAccount", object.getImAccount());
                SpUtils.setString(mContext, "IMPsd", object.getImPassword());
                SystemUtil.Toast(LoginActivity.this, getResources().getString(R.string.logintip3));
                MobclickAgent.onProfileSignIn("ll_login");
                //登录环信IM
                HuanXinHelper.getInstance().EmClient_login(object.getImAccount(), object.getImPassword(), new HuanXinHelper.EmReceiverListener() {
                    @Override
                    public void getError(int code, String message) {

                    }

                    @Override
                    public void getSuccess() {
                        // After the IM login succeeds, groups and conversations are loaded, then
                        // RefreshEMMsg carrying the IM account is posted so EventBus subscribers
                        // learn which account has signed in.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        EventBus.getDefault().post(new RefreshEMMsg(object.getImAccount()));

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
                // This is the same flag-to-result mapping as in onActivityResult.
                Intent intent = new Intent();
                intent.putExtra("actionTag", actionTag_2);
                if (goodsflag != null && goodsflag.equals("GOODSDETAILFLAG")) {
                    setResult(1200, intent);
                } else if (goodsflag != null && goodsflag.equals("GOODSCOMMAND")) {
                    setResult(1300, intent);
                } else if (goodsflag != null && goodsflag.equals("commandsreply")) {//采购咨询评论
                    setResult(1400, intent);

                } else if (goodsflag != null && goodsflag.equals("PurchaseConsultingActivity")) {//采购咨询评论第二次咨询请求刷新
                    setResult(1400, intent);
                } else if (goodsflag != null && goodsflag.equals("GOODSDETAILFLAGRBCollect")) {
                    setResult(1400, intent);

                } else if (goodsflag != null && goodsflag.equals("SelectCoupons")) {//促销商促销价优惠券选择优惠券登录，不设置返回结果
                } else {
                    setResult(1100, intent);
                }
                etPassword.setInputType(InputType.TYPE_NULL);
                etPassword.setFocusable(false);
                etPassword.clearFocus();
                finish();
            }
        });
    }

    /**
     * Closes without setting a result, so the caller sees RESULT_CANCELED.
     */
    @OnClick(R.id.iv_close)
    public void iv_close(View v) {
        finish();
    }

    @OnClick(R.id.tv_toRegistered)
    public void tv_toRegistered(View v) {
        // Uses request code 1001, so a returned username and password fill in the fields in
        // onActivityResult.
        startActivityForResult(new Intent(this, RegistActivity.class), 1001);

    }

    @OnClick(R.id.tv_forget)
    public void tv_forget(View v) {
        startActivityForResult(new Intent(this, ForgetPwdActivity.class), 1001);
    }

    @OnClick(R.id.tv_sms_login)
    public void tv_sms_login(View view) {
        // Passes goodsflag on to the SMS screen and uses request code 8000, which onActivityResult
        // treats as a finished login.
        startActivityForResult(new Intent(LoginActivity.this, SMSLoginActivity.class).putExtra("goodsdetailsflag", goodsflag), 8000);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Clearing a field fires its text watcher, which hides the matching icon and resets the cached
     * text to empty.
     */
    @OnClick({R.id.clearUserName, R.id.clearPWD})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearUserName:
                etUserName.setText("");
                break;
            case R.id.clearPWD:
                etPassword.setText("");
                break;
        }
    }
}
