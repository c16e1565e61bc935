/*
 * Lets a user create or edit a delivery address: name, phone, a province/city/district region and
 * a detail line, and optionally marks it as the default. The region comes from a bottom sheet of
 * three chained lists: picking a row at one level loads the next level from the server using the
 * picked id. It can also come from pasted text that is parsed locally and then resolved by a
 * server lookup. Every path writes the same shared state, above all regionId and the region text
 * view. saveAddress reads that state, posts RefreshAddress on success and closes the screen. In
 * edit mode, chosen by the "isEdit" extra being "1", the stored address is loaded first and its id
 * is sent back with the save.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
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
import com.dravanex.ndbestoffer.ndcis.event.RefreshAddress;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.EditAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GetRegionAndAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SaveAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SelectorRegionAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.EditAddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GetRegionAndAddressResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SaveAddressResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectorRegionResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter3;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.NdcisUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SoftKeyInputHidWidget;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;

public class NdcisAddConsigneerAddressActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_address_select)
    LinearLayout llAddressSelect;
    @BindView(R.id.tv_clear_input)
    TextView tvClearInput;
    @BindView(R.id.tv_submit_input)
    TextView tvSubmitInput;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;
    @BindView(R.id.et_input_context)
    EditText etInputContext;
    /**
     * Built once in initSelectAddress and reused for every opening, so picks made in earlier
     * openings stay visible in the lists and tab titles.
     */
    private BottomSheetDialog bottomSheetDialog;
    private View bottomSheetView;
    private ImageView dismiss;
    private TextView reload;
    private LinearLayout line1;
    private LinearLayout line2;
    private LinearLayout line3;
    private TextView title1;
    private TextView title2;
    private TextView title3;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    private SelectAddressAdapter selectAddressAdapter;
    private SelectAddressAdapter2 selectAddressAdapter2;
    private SelectAddressAdapter3 selectAddressAdapter3;
    private View baseline1;
    private View baseline2;
    private View baseline3;
    /**
     * provinceStr, cityStr and quStr hold the names of the picked levels and are joined with "/"
     * into the region text. Each stays null until its level is first picked.
     */
    private String provinceStr = null;
    private String cityStr = null;
    private String quStr = null;
    /**
     * The region id sent on save. Whoever writes it last wins: the edit load, a district pick, a
     * city with no districts, or the pasted-text lookup.
     */
    private String regionId = null;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_input_address_yes)
    LinearLayout llInputAddressYes;
    @BindView(R.id.ll_input_address_no)
    LinearLayout llInputAddressNo;
    @BindView(R.id.llRoot)
    RelativeLayout llRoot;
    @BindView(R.id.tv_zhinneg_address_tips)
    TextView tvZhinnegAddressTips;
    /**
     * Tip text whose first six characters, the heading before the space, are colored in initTitle.
     */
    private SpannableString sStr;
    @BindView(R.id.ll_is_select_default)
    LinearLayout llIsSelectDefault;
    @BindView(R.id.cb_select_contract)
    CheckBox cbSelectContract;
    /**
     * Toggled only by the default-address row. It starts false, so unboxing it in the if checks
     * cannot hit null.
     */
    private Boolean isSetDefaultAddress = false;
    private Boolean isInputAdress = false;
    /**
     * Raw intent extra. Only the exact string "1" turns on edit mode, and saveAddress also tells a
     * null value apart from other values.
     */
    private String isEdit = null;
    /**
     * Read only in the edit branch of initTitle, for its address id, so it may be absent when
     * creating a new address.
     */
    private AddressReponse.AddressListBean addressListBean;
    /**
     * Filled from the edit-load response and sent with the save only in edit mode.
     */
    private String addressId = null;
    @BindView(R.id.getselectaddress)
    TextView getselectaddress;
    /**
     * name, phone, adress and addressDetails are scratch values written by the paste parsers
     * before they are copied into the fields.
     */
    private String name;
    private String phone;
    private String adress;
    private String addressDetails;
    @BindView(R.id.ll_isInputAdress)
    LinearLayout llIsInputAdress;
    @BindView(R.id.clearUserName)
    ImageView clearUserName;
    @BindView(R.id.clearPhone)
    ImageView clearPhone;
    @BindView(R.id.clearDetailsAddress)
    ImageView clearDetailsAddress;
    @BindView(R.id.et_address_details)
    EditText etAddressDetails;
    /**
     * Last text seen by each watcher in initSearchText1. The focus listeners read these when focus
     * changes, not the view itself.
     */
    private String editNameStr;
    private String editPhoneStr;
    private String editDetailsAddressStr;

    /**
     * Order matters: bind first, because initTitle and setEdiTextCursor write to bound views.
     * initSelectAddress then builds the sheet and starts the province load, so the list is usually
     * ready before the user opens it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_add_consignee_address);
        ButterKnife.bind(this);
        initTitle();
        setEdiTextCursor();
        initSelectAddress();
    }

    /**
     * Each of the three inputs starts without a visible cursor and shows it on its first touch
     * down. Every listener returns false, so the EditText still gets the touch and handles focus
     * and the keyboard as usual.
     */
    private void setEdiTextCursor() {
        etName.setCursorVisible(false);//隐藏光标，不拦截事件
        etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etName.setCursorVisible(true);//显示光标
                }
                return false;
            }
        });

        etPhone.setCursorVisible(false);//隐藏光标，不拦截事件
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etPhone.setCursorVisible(true);//显示光标
                }
                return false;
            }
        });

        etAddressDetails.setCursorVisible(false);//隐藏光标，不拦截事件
        etAddressDetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etAddressDetails.setCursorVisible(true);//显示光标
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置状态栏背景色
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        // The root gets a top margin equal to the status bar height so content starts below the
        // colored bar. It is applied again on every resume.
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusHeight, 0, 0);
    }

    /**
     * Sets the tip text and chooses create or edit mode. In edit mode it fires an async load whose
     * result overwrites the fields when it arrives.
     */
    private void initTitle() {
        sStr = new SpannableString("智能地址填写 在此处粘贴整段地址信息，自动识别姓名、电话和地址");
        // The span covers characters 0 to 6, the six-character heading, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at its edges.
        sStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mine_msg)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvZhinnegAddressTips.setText(sStr);

        // May be null when the screen is opened for a new address. It is dereferenced only inside
        // the edit branch below.
        addressListBean = (AddressReponse.AddressListBean) getIntent().getSerializableExtra("manageraddress");
        isEdit = getIntent().getStringExtra("isEdit");
        if ("1".equals(isEdit)) {
            tvTitle.setText("编辑地址");
            if (isEdit != null && isEdit.equals("1")) {
                // Loads the stored address by its id and the current user's id so the form can be
                // prefilled.
                EditAddressAction editAddressAction = new EditAddressAction();
                editAddressAction.setAddressId(addressListBean.getAddressId());
                editAddressAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                HttpManager.getInstance().doActionPost(mContext, editAddressAction, new GCallBack<EditAddressReponse>() {

                    @Override
                    public void onResult(EditAddressReponse result) {
                        if (result != null) {
                            etName.setText(result.getName());
                            etPhone.setText(result.getTelephone());
                            // The server joins region names with commas, and replaceAll turns them
                            // into slashes to match the picker, e.g. "provA,cityB,distC" becomes
                            // "provA/cityB/distC".
                            getselectaddress.setText(result.getRegionFullName().replaceAll(",", "/"));
                            etAddressDetails.setText(result.getAddress());
                            // Keeping addressId and regionId here lets a save without a new region
                            // pick update the same record with its existing region.
                            addressId = result.getAddressId();
                            regionId = result.getRegionId();
                        }
                    }
                });
            }
        } else {
            tvTitle.setText("新建地址");
        }
    }

    /**
     * One handler for all bound clicks, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_back, R.id.ll_address_select, R.id.tv_clear_input, R.id.tv_submit_input, R.id.rl_add_address, R.id.ll_is_select_default, R.id.ll_input_address_no, R.id.clearUserName, R.id.clearPhone, R.id.clearDetailsAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_select:
                selectAdress();
                break;
            case R.id.iv_back:
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen. The back icon and the back row do the same thing.
                SoftKeyInputHidWidget.hiddenSoftInputFromWindow(NdcisAddConsigneerAddressActivity.this);
                finish();
                break;
            case R.id.ll_back:
                SoftKeyInputHidWidget.hiddenSoftInputFromWindow(NdcisAddConsigneerAddressActivity.this);
                finish();
                break;
            case R.id.tv_submit_input:
                // The paste panel collapses right after parsing starts, whatever the result, while
                // the region lookup may still be running.
                submitInputAdress1();
                llInputAddressYes.setVisibility(View.GONE);
                llInputAddressNo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_clear_input:
                etInputContext.setText("");
                llInputAddressYes.setVisibility(View.GONE);
                llInputAddressNo.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_input_address_no:
                llInputAddressYes.setVisibility(View.VISIBLE);
                llInputAddressNo.setVisibility(View.GONE);
                break;
            // Turning the default on needs NdcisUtils.isInputAllInfo to accept all four inputs.
            // Turning it off needs no check. Only the flag is sent on save, and the checkbox just
            // mirrors it.
            case R.id.ll_is_select_default:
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
            case R.id.rl_add_address:
                // The same four-field check guards the save, so saveAddress is reached only when
                // isInputAllInfo passes.
                if (NdcisUtils.isInputAllInfo(mContext, etName.getText().toString(), etPhone.getText().toString(), getselectaddress.getText().toString(), etAddressDetails.getText().toString())) {
                    saveAddress();
                }
                break;
            case R.id.clearUserName:
                etName.setText("");
                break;
            case R.id.clearPhone:
                etPhone.setText("");
                break;
            case R.id.clearDetailsAddress:
                etAddressDetails.setText("");
                break;
        }
    }

    /**
     * initViewByBottomSheet must run first, because the adapters and views it creates are used
     * right below. The province request is sent before any listener is attached, but its callback
     * arrives later on the main thread.
     */
    private void initSelectAddress() {
        bottomSheetView = LayoutInflater.from(this).inflate(R.layout.item_bottomaddress, null);
        initViewByBottomSheet();
        initNet(1, "");

        dismiss.setOnClickListener(new View.OnClickListener() {// 消失
            @Override
            public void onClick(View v) {
                NdcisAddConsigneerAddressActivity.this.dismissBottomDialog();
            }
        });
        // Province pick: stores the name, resets the city tab to the placeholder, underlines tab 2
        // and loads the cities under the picked id. The city and district names from an earlier
        // pick stay until new ones replace them.
        selectAddressAdapter.setListener(new SelectAddressAdapter.SelectAddressListener() {
            @Override
            public void selectListener(int position, int id, String name) {
                if (name != null) title1.setText(name);
                provinceStr = name;
                title2.setText(getResources().getString(R.string.select));
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.blue));
                baseline3.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                initNet(2, "" + id);
            }
        });

        // City pick: stores the name, resets the district tab, underlines tab 3 and asks for the
        // districts of this city.
        selectAddressAdapter2.setListener(new SelectAddressAdapter2.SelectAddressListener() {
            @Override
            public void selectListener(int position, int id, String name) {
                if (name != null) {
                    cityStr = name;
                    title2.setText(name);
                }
                // The city id is passed to the district load, which stores it only when the city
                // has no districts. Otherwise a district pick stores the district id.
                title3.setText(getResources().getString(R.string.select));
                initNet(3, "" + id);
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline3.setBackgroundColor(getResources().getColor(R.color.blue));
            }
        });
        selectAddressAdapter3.setListener(new SelectAddressAdapter3.SelectAddressListener() {
            @Override
            public void selectListener(int position, int id, String name) {
                // The district id is stored. The region text is rebuilt from the three stored
                // names, e.g. "provA/cityB/distC".
                if (name != null) {
                    // A null name leaves quStr at its previous value, so the region text then
                    // shows the older district name.
                    title3.setText(name);
                    quStr = name;
                }
                // Stored as text because the save action and the server responses carry region ids
                // as strings.
                regionId = id + "";
                // This rebuild replaces any region text that came from the edit load or from
                // pasted text.
                getselectaddress.setText(provinceStr + "/" + cityStr + "/" + quStr);
                NdcisAddConsigneerAddressActivity.this.dismissBottomDialog();
            }
        });

        // The three tab rows only switch which list and underline are shown. They send no request,
        // so each list keeps its last loaded data.
        line1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline3.setBackgroundColor(getResources().getColor(R.color.blue));
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.VISIBLE);
            }
        });

        // With setCancelable(false), back or an outside touch does not close the sheet. Only the
        // dismiss icon, a district pick or a city without districts closes it.
        bottomSheetDialog = new BottomSheetDialog(NdcisAddConsigneerAddressActivity.this);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.setCancelable(false);
    }

    // 选择
    private void selectAdress() {
        // Shows the prebuilt sheet. Its lists keep whatever levels were loaded before.
        bottomSheetDialog.show();
    }

    // 初始化view
    private void initViewByBottomSheet() {
        // Finds every sheet view once and keeps references, because the listeners and initNet
        // callbacks use them for the lifetime of the activity.
        reload = bottomSheetView.findViewById(R.id.reload);
        line1 = bottomSheetView.findViewById(R.id.line1);
        line2 = bottomSheetView.findViewById(R.id.line2);
        line3 = bottomSheetView.findViewById(R.id.line3);
        dismiss = bottomSheetView.findViewById(R.id.dismiss);
        // INVISIBLE rather than GONE keeps the space of tabs 2 and 3, so tab 1 does not move when
        // they appear after their levels load.
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);

        title1 = bottomSheetView.findViewById(R.id.title1);
        title2 = bottomSheetView.findViewById(R.id.title2);
        title3 = bottomSheetView.findViewById(R.id.title3);

        recyclerView1 = bottomSheetView.findViewById(R.id.recyclerview1);
        recyclerView2 = bottomSheetView.findViewById(R.id.recyclerview2);
        recyclerView3 = bottomSheetView.findViewById(R.id.recyclerview3);

        baseline1 = bottomSheetView.findViewById(R.id.baseline1);
        baseline2 = bottomSheetView.findViewById(R.id.baseline2);
        baseline3 = bottomSheetView.findViewById(R.id.baseline3);


        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells each RecyclerView that adapter changes do not change its own size,
        // so it can skip extra layout passes.
        recyclerView1.setHasFixedSize(true);
        recyclerView2.setHasFixedSize(true);
        recyclerView3.setHasFixedSize(true);

        selectAddressAdapter = new SelectAddressAdapter(this);
        selectAddressAdapter2 = new SelectAddressAdapter2(this);
        selectAddressAdapter3 = new SelectAddressAdapter3(this);

        recyclerView1.setAdapter(selectAddressAdapter);
        recyclerView2.setAdapter(selectAddressAdapter2);
        recyclerView3.setAdapter(selectAddressAdapter3);

        //重新加载按钮
        reload.setOnClickListener(new View.OnClickListener() {
            // Reload always restarts at the province level, whatever level failed, because it
            // calls initNet(1, "").
            @Override
            public void onClick(View v) {
                initNet(1, "");
            }
        });
    }

    /**
     * flagLocation : 1,2,3 -> 省、市、县
     */
    private void initNet(final int flagLocation, final String regionId) {
        // The regionId parameter is the parent id for the requested level. It hides the field of
        // the same name, which this method sets only when a city has no districts.
        SelectorRegionAction action = new SelectorRegionAction();
        // Sends one region request. Level 1 fills list 1. Level 2 shows tab 2 and list 2. Level 3
        // shows districts, or ends the pick when the city has none.
        if (regionId != null) action.setRegionId(regionId);
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<SelectorRegionResponse>() {
            // Any failed level hides all three lists and shows the reload button. The user must
            // then start again from the provinces.
            @Override
            public void onError(ActionException exception) {
                super.onError(exception);
                reload.setVisibility(View.VISIBLE);
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.GONE);
            }

            @Override
            public void onResult(SelectorRegionResponse addressReponse) {
                // A successful response at any level hides the reload button again.
                reload.setVisibility(View.GONE);
                if (flagLocation == 1) {
                    recyclerView1.setVisibility(View.VISIBLE);
                    recyclerView2.setVisibility(View.GONE);
                    recyclerView3.setVisibility(View.GONE);
                    selectAddressAdapter.setResult(addressReponse);
                } else if (flagLocation == 2) {
                    recyclerView1.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.VISIBLE);
                    recyclerView3.setVisibility(View.GONE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.INVISIBLE);
                    selectAddressAdapter2.setResult(addressReponse);
                } else if (flagLocation == 3) {
                    line2.setVisibility(View.VISIBLE);
                    // The full district path runs only when the list exists and has at least one
                    // entry. A null response counts as "no districts".
                    if (addressReponse != null && addressReponse.getRegionList() != null && addressReponse.getRegionList().size() > 0) {
                        line3.setVisibility(View.VISIBLE);
                        recyclerView1.setVisibility(View.GONE);
                        recyclerView2.setVisibility(View.GONE);
                        recyclerView3.setVisibility(View.VISIBLE);
                        selectAddressAdapter3.setResult(addressReponse);
                    } else {
                        // The chosen city has no districts. The region text stops at
                        // "province/city", regionId takes the city id, and the sheet closes.
                        getselectaddress.setText(provinceStr + "/" + cityStr);
                        // The field is qualified on purpose, because the parameter of the same
                        // name would otherwise shadow it. The parent id passed in here is the city
                        // id.
                        NdcisAddConsigneerAddressActivity.this.regionId = regionId;
                        dismissBottomDialog();
                    }
                }
            }
        });
    }

    /**
     * Dismisses only when the sheet is showing, so the city-without-districts path and the
     * district pick can both call it safely.
     */
    private void dismissBottomDialog() {// 消失
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    //提交输入的地址信息 暂时不用
    private void submitInputAdress() {
        // Expects "name,phone,region,details" with at least three commas, counted by getKeyTime.
        // For example "Wang,555,provA/cityB,Road 1" fills the name "Wang", the phone "555", the
        // region text "provA/cityB" and the details "Road 1". The region text is copied as is, so
        // this path sets no regionId.
        String address = etInputContext.getText().toString();
        if (!TextUtils.isEmpty(address)) {
            int keyTime = getKeyTime(address, ",");
            if (keyTime >= 3) {
                String[] split = stringToArray(address, ",");
                for (int i = 0; i < split.length; i++) {
                    name = split[0];
                    phone = split[1];
                    adress = split[2];
                    addressDetails = split[3];
                }

                etName.setText(name);
                etPhone.setText(phone);
                getselectaddress.setText(adress);
                etAddressDetails.setText(addressDetails);
                etInputContext.setText("");
                llInputAddressYes.setVisibility(View.GONE);
                llInputAddressNo.setVisibility(View.VISIBLE);
            } else {
                SystemUtil.Toast(mContext, "请严格按照模板例子的方式输入地址信息");
            }
        } else {
            SystemUtil.Toast(mContext, "请输入地址信息");
        }
    }

    //提交输入的地址信息
    private void submitInputAdress1() {
        // Entry point of the paste parser. The chain goes getDetailsAddress, then getOtherInfo,
        // then getRegionId, then getRegionIdAndAddressForNet. Name, phone and details are filled
        // at once, while the region text and regionId arrive later from the server.
        String address = etInputContext.getText().toString();
        if (!TextUtils.isEmpty(address)) {
            //把可能存在的全角转化为半角 使输入的空格、逗号具有统一形式的空格、逗号
            String halfAngleAddress = StringUtils.full2HalfWidth(address);
            AppFramentUtil.logCatUtil.i("input", "全角转半角之后的地址=" + halfAngleAddress);
            if (!TextUtils.isEmpty(halfAngleAddress)) {
                getDetailsAddress(halfAngleAddress);
            }
        } else {
            SystemUtil.Toast(mContext, "请输入地址信息");
        }
    }

    /**
     * 获取详细地址
     */
    private void getDetailsAddress(String address) {
        // Splits on commas: part 0 holds the space-separated name, phone and region, and part 1 is
        // the detail line. For example "Wang 555 cityB distC,Road 1" passes "Wang 555 cityB distC"
        // on and sets the details to "Road 1". Text after a second comma is ignored.
        try {
            String str2 = null;
            String[] split = stringToArray(address, ",");
            for (int i = 0; i < split.length; i++) {
                str2 = split[0];
                if (!TextUtils.isEmpty(str2)) {
                    getOtherInfo(str2);
                }
                addressDetails = split[1];
            }
            AppFramentUtil.logCatUtil.i("input", "逗号之前的信息=" + str2);
            AppFramentUtil.logCatUtil.i("input", "详细地址=" + addressDetails);
            etAddressDetails.setText(addressDetails);
        } catch (Exception e) {
            // With no comma, reading part 1 throws and lands here. getOtherInfo has already run by
            // then, so the name and phone may be filled even though the format toast appears.
            SystemUtil.Toast(mContext, "智能地址格式不正确，请按照模板例子的方式输入地址信息");
        }
    }

    /**
     * 获取名字、电话、地区信息
     */
    private void getOtherInfo(String str1) {
        // Splits on single spaces. With four or more tokens, tokens 2 and 3 are passed on as "city
        // region"; otherwise token 2 alone. For example "Wang 555 cityB distC" gives the name
        // Wang, the phone 555 and getRegionId("cityB distC"). Tokens after the fourth are dropped.
        // Fewer than three tokens throws and shows the format toast.
        try {
            String[] temp1 = stringToArray(str1, " ");
            AppFramentUtil.logCatUtil.i("input", "temp1.length=" + temp1.length);
            if (temp1.length >= 4) {
                for (int i = 0; i < temp1.length; i++) {
                    name = temp1[0];
                    etName.setText(name);
                    phone = temp1[1];
                    etPhone.setText(phone);
                    String str2 = temp1[2] + " " + temp1[3];
                    if (!TextUtils.isEmpty(str2)) {
                        getRegionId(str2);
                    }
                }
            } else {
                for (int i = 0; i < temp1.length; i++) {
                    name = temp1[0];
                    etName.setText(name);
                    phone = temp1[1];
                    etPhone.setText(phone);
                    String str2 = temp1[2];
                    if (!TextUtils.isEmpty(str2)) {
                        getRegionId(str2);
                    }
                }
            }
            AppFramentUtil.logCatUtil.i("input", "名字=" + name);
            AppFramentUtil.logCatUtil.i("input", "电话=" + phone);
        } catch (Exception e) {
            SystemUtil.Toast(mContext, "智能地址格式不正确，请按照模板例子的方式输入地址信息");
        }
    }

    /**
     * 获取地区id
     */
    private void getRegionId(String str2) {
        // One token means the region name only, and the city stays null. More tokens mean token 0
        // is the city and token 1 the region. For example "cityB distC" gives the city "cityB" and
        // the region "distC", while "distC" gives a null city and the region "distC".
        try {
            AppFramentUtil.logCatUtil.i("input", "地区=" + str2);
            String str3 = null;
            String str4 = null;
            String[] temp2 = stringToArray(str2, " ");
            AppFramentUtil.logCatUtil.i("input", "temp2.length=" + temp2.length);
            if (temp2.length != 1) {
                for (int i = 0; i < temp2.length; i++) {
                    str3 = temp2[0];
                    str4 = temp2[1];
                }
                str2 = str4;
            }
            AppFramentUtil.logCatUtil.i("input", "最后获取的城市=" + str3);
            AppFramentUtil.logCatUtil.i("input", "最后获取的地区=" + str2);
            // Any exception in this method is swallowed, so a failure here shows no toast and
            // leaves the region empty.
            getRegionIdAndAddressForNet(str3, str2);
        } catch (Exception e) {
        }
    }

    /**
     * 获取地区id以及地址
     */
    private void getRegionIdAndAddressForNet(String cityName, String regionName) {
        // Asks the server to resolve the city and region names. On success it replaces the region
        // text with the full region name and sets regionId, so a save after this uses the resolved
        // id.
        GetRegionAndAddressAction action = new GetRegionAndAddressAction();
        action.setCityName(cityName);
        action.setRegionName(regionName);
        HttpManager.getInstance().doActionPost(mContext, action, new GCallBack<GetRegionAndAddressResponse>() {
            @Override
            public void onResult(GetRegionAndAddressResponse getRegionAndAddressResponse) {
                // The response is used only when it is non-null and its toString() is not empty.
                if (getRegionAndAddressResponse != null && !TextUtils.isEmpty(getRegionAndAddressResponse.toString())) {
                    getselectaddress.setText(getRegionAndAddressResponse.getFullRegion());
                    regionId = getRegionAndAddressResponse.getRegionId();
                }
            }

            @Override
            public void onError(ActionException exception) {
                super.onError(exception);
                // Failures show the server's message and leave regionId and the region text as
                // they were.
                SystemUtil.Toast(mContext, exception.getExceptionMessage());
            }
        });
    }

    /**
     * 保存地址
     */
    private void saveAddress() {
        // Builds the save request from the live field values and the shared regionId, not from the
        // scratch parse fields.
        SaveAddressAction saveAddressAction = new SaveAddressAction();
        if (isEdit != null && isEdit.equals("1")) {
            // Only edit mode sends addressId. In create mode the action carries no id.
            saveAddressAction.setAddressId(addressId);
        }
        saveAddressAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        saveAddressAction.setName(etName.getText().toString());
        saveAddressAction.setTelephone(etPhone.getText().toString());
        saveAddressAction.setRegionId(regionId);
        saveAddressAction.setAddress(etAddressDetails.getText().toString());
        // isDefault is set only when the flag is on. Otherwise the action keeps whatever default
        // value it has.
        if (isSetDefaultAddress) {
            saveAddressAction.setIsDefault("1");
        }
        HttpManager.getInstance().doActionPost(mContext, saveAddressAction, new GCallBack<SaveAddressResponse>() {

            @Override
            public void onResult(SaveAddressResponse result) {
                if (isEdit != null && isEdit.equals("1")) {
                    // Both success branches post RefreshAddress so other screens can reload their
                    // address lists. When isEdit is null, neither the toast nor the event is sent,
                    // but the screen still closes.
                    SystemUtil.Toast(mContext, getResources().getString(R.string.toast_mine_setting_address_input_edit_success));
                    //发出刷新UI信号
                    EventBus.getDefault().post(new RefreshAddress());
                } else if (isEdit != null) {
                    SystemUtil.Toast(mContext, "添加成功");
                    //发出刷新UI信号
                    EventBus.getDefault().post(new RefreshAddress());
                }
                // Any successful result closes the screen, in both create and edit mode.
                finish();
            }

            @Override
            public void onError(ActionException exception) {
                // On error the screen stays open with the input kept, so the user can fix it and
                // save again.
                super.onError(exception);
                SystemUtil.Toast(mContext, exception.getExceptionMessage());
            }
        });
    }

    /**
     * 按分隔符转换为数组的方法
     */
    private String[] stringToArray(String str1, String str2) {
        // String.split takes a regex, but "," and " " have no special meaning there, so they split
        // literally. Trailing empty parts are dropped, e.g. "a,b,," gives ["a","b"].
        String[] strArray = str1.split(str2);
        return strArray;
    }

    /**
     * 获取字符串中包含key的次数
     */
    public int getKeyTime(String str, String key) {
        // Counts non-overlapping matches by moving past each one, e.g. "a,b,c,d" with "," gives 3.
        // The key must be non-empty, because the search advances by key.length().
        int lastIndex = 0;
        int count = 0;
        while ((lastIndex = str.indexOf(key, lastIndex)) != -1) {
            lastIndex += key.length();
            count++;
        }
        return count;
    }

    /**
     * Controls the clear icons of the three inputs. Empty text hides the icon at once. Text that
     * becomes non-empty installs a new focus listener, replacing the old one. That listener shows
     * the icon only while the field has focus and its last seen text is non-empty. Before any text
     * is entered, focus changes do not touch the icon.
     */
    private void initSearchText1() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept in a field so the focus listener installed below reads the latest text when
                // focus changes, not the text from the moment it was installed.
                editNameStr = etName.getText().toString();
                if (editNameStr != null && editNameStr.length() > 0) {
                    etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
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
                // Same scheme for the phone input: the last seen text and the focus state together
                // decide whether clearPhone shows.
                editPhoneStr = etPhone.getText().toString();
                if (editPhoneStr != null && editPhoneStr.length() > 0) {
                    etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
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
                // Same scheme for the detail address input with clearDetailsAddress. Only this
                // text, not the region text, controls the icon.
                editDetailsAddressStr = etAddressDetails.getText().toString();
                if (editDetailsAddressStr != null && editDetailsAddressStr.length() > 0) {
                    etAddressDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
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
