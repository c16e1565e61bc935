/*
 * Lets the user create a new shipping address or edit an existing one, posts it to the server, and
 * closes with result code 200. onCreate binds the views, adds the clear-icon watchers and then
 * runs initTitle. initTitle reads the "isEdit" and "manageraddress" extras, fills the fields from
 * the server in edit mode, and builds a bottom-sheet region picker. The picker walks three levels:
 * each tap asks initNet for the child regions, and the chosen names and the deepest region id are
 * kept in fields that save() later sends. save() checks the required fields in a fixed order and
 * stops at the first empty or invalid one with a toast.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.dravanex.ndbestoffer.ndcis.event.RefreshAddress;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.EditAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SaveAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SelectorRegionAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.EditAddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SaveAddressResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectorRegionResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter3;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Edit mode needs the launching intent to carry "isEdit" equal to "1" plus a serialized
 * "manageraddress" entry; any other value, or none, opens the form in add mode.
 */
public class AddAdressActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.editusername)
    EditText editusername;
    @BindView(R.id.clearUserName)
    ImageView clearUserName;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.clearEmail)
    ImageView clearEmail;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.clearPhone)
    ImageView clearPhone;
    @BindView(R.id.ll_address_select)
    LinearLayout llAddressSelect;
    @BindView(R.id.getselectaddress)
    TextView getselectaddress;
    @BindView(R.id.et_addressdetail)
    EditText etAddressdetail;
    @BindView(R.id.rootlayout)
    LinearLayout rootlayout;
    @BindView(R.id.rl_exit)
    RelativeLayout rl_exit;
    @BindView(R.id.zipcode)
    EditText zipcode;
    @BindView(R.id.clearZIP)
    ImageView clearZIP;

    /**
     * Built once in initTitle around bottomSheetView. It is not cancelable, so it closes only
     * through the dismiss icon, a finished region choice or onDestroy.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * There is one adapter per picker level: provinces, then cities, then districts. Each fills
     * its list from the SelectorRegionResponse given to setResult.
     */
    private SelectAddressAdapter selectAddressAdapter;
    private SelectAddressAdapter2 selectAddressAdapter2;
    private SelectAddressAdapter3 selectAddressAdapter3;

    private RecyclerView recyclerView1, recyclerView2, recyclerView3;
    private TextView title1, title2, title3;
    /**
     * The baseline views underline the tab of the active level: the active level is painted blue
     * and the other two baseLineColor.
     */
    private View baseline1, baseline2, baseline3;
    LinearLayout line1, line2, line3;
    private ImageView dismiss;
    private TextView reload;


    /**
     * Names picked at levels one, two and three, joined with "/" into getselectaddress; for
     * example "P", "C" and "D" give "P/C/D".
     */
    private String provinceStr = null;
    private String cityStr = null;
    private String quStr = null;
    /**
     * Holds the deepest region chosen so far. The level-2 and level-3 listeners or the edit-mode
     * load write it, and save() sends it unchanged.
     */
    private String regionId = null;// 地区id

    /**
     * Only the exact value "1" selects edit mode; null and other values both mean add mode, though
     * save() treats them differently when choosing its success toast.
     */
    private String isEdit = null;
    /**
     * Filled from the edit-mode reply and attached by save() only in edit mode, so the stored
     * address with this id is the one sent back.
     */
    private String addressId = null;
    /**
     * Email remembered in SpUtils; in add mode a non-null value is shown in the email field and
     * the field is locked.
     */
    private String emailStr;
    /**
     * Latest text of each input, cached by its TextWatcher and read again by its focus listener
     * when deciding whether the clear icon shows.
     */
    private String emailEDStr;
    private String editusernameStr;
    private String phoneEDStr;
    private String zipcodeEDStr;


    /**
     * Inflated without a parent and handed to bottomSheetDialog; every picker view is looked up
     * inside it.
     */
    private View bottomSheetView;
    /**
     * Address passed in by the caller; only its id is read, to request the full record in edit
     * mode.
     */
    private AddressReponse.AddressListBean addressListBean;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_adress);
        // Binding must come before initSearchText1 and initTitle, since both use the bound views
        // and would otherwise hit null fields.
        ButterKnife.bind(this);
        initSearchText1();
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: it colours the status bar and pushes llRoot down by the status bar
        // height, so the title row is not drawn under the bar.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    /**
     * Fetches the child regions of RegionId and shows them at the picker level named by
     * flagLocation: 1 is provinces, 2 cities and 3 districts. On success, other values change
     * nothing. The top level is requested with "", which is not null, so it is still set on the
     * action.
     */
    private void initNet(int flagLocation, String RegionId) {
        SelectorRegionAction selectorRegionAction = new SelectorRegionAction();
        if (RegionId != null) {
            selectorRegionAction.setRegionId(RegionId);
        }
        HttpManager.getInstance().doActionPost(null, selectorRegionAction, new GCallBack<SelectorRegionResponse>() {
            @Override
            public void onResult(SelectorRegionResponse response) {
                // A successful reply hides the reload button that an earlier failure may have
                // shown.
                reload.setVisibility(View.GONE);
                if (flagLocation == 1) {
                    recyclerView1.setVisibility(View.VISIBLE);
                    recyclerView2.setVisibility(View.GONE);
                    recyclerView3.setVisibility(View.GONE);
                    selectAddressAdapter.setResult(response);
                } else if (flagLocation == 2) {
                    recyclerView1.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.VISIBLE);
                    recyclerView3.setVisibility(View.GONE);
                    // Reveals the second tab and hides the third, so picking a new province drops
                    // a district tab left from an earlier pass.
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.INVISIBLE);
                    selectAddressAdapter2.setResult(response);
                } else if (flagLocation == 3) {
                    // A district list is shown only when the reply holds at least one region; an
                    // empty or missing list means the chosen city is the last level.
                    line2.setVisibility(View.VISIBLE);
                    // 3 第3级
                    if (response != null && response.getRegionList() != null && response.getRegionList().size() > 0) {
                        line3.setVisibility(View.VISIBLE);
                        recyclerView1.setVisibility(View.GONE);
                        recyclerView2.setVisibility(View.GONE);
                        recyclerView3.setVisibility(View.VISIBLE);
                        selectAddressAdapter3.setResult(response);
                    } else {// 第3级 为null
                        // With no districts the address ends at the city, for example "P/C".
                        // regionId keeps the city id that the level-2 listener stored before this
                        // request.
                        getselectaddress.setText(provinceStr + "/" + cityStr);
                        dismissBottomDialog();
                    }
                }
            }

            @Override
            public void onError(ActionException response) {
                super.onError(response);
                // On failure all three lists are hidden and only the reload button remains; reload
                // restarts from the province level, whichever level failed.
                reload.setVisibility(View.VISIBLE);
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.GONE);
            }
        });
    }

    private void initTitle() {
        // In edit mode this extra must be present, because its address id is read below without a
        // null check.
        addressListBean = (AddressReponse.AddressListBean) getIntent().getSerializableExtra("manageraddress");
        isEdit = getIntent().getStringExtra("isEdit");
        emailStr = SpUtils.getString(this, "email", null);
        if (isEdit != null && isEdit.equals("1")) {
            // In edit mode the email field is not touched here; the server reply below fills it.
            tvTitle.setText(getResources().getString(R.string.view_mine_setting_address_edit));
        } else {
            tvTitle.setText(getResources().getString(R.string.view_mine_setting_address_add));
            // 记住邮箱，输入框中显示记住的邮箱。
            if (emailStr != null) {
                // The locked field keeps the stored email, so save() sends that value as is.
                email.setText(emailStr);
                email.setEnabled(false);
                email.setFocusable(false);
            } else {
                email.setHint(getResources().getString(R.string.view_mine_setting_address_input_email));
                email.setEnabled(true);
                email.setFocusable(true);
            }
        }

        if (isEdit != null && isEdit.equals("1")) {
            EditAddressAction action = new EditAddressAction();
            // Requires a logged-in user: getCurrentUser() is dereferenced directly here and again
            // in save().
            action.setAddressId(addressListBean.getAddressId());
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
            HttpManager.getInstance().doActionPost(this, action, new GCallBack<EditAddressReponse>() {
                @Override
                public void onResult(EditAddressReponse response) {
                    if (response != null) {
                        addressId = response.getAddressId();
                        editusername.setText(response.getName());
                        email.setText(response.getEmail());
                        phone.setText(response.getTelephone());
                        zipcode.setText(response.getZip());
                        // The server joins region names with commas, and swapping them for "/"
                        // matches the picker's format; for example "P,C,D" shows as "P/C/D".
                        getselectaddress.setText(response.getRegionFullName().replaceAll(",", "/"));
                        etAddressdetail.setText(response.getAddress());
                        // Storing regionId here lets save() send the existing region even if the
                        // user never opens the picker.
                        regionId = response.getRegionId();
                    }
                }
            });
        }

        /**
         * bottomSheet
         */
        bottomSheetView = LayoutInflater.from(AddAdressActivity.this).inflate(R.layout.item_bottomaddress, null);
        // The picker views must be looked up before the province list is requested and before the
        // listeners below are attached to them.
        initViewByBottomSheet();
        // The province list is requested right away, before the sheet is first shown, so it can be
        // ready when the user opens it.
        initNet(1, "");

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissBottomDialog();
            }
        });

        //第1级列表中点击item
        selectAddressAdapter.setListener(new SelectAddressAdapter.SelectAddressListener() {
            @Override
            public void selectListener(int flag, int regionId, String str) {
                if (str != null) {
                    title1.setText(str);
                }
                // provinceStr is replaced even when str is null, while title1 keeps its old text
                // in that case.
                provinceStr = str;
                title2.setText(getResources().getString(R.string.select));
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.blue));
                baseline3.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                // The regionId parameter hides the field, so choosing a province leaves the stored
                // regionId unchanged; only levels two and three store it.
                initNet(2, regionId + "");
            }
        });
        //第2级列表中点击item
        selectAddressAdapter2.setListener(new SelectAddressAdapter2.SelectAddressListener() {
            @Override
            public void selectListener(int flag, int regionId, String str) {
                if (str != null) {
                    cityStr = str;
                    title2.setText(str);
                }
                // The qualified name is needed because the parameter hides the field. Storing the
                // city id now keeps it if the city turns out to have no districts.
                AddAdressActivity.this.regionId = regionId + "";
                title3.setText(getResources().getString(R.string.select));
                // For example, a city with id 42 leads to initNet(3, "42"), and the third tab
                // appears only if that reply lists districts.
                initNet(3, regionId + "");
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline3.setBackgroundColor(getResources().getColor(R.color.blue));
            }
        });
        //第3级列表中点击item
        selectAddressAdapter3.setListener(new SelectAddressAdapter3.SelectAddressListener() {
            @Override
            public void selectListener(int flag, int regionId, String str) {
                if (str != null) {
                    title3.setText(str);
                    quStr = str;
                }
                AddAdressActivity.this.regionId = regionId + "";
                // Joins the names kept by the earlier taps with this one; the sheet then closes
                // and the chosen text becomes visible in the form.
                getselectaddress.setText(provinceStr + "/" + cityStr + "/" + quStr);
                dismissBottomDialog();
            }
        });

        // The tab rows only switch which already-loaded list is visible and move the blue
        // underline; they request nothing new.
        line1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseline1.setBackgroundColor(getResources().getColor(R.color.blue));
                baseline2.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline3.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                recyclerView1.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.GONE);
            }
        });
        line2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.blue));
                baseline3.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                recyclerView3.setVisibility(View.GONE);
            }
        });
        line3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline3.setBackgroundColor(getResources().getColor(R.color.blue));
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.VISIBLE);
            }
        });

        bottomSheetDialog = new BottomSheetDialog(AddAdressActivity.this);
        bottomSheetDialog.setContentView(bottomSheetView);
        // Back presses and touches outside do not close the sheet, so it is left through the
        // dismiss icon or by completing a choice.
        bottomSheetDialog.setCancelable(false);

        llAddressSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.show();
            }
        });

        // Both rl_exit and the submit text go through the same save path.
        rl_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }


    /**
     * 必填验证
     */
    private void save() {

        // Checks run in a fixed order and only the first failure is reported: name, phone present,
        // phone format by SystemUtil.isPhone, region text, street detail. Email and zip are not
        // required and are sent as typed, possibly empty.
        if (TextUtils.isEmpty(editusername.getText())) {
            SystemUtil.Toast(AddAdressActivity.this, getResources().getString(R.string.editusernametip));
        } else if (TextUtils.isEmpty(phone.getText())) {
            SystemUtil.Toast(AddAdressActivity.this, getResources().getString(R.string.editusernamephone));
        } else if (!SystemUtil.isPhone(phone.getText().toString())) {
            SystemUtil.Toast(AddAdressActivity.this, getResources().getString(R.string.editphone));
        } else if (TextUtils.isEmpty(getselectaddress.getText())) {
            SystemUtil.Toast(AddAdressActivity.this, getResources().getString(R.string.editusernameaddress));
        } else if (TextUtils.isEmpty(etAddressdetail.getText())) {
            SystemUtil.Toast(AddAdressActivity.this, getResources().getString(R.string.editusernameaddressdetail));
        } else {
            SaveAddressAction saveAddressAction = new SaveAddressAction();
            if (isEdit != null && isEdit.equals("1")) {
                // addressId is attached only in edit mode; in add mode it stays unset, so the
                // request carries no existing id.
                saveAddressAction.setAddressId(addressId);
            }
            saveAddressAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
            saveAddressAction.setName(editusername.getText().toString());
            saveAddressAction.setEmail(email.getText().toString());
            saveAddressAction.setAddress(etAddressdetail.getText().toString());
            saveAddressAction.setTelephone(phone.getText().toString());
            saveAddressAction.setZip(zipcode.getText().toString());
            // Every place that fills the region text has set regionId by then, so an address that
            // passed the region check carries the id stored with that text.
            saveAddressAction.setRegionId(regionId);

            HttpManager.getInstance().doActionPost(this, saveAddressAction, new GCallBack<SaveAddressResponse>() {
                @Override
                public void onResult(SaveAddressResponse response) {
                    // There are three cases. "1" gives the edit-success toast and a RefreshAddress
                    // event; any other non-null isEdit gives a fixed save-success toast and the
                    // event; null gives neither. Every success then returns code 200 and closes.
                    if (isEdit != null && isEdit.equals("1")) {
                        Toast.makeText(mContext, getResources().getString(R.string.toast_mine_setting_address_input_edit_success), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new RefreshAddress());
                    } else if (isEdit != null) {
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new RefreshAddress());
                    }
                    setResult(200);
                    finish();
                }
            });
        }
    }


    /**
     * Gives the name, email, phone and zip fields the same clear-icon behaviour. Each watcher
     * caches the current text: empty text hides the icon at once, and non-empty text installs a
     * focus listener that shows the icon while the field has focus and the cached text is
     * non-empty.
     */
    private void initSearchText1() {
        editusername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Typing alone never makes the icon visible; it appears on the next focus gain,
                // for example when tapping back into a field that holds "Ann".
                editusernameStr = editusername.getText().toString();
                if ((editusernameStr != null) && editusernameStr.length() > 0) {
                    // Each non-empty change installs a new listener in place of the last one. It
                    // reads editusernameStr at focus time, so it sees the latest text rather than
                    // the text when it was installed.
                    editusername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                clearUserName.setVisibility(View.GONE);
                            } else {
                                if ((editusernameStr != null) && editusernameStr.length() > 0) {
                                    clearUserName.setVisibility(View.VISIBLE);
                                } else {
                                    clearUserName.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } else {
                    clearUserName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The same pattern applies here. In add mode the remembered email is put in with setText
        // after this watcher exists, which already fills emailEDStr.
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                emailEDStr = email.getText().toString();
                if ((emailEDStr != null) && emailEDStr.length() > 0) {
                    email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                clearEmail.setVisibility(View.GONE);
                            } else {
                                if ((emailEDStr != null) && emailEDStr.length() > 0) {
                                    clearEmail.setVisibility(View.VISIBLE);
                                } else {
                                    clearEmail.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } else {
                    clearEmail.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Same clear-icon handling for the phone field; the edit-mode load fills it through
        // setText, which also runs this watcher.
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                phoneEDStr = phone.getText().toString();
                if ((phoneEDStr != null) && phoneEDStr.length() > 0) {
                    phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                clearPhone.setVisibility(View.GONE);
                            } else {
                                if ((phoneEDStr != null) && phoneEDStr.length() > 0) {
                                    clearPhone.setVisibility(View.VISIBLE);
                                } else {
                                    clearPhone.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } else {
                    clearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Same clear-icon handling for the zip field, which save() sends even when it is empty.
        zipcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                zipcodeEDStr = zipcode.getText().toString();
                if ((zipcodeEDStr != null) && zipcodeEDStr.length() > 0) {
                    zipcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                clearZIP.setVisibility(View.GONE);
                            } else {
                                if ((zipcodeEDStr != null) && zipcodeEDStr.length() > 0) {
                                    clearZIP.setVisibility(View.VISIBLE);
                                } else {
                                    clearZIP.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } else {
                    clearZIP.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Looks up the picker views inside bottomSheetView, gives each list a vertical
     * LinearLayoutManager and its own adapter, and wires reload. Tabs two and three start
     * INVISIBLE rather than GONE, so they keep their place in the tab row while hidden.
     */
    private void initViewByBottomSheet() {
        reload = (TextView) bottomSheetView.findViewById(R.id.reload);

        line1 = (LinearLayout) bottomSheetView.findViewById(R.id.line1);
        line2 = (LinearLayout) bottomSheetView.findViewById(R.id.line2);
        line3 = (LinearLayout) bottomSheetView.findViewById(R.id.line3);

        dismiss = (ImageView) bottomSheetView.findViewById(R.id.dismiss);

        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);

        title1 = (TextView) bottomSheetView.findViewById(R.id.title1);
        title2 = (TextView) bottomSheetView.findViewById(R.id.title2);
        title3 = (TextView) bottomSheetView.findViewById(R.id.title3);

        recyclerView1 = (RecyclerView) bottomSheetView.findViewById(R.id.recyclerview1);
        recyclerView2 = (RecyclerView) bottomSheetView.findViewById(R.id.recyclerview2);
        recyclerView3 = (RecyclerView) bottomSheetView.findViewById(R.id.recyclerview3);

        baseline1 = (View) bottomSheetView.findViewById(R.id.baseline1);
        baseline2 = (View) bottomSheetView.findViewById(R.id.baseline2);
        baseline3 = (View) bottomSheetView.findViewById(R.id.baseline3);


        recyclerView1.setLayoutManager(new LinearLayoutManager(AddAdressActivity.this));
        recyclerView2.setLayoutManager(new LinearLayoutManager(AddAdressActivity.this));
        recyclerView3.setLayoutManager(new LinearLayoutManager(AddAdressActivity.this));

        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // relaying out its parent on each update.
        recyclerView1.setHasFixedSize(true);
        recyclerView2.setHasFixedSize(true);
        recyclerView3.setHasFixedSize(true);

        selectAddressAdapter = new SelectAddressAdapter(AddAdressActivity.this);
        selectAddressAdapter2 = new SelectAddressAdapter2(AddAdressActivity.this);
        selectAddressAdapter3 = new SelectAddressAdapter3(AddAdressActivity.this);

        recyclerView1.setAdapter(selectAddressAdapter);
        recyclerView2.setAdapter(selectAddressAdapter2);
        recyclerView3.setAdapter(selectAddressAdapter3);

        // Reload always restarts from the province level with an empty region id.
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet(1, "");
            }
        });
    }

    /**
     * The isShowing guard lets callers such as onDestroy call this when the sheet is already
     * closed.
     */
    private void dismissBottomDialog() {
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before initTitle built the dialog; a dialog still
        // showing when the activity dies would leak its window.
        if (bottomSheetDialog != null) {
            dismissBottomDialog();
        }
        super.onDestroy();
    }

    @OnClick(R.id.rl_exit)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }

    @OnClick({R.id.clearUserName, R.id.clearEmail, R.id.clearPhone, R.id.clearZIP})
    public void onViewClicked(View view) {
        // Each clear icon empties its field; the resulting text change runs that field's watcher,
        // which sees empty text and hides the icon.
        switch (view.getId()) {
            case R.id.clearUserName:
                editusername.setText("");
                break;
            case R.id.clearEmail:
                email.setText("");

                break;
            case R.id.clearPhone:
                phone.setText("");
                break;
            case R.id.clearZIP:
                zipcode.setText("");
                break;
        }
    }
}
