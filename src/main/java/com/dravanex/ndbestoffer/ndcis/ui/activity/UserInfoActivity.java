/*
 * Shows and edits the current user's profile: a header with the user name and membership name
 * taken from the launching intent, six edit fields each paired with a clear icon, and a two-button
 * gender group. onCreate wires the views, listeners and text watchers once. Every onResume then
 * posts a UserInfoAction for the current user and fills the full-name, first-name and mobile
 * fields from the reply. Each field's watcher keeps a string copy of its text and, with a focus
 * listener, decides whether that field's clear icon shows. Submitting checks the mobile number,
 * posts a SubmitUserInfoAction and closes the screen on success.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.SubmitUserInfoAction;
import com.dravanex.ndbestoffer.ndcis.http.action.UserInfoAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfoActivityReponer;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private ImageView ivCloseTips;
    private LinearLayout llTips;
    private TextView tvUserName;
    private TextView tvMembershipName;
    private EditText etUserFullName;   //用户全名
    private EditText et_first;
    /**
     * Snapshots of the six fields, taken at the start of submitUserInfo. etFirstStr is read again
     * in the success callback, so it holds the value that was sent even if the field changed while
     * the request was in flight.
     */
    private String etUserFullNameStr;
    private EditText etMobilephone;    //手机
    private String etMobilephoneStr;
    private EditText etTelephone;      //电话
    private String etTelephoneStr;
    private EditText etZip;            //邮编
    private String etZipStr;
    private EditText etFax;             //传真
    private String etFaxStr;
    private String etFirstStr;
    /**
     * Header texts read from the launching intent's userNameKey and membershipNameKey extras. When
     * an extra is absent, getStringExtra returns null and setText leaves the view empty.
     */
    private String userNameStr;
    private String membershipNameStr;
    private RadioGroup rgRoot;
    /**
     * 1 for the male button and 0 for the female button, set by the radio group listener in
     * initView. It starts at 1, so the male value holds until the user picks the other button.
     */
    private int getGender=1;
    private RadioButton rbMail,rbFemail;
    private RelativeLayout rl_exit;
    /**
     * Latest text of each field, rewritten on every change by its watcher in initSearchText1 and
     * read later by that field's focus listener. Each stays null until its field first changes.
     */
    private String userNameEDStr=null;
    private  String emailEDStr=null;
    private String mobilephoneEDStr=null;
    private String telephoneEDStr=null;
    private String zipEDStr=null;
    private String faxEDStr=null;
    private TextView btSubmitUserInfo;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.clearUserName)
    ImageView clearUserName;
    @BindView(R.id.clearMobilephone)
    ImageView clearMobilephone;
    @BindView(R.id.clearTelephone)
    ImageView clearTelephone;
    @BindView(R.id.clearZip)
    ImageView clearZip;
    @BindView(R.id.clearFax)
    ImageView clearFax;
    @BindView(R.id.clearEmail)
    ImageView clearEmail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initView();
        initListener();
        clearFous();
        initSearchText1();
    }
    /**
     * Makes each of the six edit fields focusable both by keys and by touch. The focus listeners
     * attached in initSearchText1 only report changes for views that can take focus.
     */
    private void clearFous() {
        etUserFullName.setFocusable(true);
        etUserFullName.setFocusableInTouchMode(true);
        et_first.setFocusable(true);
        et_first.setFocusableInTouchMode(true);
        etMobilephone.setFocusable(true);
        etMobilephone.setFocusableInTouchMode(true);
        etTelephone.setFocusable(true);
        etTelephone.setFocusableInTouchMode(true);
        etZip.setFocusable(true);
        etZip.setFocusableInTouchMode(true);
        etFax.setFocusable(true);
        etFax.setFocusableInTouchMode(true);
    }
    /**
     * Looks up the views that ButterKnife does not bind, fills the header from the intent extras,
     * and tracks which gender button is checked.
     */
    private void initView() {
        tvTitleContent.setText(getResources().getString(R.string.view_mine_setting_userInfo));
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivCloseTips = (ImageView) findViewById(R.id.iv_close_tips);
        llTips = (LinearLayout) findViewById(R.id.ll_tips);
        tvUserName = (TextView) findViewById(R.id.tv_userName);
        tvMembershipName = (TextView) findViewById(R.id.tv_membershipName);
        userNameStr = getIntent().getStringExtra("userNameKey");
        membershipNameStr = getIntent().getStringExtra("membershipNameKey");
        tvUserName.setText(userNameStr);
        tvMembershipName.setText(membershipNameStr);
        etUserFullName = (EditText) findViewById(R.id.et_userFullName);
        et_first = (EditText) findViewById(R.id.et_first);
        etMobilephone = (EditText) findViewById(R.id.et_mobilephone);
        etTelephone = (EditText) findViewById(R.id.et_telephone);
        etZip = (EditText) findViewById(R.id.et_zip);
        etFax = (EditText) findViewById(R.id.et_fax);
        rgRoot = (RadioGroup) findViewById(R.id.rg_root);
        rbMail = (RadioButton) findViewById(R.id.rb_male);
        rbFemail = (RadioButton) findViewById(R.id.rb_female);
        // The group passes the id of the newly checked button. An id that matches neither button
        // leaves getGender unchanged; for example, a cleared check reports -1 and the last value
        // stays.
        rgRoot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (rbMail.getId() == i) {
                    //男
                    getGender = 1;//男选中
                } else if (rbFemail.getId() == i) {
                    //女
                    getGender = 0;
                }
            }
        });
        rl_exit = (RelativeLayout) findViewById(R.id.rl_exit);
        btSubmitUserInfo = (TextView) findViewById(R.id.bt_submit_user_info);
        btSubmitUserInfo.setText("保存提交");
    }

    /**
     * Routes the five views to onClick. rl_exit and the submit button both lead to submitUserInfo.
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        ivCloseTips.setOnClickListener(this);
        rl_exit.setOnClickListener(this);
        btSubmitUserInfo.setOnClickListener(this);
        llTips.setOnClickListener(this);
    }

    /**
     * Gives each of the six fields the same watcher pattern. On every change it stores the text in
     * that field's ED copy, shows the paired clear icon only while the field is non-empty and
     * focused, and attaches a fresh focus listener that reads that copy. All work happens in
     * onTextChanged; beforeTextChanged and afterTextChanged are empty.
     */
    private void initSearchText1() {
        Log.i("KZMY","initSearchText1");
        etUserFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("KZMY","onTextChanged");
                // Reads the EditText instead of the charSequence argument. Both already hold the
                // new text when onTextChanged runs, so the copy and the check below see the same
                // value.
                userNameEDStr = etUserFullName.getText().toString();
                if (userNameEDStr != null && userNameEDStr.length() > 0) {
                    Log.i("KZMY","onTextChanged>0");
                    // Example: when onResult sets a server name while another view holds focus,
                    // hasFocus is false, so the icon stays GONE until this field is focused.
                    clearUserName.setVisibility(etUserFullName.hasFocus() ? View.VISIBLE : View.GONE);
                    // The focus listener is attached only once the field holds text. Each later
                    // non-empty change replaces it, since a view keeps a single focus listener. It
                    // reads userNameEDStr when focus changes, so the icon shows when the field
                    // gains focus while non-empty. Typing into a field that already has focus
                    // reveals the icon at once through the line above.
                    etUserFullName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                Log.i("KZMY","hasFocus=yes");
                                if (userNameEDStr != null && userNameEDStr.length() > 0) {
                                    Log.i("KZMY","onTextChanged+hasFocus");
                                    clearUserName.setVisibility(View.VISIBLE);
                                } else {
                                    Log.i("KZMY","hasFocus=no");
                                    clearUserName.setVisibility(View.GONE);
                                }
                            } else {
                                // Losing focus hides the icon whatever the text, so a field's
                                // clear icon disappears as soon as focus moves elsewhere.
                                clearUserName.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    Log.i("KZMY","onTextChanged=0");
                    // An empty field hides its icon. The focus listener attached earlier stays on
                    // the view but now reads the empty copy, so focusing the empty field keeps the
                    // icon hidden.
                    clearUserName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same pattern for et_first, whose text is copied into emailEDStr and whose clear icon is
        // clearEmail.
        et_first.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                emailEDStr = et_first.getText().toString();
                if (emailEDStr != null && emailEDStr.length() > 0) {
                    clearEmail.setVisibility(et_first.hasFocus() ? View.VISIBLE : View.GONE);
                    et_first.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (emailEDStr != null && emailEDStr.length() > 0) {
                                    clearEmail.setVisibility(View.VISIBLE);
                                } else {
                                    clearEmail.setVisibility(View.GONE);
                                }
                            } else {
                                clearEmail.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearEmail.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mobile field: the copy is mobilephoneEDStr and the icon is clearMobilephone.
        etMobilephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mobilephoneEDStr = etMobilephone.getText().toString();
                if (mobilephoneEDStr != null && mobilephoneEDStr.length() > 0) {
                    clearMobilephone.setVisibility(etMobilephone.hasFocus() ? View.VISIBLE : View.GONE);
                    etMobilephone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (mobilephoneEDStr != null && mobilephoneEDStr.length() > 0) {
                                    clearMobilephone.setVisibility(View.VISIBLE);
                                } else {
                                    clearMobilephone.setVisibility(View.GONE);
                                }
                            } else {
                                clearMobilephone.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearMobilephone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Telephone field: the copy is telephoneEDStr and the icon is clearTelephone.
        etTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                telephoneEDStr = etTelephone.getText().toString();
                if (telephoneEDStr != null && telephoneEDStr.length() > 0) {
                    clearTelephone.setVisibility(etTelephone.hasFocus() ? View.VISIBLE : View.GONE);
                    etTelephone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (telephoneEDStr != null && telephoneEDStr.length() > 0) {
                                    clearTelephone.setVisibility(View.VISIBLE);
                                } else {
                                    clearTelephone.setVisibility(View.GONE);
                                }
                            } else {
                                clearTelephone.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearTelephone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Zip field: the copy is zipEDStr and the icon is clearZip.
        etZip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                zipEDStr = etZip.getText().toString();
                if (zipEDStr != null && zipEDStr.length() > 0) {
                    clearZip.setVisibility(etZip.hasFocus() ? View.VISIBLE : View.GONE);
                    etZip.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (zipEDStr != null && zipEDStr.length() > 0) {
                                    clearZip.setVisibility(View.VISIBLE);
                                } else {
                                    clearZip.setVisibility(View.GONE);
                                }
                            } else {
                                clearZip.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearZip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Fax field: the copy is faxEDStr and the icon is clearFax.
        etFax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                faxEDStr = etFax.getText().toString();
                if (faxEDStr != null && faxEDStr.length() > 0) {
                    clearFax.setVisibility(etFax.hasFocus() ? View.VISIBLE : View.GONE);
                    etFax.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (faxEDStr != null && faxEDStr.length() > 0) {
                                    clearFax.setVisibility(View.VISIBLE);
                                } else {
                                    clearFax.setVisibility(View.GONE);
                                }
                            } else {
                                clearFax.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearFax.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. It colors the status bar, pushes llRoot down by the
        // status bar height as a top margin, then fetches the profile again.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        // Because the fetch repeats on each resume, non-empty server values are written over the
        // full-name, first-name and mobile fields each time, replacing any unsaved edits in those
        // three.
        getDataForNet();
    }

    /**
     * Posts a UserInfoAction keyed by the current user's id and fills three fields from the reply.
     * Telephone, zip and fax are not touched here. getCurrentUser() is dereferenced directly, so a
     * logged-in user must exist.
     */
    private void getDataForNet() {
        UserInfoAction userInfoAction = new UserInfoAction();
        userInfoAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(this, userInfoAction, new GCallBack<UserInfoActivityReponer>() {
            @Override
            public void onResult(UserInfoActivityReponer result) {
                // Fields are filled only when the result's string form is non-empty. For each of
                // the three values, a non-empty value becomes the field's text, which runs that
                // field's watcher. An empty value leaves the text as it is and sets a hint
                // instead.
                if (!TextUtils.isEmpty(result.toString())) {
                    if (!EmptyUtils.isEmpty(result.getUserName())) {
                        etUserFullName.setText(result.getUserName());
                    }else {
                        etUserFullName.setHint("请输入你的档口号");
                    }
                    if (!EmptyUtils.isEmpty(result.getFirstName())) {
                        et_first.setText(result.getFirstName());
                    }else {
                        et_first.setHint(getResources().getString(R.string.view_mine_setting_userInfo_name));
                    }
                    if (!EmptyUtils.isEmpty(result.getMobilephone())) {
                        etMobilephone.setText(result.getMobilephone());
                    }else {
                        etMobilephone.setHint(getResources().getString(R.string.view_mine_setting_userInfo_phone));
                    }
                }
            }

            @Override
            public void onError(ActionException actionException) {
                // An error shows a toast only when its code is "1" and it carries a message. Any
                // other code is dropped without feedback.
                if (actionException.getCode().equals("1")) {
                    if (actionException.getExceptionMessage() != null) {
                        Toast.makeText(mContext, actionException.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The close icon and the tips bar itself both hide the tips bar. The exit row and the
        // submit button both submit; iv_back closes without submitting.
        switch (view.getId()) {
            case R.id.iv_back:
                UserInfoActivity.this.finish();
                break;
            case R.id.iv_close_tips:
                llTips.setVisibility(View.GONE);
                break;
            case R.id.ll_tips:
                llTips.setVisibility(View.GONE);
                break;
            case R.id.rl_exit:
                submitUserInfo();
                break;
            case R.id.bt_submit_user_info:
                submitUserInfo();
                break;
        }
    }
    //提交用户信息
    private void submitUserInfo() {
        // Snapshots all six fields. The request below sends etFirstStr as the name and
        // etMobilephoneStr as the mobile number.
        etUserFullNameStr = etUserFullName.getText().toString();
        etFirstStr = et_first.getText().toString();
        etMobilephoneStr = etMobilephone.getText().toString();
        etTelephoneStr = etTelephone.getText().toString();
        etZipStr = etZip.getText().toString();
        etFaxStr = etFax.getText().toString();
        // Checks run in this order. An empty mobile number shows the phone prompt string. A
        // non-empty one that SystemUtil.isPhone rejects shows the login phone toast. Only a value
        // that passes both checks is sent; for example, "" stops at the first check and no request
        // is made.
        if (etMobilephoneStr.isEmpty()) {
            Toast.makeText(mContext, getResources().getString(R.string.view_mine_setting_userInfo_phone), Toast.LENGTH_SHORT).show();
        } else if (!SystemUtil.isPhone(etMobilephoneStr)) {
            Toast.makeText(mContext, getResources().getString(R.string.toast_SMSlogin_phone), Toast.LENGTH_SHORT).show();
        }
        else {
            SubmitUserInfoAction submitUserInfoAction = new SubmitUserInfoAction();
            submitUserInfoAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
            submitUserInfoAction.setName(etFirstStr);
            submitUserInfoAction.setMobilephone(etMobilephoneStr);

            HttpManager.getInstance().doActionPost(this, submitUserInfoAction, new GCallBack<UserInfoActivityReponer>() {
                @Override
                public void onResult(UserInfoActivityReponer result) {
                    // On success it shows a toast, stores the submitted first-name text under the
                    // key "email" through SpUtils, then closes the screen. etFirstStr is the
                    // snapshot taken before the request.
                    SystemUtil.Toast(mContext, getResources().getString(R.string.toast_mine_setting_userInfo_conmit));
                    SpUtils.setString(UserInfoActivity.this, "email", etFirstStr);
                    UserInfoActivity.this.finish();
                }

                @Override
                public void onError(ActionException actionException) {
                    // Uses the same error rule as getDataForNet: a toast only for code "1" with a
                    // non-null message.
                    if (actionException.getCode().equals("1")) {
                        if (actionException.getExceptionMessage() != null) {
                            Toast.makeText(mContext, actionException.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
    /**
     * Each clear icon empties its own field, and clearEmail empties et_first. setText("") runs
     * that field's watcher, which sets the copy to "" and hides the icon.
     */
    @OnClick({R.id.clearUserName, R.id.clearMobilephone, R.id.clearTelephone, R.id.clearZip, R.id.clearFax, R.id.clearEmail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearUserName:
                etUserFullName.setText("");
                break;
            case R.id.clearMobilephone:
                etMobilephone.setText("");
                break;
            case R.id.clearTelephone:
                etTelephone.setText("");
                break;
            case R.id.clearZip:
                etZip.setText("");
                break;
            case R.id.clearFax:
                etFax.setText("");
                break;
            case R.id.clearEmail:
                et_first.setText("");
                break;
        }
    }

    /**
     * Second ButterKnife click handler, for the bound back container. It closes the screen like
     * iv_back does in onClick, without submitting.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

}
