/*
 * Lets the user create or edit a sender address and save it through SaveAddressAction. Name, phone
 * and detail fields can be typed, or filled by splitting one comma-separated pasted line. The
 * province/city/district text and its regionId come from a bottom-sheet picker whose three lists
 * are loaded one level at a time by initNet. The picker listeners and the initNet callback share
 * provinceStr, cityStr, quStr and regionId, and regionId is the value sent when saving. A
 * successful save posts RefreshAddress on EventBus and closes the screen.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.dravanex.ndbestoffer.ndcis.event.RefreshAddress;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.SaveAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SelectorRegionAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SaveAddressResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectorRegionResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter3;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.NdcisUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SoftKeyInputHidWidget;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增寄件人地址
 */
public class NdcisAddSenderAddressActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.getselectaddress)
    TextView getselectaddress;
    @BindView(R.id.et_address_details)
    EditText etAddressDetails;
    @BindView(R.id.ll_is_select_default)
    LinearLayout llIsSelectDefault;
    @BindView(R.id.cb_select_contract)
    CheckBox cbSelectContract;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;
    @BindView(R.id.ll_address_select)
    LinearLayout llAddressSelect;
    @BindView(R.id.llRoot)
    RelativeLayout llRoot;
    @BindView(R.id.ll_input_address_no)
    LinearLayout llInputAddressNo;
    @BindView(R.id.tv_clear_input)
    TextView tvClearInput;
    @BindView(R.id.tv_submit_input)
    TextView tvSubmitInput;
    @BindView(R.id.ll_input_address_yes)
    LinearLayout llInputAddressYes;
    @BindView(R.id.et_input_context)
    EditText etInputContext;
    @BindView(R.id.ll_isInputAdress)
    LinearLayout llIsInputAdress;
    @BindView(R.id.clearUserName)
    ImageView clearUserName;
    @BindView(R.id.clearPhone)
    ImageView clearPhone;
    @BindView(R.id.clearDetailsAddress)
    ImageView clearDetailsAddress;
    /**
     * Only filled in edit mode, from the "manageraddress" intent extra. Outside edit mode it is
     * read by nothing, so saveAddress touches it only when isEdit is "1".
     */
    private AddressReponse.AddressListBean addressListBean;

    /*
    bottomview
     */
    private BottomSheetDialog bottomSheetDialog;
    private View bottomSheetView;
    private TextView title1;
    private TextView title2;
    private TextView title3;
    private TextView reload;
    private LinearLayout line1;
    private LinearLayout line2;
    private LinearLayout line3;
    private View baseline1;
    private View baseline2;
    private View baseline3;

    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    private ImageView dismiss;
    private SelectAddressAdapter selectAddressAdapter;
    private SelectAddressAdapter2 selectAddressAdapter2;
    private SelectAddressAdapter3 selectAddressAdapter3;
    /**
     * Region labels chosen at each picker level. They are joined with "/" into getselectaddress
     * once the picker finishes.
     */
    private String provinceStr = null;
    private String cityStr = null;
    private String quStr = null;
    /**
     * The id sent on save. The city listener sets it and the district listener overwrites it, so
     * it holds the deepest level picked. It stays null in add mode until a city is chosen.
     */
    private String regionId = null;//省市区id

    /**
     * True only after the default row was ticked with all fields accepted. Save then sends
     * isDefault "1".
     */
    private Boolean isSetDefaultAddress = false;
    /**
     * Tracks whether the paste-an-address panel (llInputAddressYes) is expanded.
     */
    private Boolean isInputAdress = false;
    private String isEdit = null;
    /**
     * Parts of the pasted line, filled by submitInputAdress in the order name, phone, region text,
     * details.
     */
    private String name, phone, adress, addressDetails;
    /**
     * Latest text of each field, written by the text watchers and read later by the focus
     * listeners they install.
     */
    private String editNameStr, editPhoneStr, editDetailsAddressStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_add_sender_address);
        // Binding must happen before initTitle, because initTitle writes into the bound views.
        // initSearchText1 runs after initTitle, so the edit-mode setText calls fire no watcher and
        // the clear icons keep their layout state.
        ButterKnife.bind(this);
        initTitle();
        initSelectAddress();
        initSearchText1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. It colours the status bar and pushes llRoot down by the status bar
        // height, so content is not drawn under it.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int height = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, height, 0, 0);
    }

    private void initTitle() {
        addressListBean = (AddressReponse.AddressListBean) getIntent().getSerializableExtra("manageraddress");
        // isEdit "1" means edit mode. Any other value, including a missing extra, opens an empty
        // add form.
        isEdit = getIntent().getStringExtra("isEdit");
        if ("1".equals(isEdit)) {
            tvTitle.setText("编辑寄件人地址");
            if (isEdit != null && isEdit.equals("1")) {
                etName.setText(addressListBean.getName());
                etPhone.setText(addressListBean.getTelephone());
                // The stored full name uses commas. For example "A,B,C" becomes "A/B/C", the same
                // format the picker writes.
                getselectaddress.setText(addressListBean.getRegionFullName().replaceAll(",", "/"));
                etAddressDetails.setText(addressListBean.getAddress());
                // Reusing the stored regionId lets an unchanged address pass the regionId check on
                // save without reopening the picker.
                regionId = addressListBean.getRegionId();
            }
        } else {
            tvTitle.setText("新增寄件人");
        }

    }

    @OnClick({R.id.iv_back, R.id.ll_back, R.id.ll_is_select_default, R.id.rl_add_address, R.id.ll_address_select, R.id.ll_isInputAdress, R.id.tv_clear_input
            , R.id.tv_submit_input, R.id.clearUserName, R.id.clearPhone, R.id.clearDetailsAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearDetailsAddress:
                etAddressDetails.setText("");
                break;
            case R.id.clearPhone:
                etPhone.setText("");
                break;
            case R.id.clearUserName:
                etName.setText("");
                break;
            case R.id.ll_isInputAdress:
                // Each tap on the row flips the paste panel between expanded and collapsed and
                // keeps isInputAdress in step.
                if (!isInputAdress) {
                    isInputAdress = true;
                    llInputAddressYes.setVisibility(View.VISIBLE);
                    llInputAddressNo.setVisibility(View.GONE);
                } else {
                    isInputAdress = false;
                    llInputAddressYes.setVisibility(View.GONE);
                    llInputAddressNo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_clear_input:
                // Clearing also collapses the panel and resets isInputAdress.
                isInputAdress = false;
                etInputContext.setText("");
                llInputAddressYes.setVisibility(View.GONE);
                llInputAddressNo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_submit_input:
                submitInputAdress();
                break;
            case R.id.ll_address_select:
                selectAdress();
                break;
            case R.id.rl_add_address:
                // Saving only goes ahead after NdcisUtils.isInputAllInfo accepts all four fields.
                if (NdcisUtils.isInputAllInfo(mContext, etName.getText().toString(), etPhone.getText().toString(), getselectaddress.getText().toString(), etAddressDetails.getText().toString())) {
                    // Text in getselectaddress alone is not enough to save. Text from the paste
                    // panel leaves regionId unset, so this toast asks the user to pick a region in
                    // the sheet.
                    if (TextUtils.isEmpty(regionId)) {
                        SystemUtil.Toast(mContext, "请选择省市区");
                    } else {
                        saveAddress();
                    }
                }
                break;
            case R.id.ll_is_select_default:
                // Ticking the default needs the same four fields as saving. Unticking is always
                // allowed and needs no check.
                if (!isSetDefaultAddress) {
                    if (NdcisUtils.isInputAllInfo(mContext, etName.getText().toString(), etPhone.getText().toString(), getselectaddress.getText().toString(), etAddressDetails.getText().toString())) {
                        cbSelectContract.setChecked(true);
                        isSetDefaultAddress = true;
                        SystemUtil.Toast(mContext, "设为默认地址成功");
                    }
                } else {
                    cbSelectContract.setChecked(false);
                    isSetDefaultAddress = false;
                }
                break;
            case R.id.ll_back:
                // The keyboard is hidden before finishing, and both back controls behave the same
                // way.
                SoftKeyInputHidWidget.hiddenSoftInputFromWindow(this);
                finish();
                break;
            case R.id.iv_back:
                SoftKeyInputHidWidget.hiddenSoftInputFromWindow(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 底部弹窗选择地址
     */
    private void initSelectAddress() {
        // The sheet layout is inflated with no parent. initViewByBottomSheet must look up its
        // views before initNet runs, because initNet's callback uses reload and the lists.
        bottomSheetView = LayoutInflater.from(this).inflate(R.layout.item_bottomaddress, null);
        initViewByBottomSheet();
        // An empty region id requests the top level, provinces, which fills the first list up
        // front.
        initNet(1, "");
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissBottomDialog();
            }
        });
        // Province picked: store its name, reset the city tab to the "select" label, move the
        // highlight to the second underline and load that province's cities. The int regionId
        // parameter shadows the field, so the saved regionId is not changed at this level.
        selectAddressAdapter.setListener(new SelectAddressAdapter.SelectAddressListener() {
            @Override
            public void selectListener(int position, int regionId, String name) {
                if (name != null) {
                    title1.setText(name);
                }
                provinceStr = name;
                title2.setText(getResources().getString(R.string.select));
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.blue));
                baseline3.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                // The int id is turned into a string by concatenation, e.g. 12 becomes "12",
                // because initNet takes a String.
                initNet(2, "" + regionId);
            }
        });
        selectAddressAdapter2.setListener(new SelectAddressAdapter2.SelectAddressListener() {
            @Override
            public void selectListener(int position, int regionId, String cityQStr) {
                if (cityQStr != null) {
                    cityStr = cityQStr;
                    title2.setText(cityQStr);
                }
                // The city id is stored at once. If the city has no districts, initNet closes the
                // sheet and this id is the one saved.
                NdcisAddSenderAddressActivity.this.regionId = "" + regionId;
                title3.setText(getResources().getString(R.string.select));
                // Requests districts for the chosen city. The response decides whether a third tab
                // appears or the sheet closes.
                initNet(3, "" + regionId);
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline3.setBackgroundColor(getResources().getColor(R.color.blue));
            }
        });
        selectAddressAdapter3.setListener(new SelectAddressAdapter3.SelectAddressListener() {
            @Override
            public void selectListener(int position, int regionId, String quStrResult) {
                if (quStrResult != null) {
                    title3.setText(quStrResult);
                    quStr = quStrResult;
                }
                // The district id replaces the city id, so the deepest level is the one submitted.
                NdcisAddSenderAddressActivity.this.regionId = "" + regionId;
                // For example, province P, city C and district D give "P/C/D". The sheet then
                // closes.
                getselectaddress.setText(provinceStr + "/" + cityStr + "/" + quStr);
                dismissBottomDialog();
            }
        });

        // The three tab rows only switch which list is visible and which underline is blue. They
        // do not reload data.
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
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomSheetView);
        // Not cancelable, so back and outside touches leave the sheet open. It closes only through
        // the dismiss icon or a finished pick.
        bottomSheetDialog.setCancelable(false);
    }

    private void selectAdress() {
        bottomSheetDialog.show();
    }

    /**
     * Saves the sender address (address.html?doAction=saveAddress), as the consignee screen does;
     * in edit mode it changes the address passed in "manageraddress".
     */
    private void saveAddress() {
        SaveAddressAction action = new SaveAddressAction();
        // In edit mode the address id tells the server to update that record rather than add a new
        // one.
        if ("1".equals(isEdit)) {
            action.setAddressId(addressListBean.getAddressId());
        }
        // The user id comes from the current user held by APPManager.
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setName(etName.getText().toString());
        action.setTelephone(etPhone.getText().toString());
        action.setRegionId(regionId);
        action.setAddress(etAddressDetails.getText().toString());
        // When the default box is off, isDefault is left unset on the action instead of being sent
        // as a false value.
        if (isSetDefaultAddress) {
            action.setIsDefault("1");
        }
        HttpManager.getInstance().doActionPost(mContext, action, new GCallBack<SaveAddressResponse>() {
            @Override
            public void onResult(SaveAddressResponse result) {
                SystemUtil.Toast(mContext, "保存成功");
                // Other screens subscribed to RefreshAddress can reload their lists. The screen
                // closes only after a successful result.
                EventBus.getDefault().post(new RefreshAddress());
                finish();
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // On failure the screen stays open with the entered data and shows the server's
                // message.
                SystemUtil.Toast(mContext, e.getExceptionMessage());
            }
        });
    }

    private void initViewByBottomSheet() {
        reload = (TextView) bottomSheetView.findViewById(R.id.reload);

        line1 = (LinearLayout) bottomSheetView.findViewById(R.id.line1);
        line2 = (LinearLayout) bottomSheetView.findViewById(R.id.line2);
        line3 = (LinearLayout) bottomSheetView.findViewById(R.id.line3);

        dismiss = (ImageView) bottomSheetView.findViewById(R.id.dismiss);

        // The city and district tabs start hidden but keep their space. initNet reveals them as
        // levels load.
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);

        title1 = (TextView) bottomSheetView.findViewById(R.id.title1);
        title2 = (TextView) bottomSheetView.findViewById(R.id.title2);
        title3 = (TextView) bottomSheetView.findViewById(R.id.title3);

        recyclerView1 = (RecyclerView) bottomSheetView.findViewById(R.id.recyclerview1);
        recyclerView2 = (RecyclerView) bottomSheetView.findViewById(R.id.recyclerview2);
        recyclerView3 = (RecyclerView) bottomSheetView.findViewById(R.id.recyclerview3);

        baseline1 = bottomSheetView.findViewById(R.id.baseline1);
        baseline2 = bottomSheetView.findViewById(R.id.baseline2);
        baseline3 = bottomSheetView.findViewById(R.id.baseline3);

        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));

        recyclerView1.setHasFixedSize(true);
        recyclerView2.setHasFixedSize(true);
        recyclerView3.setHasFixedSize(true);

        selectAddressAdapter = new SelectAddressAdapter(this);
        selectAddressAdapter2 = new SelectAddressAdapter2(this);
        selectAddressAdapter3 = new SelectAddressAdapter3(this);

        recyclerView1.setAdapter(selectAddressAdapter);
        recyclerView2.setAdapter(selectAddressAdapter2);
        recyclerView3.setAdapter(selectAddressAdapter3);

        // Retry always restarts from the province level, whatever level failed.
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initNet(1, "");
            }
        });
    }

    /**
     * flagLocation selects which level (1 province, 2 city, 3 district) the response fills. The
     * String regionId parameter shadows the field of the same name.
     */
    private void initNet(final int flagLocation, String regionId) {
        SelectorRegionAction selectorRegionAction = new SelectorRegionAction();
        // All callers pass a non-null string, with "" for the top level, so the id is always set
        // on the action.
        if (regionId != null) {
            selectorRegionAction.setRegionId(regionId);
        }
        HttpManager.getInstance().doActionPost(null, selectorRegionAction, new GCallBack<SelectorRegionResponse>() {
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // Any failed load hides all three lists and shows only the reload button.
                reload.setVisibility(View.VISIBLE);
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.GONE);
            }

            @Override
            public void onResult(SelectorRegionResponse response) {
                reload.setVisibility(View.GONE);
                if (flagLocation == 1) {
                    recyclerView1.setVisibility(View.VISIBLE);
                    recyclerView2.setVisibility(View.GONE);
                    recyclerView3.setVisibility(View.GONE);
                    // Level 1 shows only the first list and hands it the response.
                    selectAddressAdapter.setResult(response);
                } else if (flagLocation == 2) {
                    recyclerView1.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.VISIBLE);
                    recyclerView3.setVisibility(View.GONE);

                    // Level 2 reveals the city tab and keeps the district tab hidden, clearing any
                    // district tab left from an earlier pick.
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.INVISIBLE);

                    selectAddressAdapter2.setResult(response);

                } else if (flagLocation == 3) {
                    line2.setVisibility(View.VISIBLE);
                    // A district list that is missing or empty means the city is the last level.
                    // The label becomes "province/city" and the sheet closes, leaving regionId at
                    // the city id.
                    if (response != null && response.getRegionList() != null && response.getRegionList().size() > 0) {
                        line3.setVisibility(View.VISIBLE);
                        recyclerView1.setVisibility(View.GONE);
                        recyclerView2.setVisibility(View.GONE);
                        recyclerView3.setVisibility(View.VISIBLE);
                        selectAddressAdapter3.setResult(response);
                    } else {
                        getselectaddress.setText(provinceStr + "/" + cityStr);
                        dismissBottomDialog();
                    }
                }
            }
        });
    }

    private void dismissBottomDialog() {
        // Guarded so that calls from the picker and from initNet are harmless when the sheet is
        // already closed.
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    private void submitInputAdress() {
        String inputText = etInputContext.getText().toString();
        // Empty input only shows a toast and keeps the panel open.
        if (TextUtils.isEmpty(inputText)) {
            SystemUtil.Toast(mContext, "请输入地址信息");
            return;
        }
        // At least three commas are required, so there are at least four parts. For example
        // "n,p,r,d" has 3 commas and passes, while "n,p,r" has 2 and is rejected.
        int callNums = getKeyTime(inputText, ",");
        if (callNums < 3) {
            SystemUtil.Toast(mContext, "请严格按照模板例子的方式输入地址信息");
            return;
        }
        String[] arrayStr = stringToArray(inputText, ",");
        // Only indexes 0 to 3 are read, so parts after the fourth comma are ignored. For
        // "n,p,r,d,x", name is "n" and details is "d".
        for (int i = 0; i < arrayStr.length; i++) {
            name = arrayStr[0];
            phone = arrayStr[1];
            adress = arrayStr[2];
            addressDetails = arrayStr[3];
        }
        etName.setText(name);
        etPhone.setText(phone);
        // The region text is copied as typed and regionId is not touched, so saving still depends
        // on a region from the sheet or from edit mode.
        getselectaddress.setText(adress);
        etAddressDetails.setText(addressDetails);
        // After filling the fields, the input is cleared and the panel collapses. isInputAdress
        // keeps its value.
        etInputContext.setText("");
        llInputAddressYes.setVisibility(View.GONE);
        llInputAddressNo.setVisibility(View.VISIBLE);
    }

    private String[] stringToArray(String inputVal, String key) {
        // keep trailing empty parts so the part count matches the separator count
        String[] arrayStr = inputVal.split(key, -1);
        return arrayStr;
    }

    public int getKeyTime(String text, String key) {
        // Counts non-overlapping matches by moving past each one by the key length. For "a,b,c,d"
        // with "," it finds commas at 1, 3 and 5 and returns 3.
        int count = 0;
        int index = 0;
        while ((index = text.indexOf(key, index)) != -1) {
            index = index + key.length();
            count++;
        }
        return count;
    }

    private void initSearchText1() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the text and, while it is non-empty, installs a new focus
                // listener that replaces the old one. The clear icon shows only when focus is
                // gained with text present, and hides on focus loss.
                editNameStr = etName.getText().toString();
                if (editNameStr != null && editNameStr.length() > 0) {
                    etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                if (editNameStr != null && editNameStr.length() > 0) {
                                    clearUserName.setVisibility(View.VISIBLE);
                                } else {
                                    clearUserName.setVisibility(View.GONE);
                                }
                            } else {
                                clearUserName.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // Emptying the field hides the icon at once. The focus listener already
                    // installed then reads the empty editNameStr and keeps the icon hidden.
                    clearUserName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same scheme as the name field, with editPhoneStr and clearPhone.
                editPhoneStr = etPhone.getText().toString();
                if (editPhoneStr != null && editPhoneStr.length() > 0) {
                    etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                if (editPhoneStr != null && editPhoneStr.length() > 0) {
                                    clearPhone.setVisibility(View.VISIBLE);
                                } else {
                                    clearPhone.setVisibility(View.GONE);
                                }
                            } else {
                                clearPhone.setVisibility(View.GONE);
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
        etAddressDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same scheme as the name field, with editDetailsAddressStr and
                // clearDetailsAddress.
                editDetailsAddressStr = etAddressDetails.getText().toString();
                if (editDetailsAddressStr != null && editDetailsAddressStr.length() > 0) {
                    etAddressDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                if (editDetailsAddressStr != null && editDetailsAddressStr.length() > 0) {
                                    clearDetailsAddress.setVisibility(View.VISIBLE);
                                } else {
                                    clearDetailsAddress.setVisibility(View.GONE);
                                }
                            } else {
                                clearDetailsAddress.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearDetailsAddress.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
