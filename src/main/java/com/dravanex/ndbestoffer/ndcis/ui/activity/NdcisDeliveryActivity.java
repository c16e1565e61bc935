/*
 * Runs a shipping-order form: recipient entry, a three-level region picker in a bottom sheet,
 * pop-up lists, a remark field and order submission. onCreate builds the local pop-up list data
 * and the region sheet, and sends the first province request. onResume reloads the remark,
 * shipping address and history list from the server each time the screen comes back to the front.
 * The recipient fields, the region label and the shared regionId field are filled by three paths:
 * the region sheet, a pasted address split on commas and spaces and then resolved by a server
 * lookup, and a RefreshLinShiFaHuaAddress event from EventBus. Submitting needs the agreement
 * toggle, a complete form and a non-empty regionId, and on success it opens the success screen
 * with the returned order number. One popupWindow field holds every pop-up, so at most one of them
 * shows at a time.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.dravanex.ndbestoffer.ndcis.event.test.NdcisGoodInfoPopMsg;
import com.dravanex.ndbestoffer.ndcis.event.test.NdcisWuLiuNamePopMsg;
import com.dravanex.ndbestoffer.ndcis.event.test.RefreshLinShiFaHuaAddress;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.FaHuaSetRemarkAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GetRegionAndAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.InitFaHuaDanAction;
import com.dravanex.ndbestoffer.ndcis.http.action.InitFaHuaDanReponse;
import com.dravanex.ndbestoffer.ndcis.http.action.SaveLinShiFaHuaAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SelectorRegionAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SubmitFaHuaOrderAction;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestGoodsInfoPopBean;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestUseAddressListBean;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestWuLiuPopBean;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.FaHuaSetRemarkReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GetRegionAndAddressResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectorRegionResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SubmitFaHuaOrderReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter3;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectWuLiuGongSiPopAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectgoodsListPopAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.UseAddressListAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.NdcisUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SoftKeyInputHidWidget;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CommonPopupWindow.ViewInterface so that each pop-up built here calls getChildView
 * back with its inflated view and layout id, and this activity then wires that pop-up's controls.
 */
public class NdcisDeliveryActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_to_jijiangren)
    LinearLayout llToJijiangren;
    @BindView(R.id.ll_to_add_or_edit_jijianren)
    LinearLayout llToAddOrEditJijianren;
    @BindView(R.id.ll_to_shouhuoren)
    LinearLayout llToShouhuoren;
    @BindView(R.id.cb_select_contract)
    CheckBox cbSelectContract;
    @BindView(R.id.ll_is_select_default)
    LinearLayout llIsSelectDefault;
    @BindView(R.id.tv_cb_text)
    TextView tvCbText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_address_select)
    LinearLayout llAddressSelect;
    @BindView(R.id.et_address_details)
    EditText etAddressDetails;
    @BindView(R.id.rl_pop_goodinfo)
    RelativeLayout rlPopGoodinfo;
    @BindView(R.id.rl_pop_wuliugongsi)
    RelativeLayout rlPopWuliugongsi;
    @BindView(R.id.iv_is_agree)
    CheckBox ivIsAgree;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_argement)
    TextView tvArgement;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.et_input_store_no)
    EditText etInputStoreNo;
    @BindView(R.id.ll_isInputAdress)
    LinearLayout llIsInputAdress;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.tv_zhinneg_address_tips)
    TextView tvZhinnegAddressTips;
    @BindView(R.id.ll_input_address_yes)
    LinearLayout llInputAddressYes;
    @BindView(R.id.ll_input_address_no)
    LinearLayout llInputAddressNo;
    @BindView(R.id.et_input_context)
    EditText etInputContext;
    @BindView(R.id.tv_clear_input)
    TextView tvClearInput;
    @BindView(R.id.tv_submit_input)
    TextView tvSubmitInput;
    @BindView(R.id.clearUserName)
    ImageView clearUserName;
    @BindView(R.id.clearPhone)
    ImageView clearPhone;
    @BindView(R.id.clearDetailsAddress)
    ImageView clearDetailsAddress;
    @BindView(R.id.use_history_list)
    RecyclerView useHistoryList;
    @BindView(R.id.ll_use_history)
    LinearLayout llUseHistory;
    @BindView(R.id.score_view)
    NestedScrollView scoreView;
    @BindView(R.id.et_beizu_info)
    EditText etBeizuInfo;
    @BindView(R.id.getselectaddress)
    TextView getselectaddress;
    @BindView(R.id.tv_to_look_argement)
    TextView tvToLookArgement;
    private UseAddressListAdapter mUseAddressListAdapter;
    /**
     * Names of the province, city and district picked in the region sheet. They are joined with
     * "/" into the getselectaddress label once the pick reaches its last level.
     */
    private String provinceStr = null;
    private String cityStr = null;
    private String quStr = null;
    /**
     * Region id sent with the order and with the saved temporary address. A city pick sets it, and
     * a district pick, the server lookup for a pasted address or the refresh event can overwrite
     * it. Submission is refused while it is empty.
     */
    private String regionId = null;
    private SpannableString sStrOne;
    private SpannableString sStr;
    /**
     * Agreement sentence that setAgreement turns into a styled, partly clickable line.
     */
    private String tips = "我已阅读，并同意南大优选用户《使用协议》";
    //运输公司
    private SelectWuLiuGongSiPopAdapter mSelectWuLiuGongSiPopAdapter;
    //货物名称
    private SelectgoodsListPopAdapter mSelectgoodsListPopAdapter;
    /**
     * Transport entries for the company pop-up. They are filled once in onCreate, and each time
     * that pop-up opens a new adapter is created over this same list.
     */
    List<TestWuLiuPopBean> mTestWuLiuPopData = new ArrayList<>();
    /**
     * Goods categories for the goods grid pop-up. They are filled once in onCreate and handed to a
     * fresh adapter on each open.
     */
    List<TestGoodsInfoPopBean> mGoodsInfoPopData = new ArrayList<>();
    /**
     * List that getUseAddressListData appends its four fixed entries to.
     */
    List<TestUseAddressListBean> mUseAddressListData = new ArrayList<>();
    // 初始化该变量是否保存地址
    private Boolean isSaveAdress = false;
    private Boolean isInputAdress = false;
    /**
     * Agreement toggle state. While it is false, bt_submit only shows a toast. The ll_agree row
     * flips it together with the check box and the button color.
     */
    private Boolean isSelectAgress = false;
    /**
     * Latest text of the name, phone and detail fields, cached by the watchers in initSearchText1
     * so the focus listeners can read it later without querying the views.
     */
    private String editNameStr;
    private String editPhoneStr;
    private String editDetailsAddressStr;
    /**
     * Single holder for whichever pop-up is open. The show methods return early while it is
     * showing, and the close icons and the event subscribers call dismiss on whatever it currently
     * holds.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Name, phone and detail address taken from the last pasted smart address. They are written to
     * the fields at the same time they are parsed.
     */
    private String name;
    private String phone;
    private String addressDetails;
    /**
     * Remark last loaded by initData. setMark prefills the remark pop-up with it, or shows a hint
     * when it is still null.
     */
    private String Remark;
    /**
     * Sent with every initData request. It starts null and becomes "1" once an address arrives
     * through the refresh event, so later reloads carry that value.
     */
    private String isSelectAdd;//根据这个值的变化，来刷新界面

    /**
     * Order matters here. ButterKnife.bind must run before any method that touches a bound view,
     * and the two pop-up lists are filled before either pop-up can open. initSelectAddress
     * inflates the region sheet and fires the province request before the user can tap the region
     * row. Registering on EventBus here is paired with unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the window size and shifts the content instead, so the focused field
        // stays above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_ndcis_delivery);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getGoodsInfoPopListData();
        getWuLiuPopListData();
        initView();
        setEdiTextCursor();
        initSelectAddress();
    }

    /**
     * initData runs on every resume rather than once. Coming back from the address screens started
     * in onViewClicked therefore re-reads the server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Builds the agreement line from tips. Two ranges are colored blue and made clickable through
     * MyClickableSpan1 and MyClickableSpan2, and each range opens RegisterContractActivity with a
     * different protocol extra.
     */
    private void setAgreement() {
        sStrOne = new SpannableString(tips);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue));
        ForegroundColorSpan span1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue));
        sStrOne.setSpan(span, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStrOne.setSpan(new MyClickableSpan1(mContext), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStrOne.setSpan(span1, 22, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStrOne.setSpan(new MyClickableSpan2(mContext), 22, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvArgement.setText(sStrOne);
        //如果不写，不能响应点击事件
        tvArgement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Asks the server for the form's starting state for the current user and passes isSelectAdd.
     * On success it fills the remark and the store field when the reply has them, and it rebuilds
     * the history list. A failure only shows the error message.
     */
    private void initData() {
        InitFaHuaDanAction action = new InitFaHuaDanAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setIsSelectAdd(isSelectAdd);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<InitFaHuaDanReponse>() {
            @Override
            public void onResult(InitFaHuaDanReponse reponse) {
                // An empty or missing remark leaves both Remark and the field unchanged, so an
                // earlier value stays visible.
                if (reponse.getRemark() != null && !TextUtils.isEmpty(reponse.getRemark())) {
                    Remark = reponse.getRemark();
                    etBeizuInfo.setText(Remark);
                }
                // The outer null check guards the nested address object. An empty address string
                // likewise leaves etInputStoreNo as it was.
                if (reponse.getShippingAddress() != null) {
                    String shippingAddress = reponse.getShippingAddress().getShippingAddress();
                    if (!TextUtils.isEmpty(shippingAddress)) {
                        etInputStoreNo.setText(shippingAddress);
                    }
                }
                setUseAddressListAdaptr(reponse);
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                SystemUtil.Toast(mContext, e.getExceptionMessage());
            }
        });
    }

    /**
     * Sets the check box label and the smart-address hint. The first six characters of the hint,
     * its leading title, are colored with mine_msg.
     */
    private void initView() {
        tvCbText.setText("保存至地址簿");
        sStr = new SpannableString("智能地址填写 在此处粘贴整段地址信息，自动识别姓名、电话和地址");
        sStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mine_msg)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvZhinnegAddressTips.setText(sStr);
    }

    /**
     * Hides the cursor in the name, phone, detail address and remark fields until each one is
     * touched. The touch listeners return false, so the EditText still handles the touch itself
     * and takes focus.
     */
    private void setEdiTextCursor() {
        etName.setCursorVisible(false);
        etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etName.setCursorVisible(true);
                }
                return false;
            }
        });

        etPhone.setCursorVisible(false);
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etPhone.setCursorVisible(true);
                }
                return false;
            }
        });

        etAddressDetails.setCursorVisible(false);
        etAddressDetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etAddressDetails.setCursorVisible(true);
                }
                return false;
            }
        });

        etBeizuInfo.setCursorVisible(false);
        etBeizuInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etBeizuInfo.setCursorVisible(true);
                }
                return false;
            }
        });

        etBeizuInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String toString = etBeizuInfo.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The keyboard's send action saves the remark on the server when the field is not empty.
        // Returning true consumes the send action whether or not a request was sent, and any other
        // action returns false so it gets the default handling.
        etBeizuInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                final String remark = etBeizuInfo.getText().toString();
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (remark != null && etBeizuInfo.length() > 0) {
                        FaHuaSetRemarkAction action = new FaHuaSetRemarkAction();
                        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                        action.setRemark(remark);
                        HttpManager.getInstance().doActionPost(mContext, action, new GCallBack<FaHuaSetRemarkReponse>() {
                            @Override
                            public void onResult(FaHuaSetRemarkReponse reponse) {
                                // The field is refilled from the text the server returns, the
                                // cursor is moved to its end and hidden, and the keyboard is
                                // closed through the decor view's window token. peekDecorView can
                                // return null before the window is set up, hence the check.
                                if (reponse != null) {
                                    etBeizuInfo.setText(reponse.getRemark());
                                    etBeizuInfo.setSelection(reponse.getRemark().length());
                                    etBeizuInfo.setCursorVisible(false);
                                    View view = getWindow().peekDecorView();
                                    if (view != null) {
                                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                    }
                                }
                            }

                            @Override
                            public void onError(ActionException e) {
                                // Errors with code "1" show their message when there is one. Any
                                // other code shows its message, or a general failure note.
                                if ("1".equals(e.getCode())) {
                                    if (e.getExceptionMessage() != null) {
                                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    SystemUtil.Toast(mContext, e.getExceptionMessage() != null ? e.getExceptionMessage() : "备注保存失败");
                                }
                            }
                        });
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * One handler for all of these bound views, chosen by view id. The shared intent is used only
     * by the branches that open the address screens.
     */
    @OnClick({R.id.bt_submit, R.id.ll_back, R.id.ll_to_jijiangren,
            R.id.ll_to_add_or_edit_jijianren, R.id.ll_to_shouhuoren, R.id.ll_agree,
            R.id.ll_is_select_default, R.id.tv_clear_input, R.id.tv_submit_input, R.id.rl_pop_goodinfo,
            R.id.rl_pop_wuliugongsi, R.id.ll_input_address_no, R.id.iv_back, R.id.clearUserName, R.id.clearPhone,
            R.id.ll_address_select, R.id.clearDetailsAddress, R.id.tv_to_look_argement})
    public void onViewClicked(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Opens the contract screen with protocol "wuliu".
            case R.id.tv_to_look_argement:
                Intent intentTick = new Intent(mContext, RegisterContractActivity.class);
                intentTick.putExtra("protocol", "wuliu");
                mContext.startActivity(intentTick);
                break;
            case R.id.bt_submit:
                // Submit checks three things in order: the agreement toggle, then the four fields
                // through NdcisUtils.isInputAllInfo, then a region id. A form whose region was
                // never picked, looked up or delivered by the refresh event stops at the
                // choose-address toast.
                if (isSelectAgress == true) {
                    if (NdcisUtils.isInputAllInfo(mContext, etName.getText().toString(), etPhone.getText().toString(), getselectaddress.getText().toString(), etAddressDetails.getText().toString())) {
                        if (!TextUtils.isEmpty(regionId)) {
                            submitOrder();
                        } else {
                            SystemUtil.Toast(mContext, "请选择地址");
                        }
                    }
                } else {
                    SystemUtil.Toast(mContext, "请勾选阅读且同意南大快递服务协议");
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
            // Shows the region sheet that initSelectAddress built in onCreate. Its lists keep
            // whatever state the last pick left.
            case R.id.ll_address_select:
                selectAdress();
                break;
            case R.id.iv_back:
                //隐藏软件盘
                SoftKeyInputHidWidget.hiddenSoftInputFromWindow(this);
                finish();
                break;
            // Passes isSelectAdressPosition, which stays -1 until a refresh event sets it, to the
            // address manager screen.
            case R.id.ll_to_shouhuoren:
                intent.putExtra("isSelectAdressPosition", isSelectAdressPosition);
                intent.putExtra("isMineComeFrom", "0");
                intent.setClass(mContext, NdcisManagerAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_to_jijiangren:
                intent.putExtra("type", "jijianren");
                intent.setClass(mContext, NdcisAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_to_add_or_edit_jijianren:
                intent.putExtra("isEdit", "0");
                intent.setClass(mContext, NdcisAddSenderAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_back:
                //隐藏软件盘
                SoftKeyInputHidWidget.hiddenSoftInputFromWindow(this);
                finish();
                break;
            // Empties the paste box and swaps the expanded paste panel back to its collapsed row.
            case R.id.tv_clear_input:
                etInputContext.setText("");
                llInputAddressYes.setVisibility(View.GONE);
                llInputAddressNo.setVisibility(View.VISIBLE);
                break;
            // Parses the pasted text first, then collapses the paste panel whether or not parsing
            // succeeded. Parse errors show up as toasts.
            case R.id.tv_submit_input:
                submitInputAdress1();
                llInputAddressYes.setVisibility(View.GONE);
                llInputAddressNo.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_input_address_no:
                llInputAddressYes.setVisibility(View.VISIBLE);
                llInputAddressNo.setVisibility(View.GONE);
                break;
            // The save toggle can turn on only when the form is complete, and it shows its
            // confirmation at once. This branch sends no request; it only changes isSaveAdress and
            // the check box.
            case R.id.ll_is_select_default:
                if (isSaveAdress == false) {
                    if (NdcisUtils.isInputAllInfo(mContext, etName.getText().toString(), etPhone.getText().toString(), getselectaddress.getText().toString(), etAddressDetails.getText().toString())) {
                        cbSelectContract.setChecked(true);
                        isSaveAdress = true;
                        SystemUtil.Toast(mContext, "已经保存至地址簿");
                    }
                } else {
                    cbSelectContract.setChecked(false);
                    isSaveAdress = false;
                }
                break;
            case R.id.rl_pop_goodinfo:
                showGoodsInfoPop(rlPopGoodinfo);
                break;
            case R.id.rl_pop_wuliugongsi:
                showSelectWuLiuGongSiPop(rlPopWuliugongsi);
                break;
            // Flips isSelectAgress, the check box and the submit button's background color
            // together, so the three stay in step.
            case R.id.ll_agree:
                if (isSelectAgress == false) {
                    ivIsAgree.setChecked(true);
                    btSubmit.setBackgroundColor(getResources().getColor(R.color.car_use_youhuiquan));
                    isSelectAgress = true;
                } else if (isSelectAgress == true) {
                    ivIsAgree.setChecked(false);
                    btSubmit.setBackgroundColor(getResources().getColor(R.color.mine_setting_right));
                    isSelectAgress = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters from EventBus to match the registration in onCreate, so events stop reaching
     * this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /***********************************************************************地址选择开始************************************************************************/
    private SelectAddressAdapter selectAddressAdapter;
    private SelectAddressAdapter2 selectAddressAdapter2;
    private SelectAddressAdapter3 selectAddressAdapter3;
    /**
     * Views of the region sheet, looked up once in initViewByBottomSheet. Each level n has a
     * header line n, a title n, an underline baseline n and a list recyclerView n.
     */
    private View bottomSheetView;
    private View baseline1;
    private View baseline2;
    private View baseline3;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    private LinearLayout line1;
    private LinearLayout line2;
    private LinearLayout line3;
    private TextView title1;
    private TextView title2;
    private TextView title3;
    private TextView reload;
    private ImageView dismiss;
    /**
     * Created once and reused for every pick. It is not cancelable, so it closes only through the
     * dismiss icon, a district pick, or a city that has no districts.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Builds the three-level picker. A province pick loads its cities, a city pick loads its
     * districts, and a district pick writes province/city/district into getselectaddress and
     * closes the sheet. Tapping a header goes back to that level's list and moves the blue
     * underline to it. The province request is sent right away.
     */
    private void initSelectAddress() {
        //获取布局
        bottomSheetView = LayoutInflater.from(this).inflate(R.layout.item_bottomaddress, null);
        initViewByBottomSheet();
        initNet(1, "");
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissBottomDialog();
            }
        });
        // Stores the province name, resets the city title to the select prompt, highlights level 2
        // and requests the cities under the province id. regionId is not touched here, so it keeps
        // any older value until a city is picked.
        selectAddressAdapter.setListener(new SelectAddressAdapter.SelectAddressListener() {
            @Override
            public void selectListener(int position, int id, String name) {
                if (name != null) {
                    title1.setText(name);
                }
                provinceStr = name;
                title2.setText(getResources().getString(R.string.select));
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.blue));
                baseline3.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                initNet(2, id + "");
            }
        });

        // A city pick already sets regionId, so a city without districts is still a complete
        // choice (see the empty-list branch in initNet). A later district pick overwrites it.
        selectAddressAdapter2.setListener(new SelectAddressAdapter2.SelectAddressListener() {
            @Override
            public void selectListener(int position, int id, String name) {
                if (name != null) {
                    cityStr = name;
                    title2.setText(name);
                }
                regionId = id + "";
                title3.setText(getResources().getString(R.string.select));
                initNet(3, id + "");
                baseline1.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline2.setBackgroundColor(getResources().getColor(R.color.baseLineColor));
                baseline3.setBackgroundColor(getResources().getColor(R.color.blue));
            }

        });
        // A district pick gives the final regionId and label. For example, province A, city B and
        // district C show "A/B/C", and then the sheet closes.
        selectAddressAdapter3.setListener(new SelectAddressAdapter3.SelectAddressListener() {
            @Override
            public void selectListener(int position, int id, String name) {
                if (name != null) {
                    title3.setText(name);
                    quStr = name;
                }
                regionId = id + "";
                getselectaddress.setText(provinceStr + "/" + cityStr + "/" + quStr);
                dismissBottomDialog();
            }
        });

        // Header taps only switch which of the loaded lists is visible and make no request. line2
        // and line3 stay INVISIBLE until initNet shows them, and invisible views take no taps, so
        // a level cannot be opened before it has loaded.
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
        bottomSheetDialog = new BottomSheetDialog(this);
        //此处设置BottomSheet的布局
        bottomSheetDialog.setContentView(bottomSheetView);
        // Non-cancelable means that neither the back key nor a tap outside the sheet closes it.
        bottomSheetDialog.setCancelable(false);
    }

    private void selectAdress() {
        bottomSheetDialog.show();
    }

    /**
     * Looks up the sheet's views and hides headers 2 and 3 until their levels load. Each level
     * gets its own vertical list and adapter. The reload label always restarts from the province
     * level.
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
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet(1, "");
            }
        });
    }

    /**
     * @param flagLocation 加载的地址层级 1 省 2 市 3 区
     * @param str          上一级地区的id
     */
    private void initNet(final int flagLocation, String str) {
        // str is copied onto the action only when it is not null. The province call passes an
        // empty string, and the lower levels pass the parent id as text.
        SelectorRegionAction action = new SelectorRegionAction();
        if (str != null) {
            action.setRegionId(str);
        }

        // Any failure, at any level, hides all three lists and shows the reload label, and tapping
        // that label requests the provinces again.
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<SelectorRegionResponse>() {
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                reload.setVisibility(View.VISIBLE);
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.GONE);
            }

            @Override
            public void onResult(SelectorRegionResponse response) {
                // On success, the reply goes to the adapter of the requested level, and only that
                // level's list is shown.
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
                    // Loading cities shows header 2 and hides header 3 again, so choosing a
                    // different province drops the old district tab.
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.INVISIBLE);
                    selectAddressAdapter2.setResult(response);
                } else if (flagLocation == 3) {
                    line2.setVisibility(View.VISIBLE);
                    // An empty or missing district list ends the pick at the city level. The label
                    // becomes province/city, for example "A/B", and the sheet closes with regionId
                    // already set by the city pick.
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

    /**
     * 关闭BottomSheet
     */
    private void dismissBottomDialog() {
        // Dismisses only when the sheet is showing, so each closing path can call it without
        // checking first.
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }

    }

    /***********************************************************************地址选择结束************************************************************************/

    /***********************************************************************运输公司选择开始************************************************************************/
    public void showSelectWuLiuGongSiPop(View view) {
        // Returns early while any pop-up from this activity is showing, since they all share
        // popupWindow. The builder's view listener makes CommonPopupWindow call getChildView with
        // this layout id, which wires the list. The pop-up is placed at the bottom center of the
        // window that holds rl_pop_wuliugongsi.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.item_select_wuliugongsi_pop)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation((View) this.findViewById(R.id.rl_pop_wuliugongsi), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showGoodsInfoPop(View view) {
        // Same pattern as the transport pop-up, for the goods grid. getChildView receives
        // item_goodsinfo_pop and hands it to item_goodsinfo_pop.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.item_goodsinfo_pop)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation((View) this.findViewById(R.id.rl_pop_goodinfo), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Called back by CommonPopupWindow with the inflated content, and the layout id picks the
        // setup method that wires it. Any other layout id is left as it was inflated.
        switch (layoutResId) {
            case R.layout.item_select_wuliugongsi_pop://底部运输公司
                item_select_wuliugongsi_pop(view);
                break;
            case R.layout.item_goodsinfo_pop://底部物品名称
                item_goodsinfo_pop(view);
                break;
            case R.layout.item_message_pop:
                setMark(view);
                break;
        }
    }

    /**
     * Wires the transport pop-up: a close icon and a vertical list over mTestWuLiuPopData with a
     * layout animation. The pop-up also closes when an NdcisWuLiuNamePopMsg arrives on EventBus.
     */
    private void item_select_wuliugongsi_pop(View v) {
        ImageView iv = (ImageView) v.findViewById(R.id.iv_pop_dismiss);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView rv = (RecyclerView) v.findViewById(R.id.rv_pop_wuliugongsi_list);
        LinearLayout llNotData = (LinearLayout) v.findViewById(R.id.ll_show_null);
        mSelectWuLiuGongSiPopAdapter = new SelectWuLiuGongSiPopAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSelectWuLiuGongSiPopAdapter.setData(mTestWuLiuPopData);
        rv.setAdapter(mSelectWuLiuGongSiPopAdapter);
        LayoutAnimationUtils.runLayoutAnimation(rv);

    }

    /**
     * Wires the goods pop-up. The close icon and the OK row both just dismiss it, and the list is
     * a three-column grid over mGoodsInfoPopData with a new adapter on each open.
     */
    private void item_goodsinfo_pop(View v) {
        ImageView iv = (ImageView) v.findViewById(R.id.iv_pop_dismiss);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll_ok_pop);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView rv = (RecyclerView) v.findViewById(R.id.rv_pop_houwumingchen_list);
        mSelectgoodsListPopAdapter = new SelectgoodsListPopAdapter(this);
        mSelectgoodsListPopAdapter.setData(mGoodsInfoPopData);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(mSelectgoodsListPopAdapter);
    }

    /**
     * Builds the fixed list of four transport entries, once, from onCreate. Only the first entry
     * gets 1 as its last argument.
     */
    private void getWuLiuPopListData() {
        TestWuLiuPopBean bean1 = new TestWuLiuPopBean("邮政快递", "11111111111", 1);
        TestWuLiuPopBean bean2 = new TestWuLiuPopBean("天天快递", "22222222222", 0);
        TestWuLiuPopBean bean3 = new TestWuLiuPopBean("申通快递", "33333333333", 0);
        TestWuLiuPopBean bean4 = new TestWuLiuPopBean("中通快递", "44444444444", 0);
        mTestWuLiuPopData.add(bean1);
        mTestWuLiuPopData.add(bean2);
        mTestWuLiuPopData.add(bean3);
        mTestWuLiuPopData.add(bean4);
    }

    /**
     * Builds the fixed list of six goods categories, once, from onCreate. Only the first entry
     * gets 1 as its second argument.
     */
    private void getGoodsInfoPopListData() {
        TestGoodsInfoPopBean bean1 = new TestGoodsInfoPopBean("数码产品", 1);
        TestGoodsInfoPopBean bean2 = new TestGoodsInfoPopBean("耳机", 0);
        TestGoodsInfoPopBean bean3 = new TestGoodsInfoPopBean("音箱", 0);
        TestGoodsInfoPopBean bean4 = new TestGoodsInfoPopBean("手机壳", 0);
        TestGoodsInfoPopBean bean5 = new TestGoodsInfoPopBean("移动电源", 0);
        TestGoodsInfoPopBean bean6 = new TestGoodsInfoPopBean("其他", 0);
        mGoodsInfoPopData.add(bean1);
        mGoodsInfoPopData.add(bean2);
        mGoodsInfoPopData.add(bean3);
        mGoodsInfoPopData.add(bean4);
        mGoodsInfoPopData.add(bean5);
        mGoodsInfoPopData.add(bean6);
    }

    /**
     * Runs on the main thread. It dismisses the shared pop-up and shows the chosen transport name
     * as a toast, so a pop-up must already have been created when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NdcisWuLiuNamePopMsg(NdcisWuLiuNamePopMsg msg) {
        popupWindow.dismiss();
        SystemUtil.Toast(mContext, msg.getWuLiuName());
    }

    /**
     * Same as the transport subscriber, for a goods pick. It closes the shared pop-up and toasts
     * the chosen goods text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NdcisGoodInfoPopMsg(NdcisGoodInfoPopMsg msg) {
        popupWindow.dismiss();
        SystemUtil.Toast(mContext, msg.getGoodInfo());
    }
    /***********************************************************************运输公司选择结束************************************************************************/

    /***********************************************************************备注信息开始************************************************************************/
    public void showUserMessageUpPop(View view) {
        // Remark pop-up, built in the same way as the others. It is placed at the bottom center of
        // the window holding the remark field, and getChildView routes its layout to setMark.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.item_message_pop)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation((View) this.findViewById(R.id.et_beizu_info), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Wires the remark pop-up: a 50-character limit, a live count of the characters left, a
     * prefill from Remark, and a save row that sends the trimmed text. For example, 12 typed
     * characters show 38.
     */
    private void setMark(View view) {
        TextView title = (TextView) view.findViewById(R.id.tv_pop_title);
        title.setText("备注信息");
        ImageView objectiveSign = (ImageView) view.findViewById(R.id.iv_pop_dismiss);
        objectiveSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        final EditText content = (EditText) view.findViewById(R.id.et_pop_content);
        final TextView add = (TextView) view.findViewById(R.id.tv_add);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is recomputed from the whole text on every change, so pasting or the
                // prefill below updates it too. Because the length filter caps the text, the count
                // never drops below 0.
                add.setText("" + (50 - content.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The filter is installed before the prefill, so a stored remark longer than 50 characters
        // is cut to 50 when it is shown.
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        if (Remark != null) {
            content.setText(Remark);
        } else {
            content.setHint("请点击此处输入备注信息");
        }
        RelativeLayout exitLiuyuan = (RelativeLayout) view.findViewById(R.id.rl_exit_liuyuan);
        exitLiuyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text made only of spaces trims to empty, and it shows the prompt instead of
                // being sent.
                final String trim = content.getText().toString().trim();
                if (trim != null && !"".equals(trim)) {
                    FaHuaSetRemarkAction action = new FaHuaSetRemarkAction();
                    action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    action.setRemark(trim);
                    HttpManager.getInstance().doActionPost(mContext, action, new GCallBack<FaHuaSetRemarkReponse>() {
                        @Override
                        public void onResult(FaHuaSetRemarkReponse reponse) {
                            if (reponse != null) {
                                etBeizuInfo.setText(reponse.getRemark());
                                View view = getWindow().peekDecorView();
                                if (view != null) {
                                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                }
                            }
                        }

                        @Override
                        public void onError(ActionException e) {
                            if ("1".equals(e.getCode())) {
                                if (e.getExceptionMessage() != null) {
                                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                SystemUtil.Toast(mContext, e.getExceptionMessage() != null ? e.getExceptionMessage() : "备注保存失败");
                            }
                        }
                    });
                    // The pop-up closes as soon as the request is sent, without waiting for the
                    // reply. The remark field is updated later, when the reply arrives.
                    popupWindow.dismiss();
                } else {
                    SystemUtil.Toast(mContext, "请输入备注信息");
                }


            }
        });
    }
    /***********************************************************************备注信息结束************************************************************************/

    /***********************************************************************输入框处理事件开始************************************************************************/
    private void submitInputAdress1() {
        // The text is run through StringUtils.full2HalfWidth before parsing, because the parser
        // below splits only on the ASCII comma and space. Expected shape: name, space, phone,
        // space, city, space, district, comma, detail address.
        String input = etInputContext.getText().toString();
        if (!TextUtils.isEmpty(input)) {
            String newInput = StringUtils.full2HalfWidth(input);
            AppFramentUtil.logCatUtil.i("input", "全角转半角之后的地址=" + newInput);
            if (!TextUtils.isEmpty(newInput)) {
                getDetailsAddress(newInput);//通过按逗号分裂获取详细地址 也就是第二个
            }
        } else {
            SystemUtil.Toast(mContext, "请输入地址信息");
        }
    }

    /**
     * Splits on commas. The part before the first comma goes to getOtherInfo for the name, phone
     * and region, and the second part becomes the detail address. For example, "A 138 B C,Road 5"
     * gives "A 138 B C" and "Road 5". With no comma, temp[1] throws after the first part was
     * already parsed, and the catch shows the format toast.
     */
    private void getDetailsAddress(String input) {
        //通过逗号分裂 获取到详细地址
        try {
            String[] temp = stringToArray(input, ",");
            String otherInfo = null;
            for (int i = 0; i < temp.length; i++) {
                otherInfo = temp[0];//获取到其他信息
                if (!TextUtils.isEmpty(otherInfo)) {
                    getOtherInfo(otherInfo);
                }
                addressDetails = temp[1];//获取到详细地址
            }
            AppFramentUtil.logCatUtil.i("input", "逗号之前的信息=" + otherInfo);
            AppFramentUtil.logCatUtil.i("input", "详细地址=" + addressDetails);
            etAddressDetails.setText(addressDetails);
        } catch (Exception e) {
            SystemUtil.Toast(mContext, "智能地址格式不正确，请按照模板例子的方式输入地址信息");
        }

    }

    /**
     * Splits the first part on single spaces. Four or more pieces are read as name, phone, city,
     * district, and fewer as name, phone, district. For example, "A 138 B C" gives name A, phone
     * 138 and region "B C". Double spaces create empty pieces that shift these positions. Fewer
     * than three pieces throw after the earlier fields were filled, and the format toast is shown.
     */
    private void getOtherInfo(String otherInfo) {

        try {
            String[] temp1 = stringToArray(otherInfo, " ");
            AppFramentUtil.logCatUtil.i("input", "temp1.length=" + temp1.length);
            if (temp1.length >= 4) {
                for (int i = 0; i < temp1.length; i++) {
                    name = temp1[0];
                    etName.setText(name);//收件人名字
                    phone = temp1[1];
                    etPhone.setText(phone);//收件人的电话
                    String region = temp1[2] + " " + temp1[3];
                    if (!TextUtils.isEmpty(region)) getRegionId(region);//获取地区
                }
            } else {
                for (int i = 0; i < temp1.length; i++) {
                    name = temp1[0];
                    etName.setText(name);//收件人名字
                    phone = temp1[1];
                    etPhone.setText(phone);//收件人的电话

                    String region = temp1[2];
                    if (!TextUtils.isEmpty(region)) getRegionId(region);//获取地区
                }
            }
            AppFramentUtil.logCatUtil.i("input", "名字=" + name);
            AppFramentUtil.logCatUtil.i("input", "电话=" + phone);
        } catch (Exception e) {
            SystemUtil.Toast(mContext, "智能地址格式不正确，请按照模板例子的方式输入地址信息");
        }
    }

    /**
     * One piece is taken as a district with no city. Two or more pieces are taken as city then
     * district, and any extra pieces are ignored. For example, "B C" looks up city B and district
     * C, while "C" looks up district C with a null city. Any exception here is caught without a
     * message.
     */
    private void getRegionId(String region) {
        try {
            AppFramentUtil.logCatUtil.i("input", "地区=" + region);
            String city = null;
            String qu = null;
            String[] temp2 = stringToArray(region, " ");
            AppFramentUtil.logCatUtil.i("input", "temp2.length=" + temp2.length);
            if (temp2.length == 1) {
                qu = region;
            } else {
                for (int i = 0; i < temp2.length; i++) {
                    city = temp2[0];
                    qu = temp2[1];
                }
            }

            AppFramentUtil.logCatUtil.i("input", "最后获取的城市=" + city);
            AppFramentUtil.logCatUtil.i("input", "最后获取的地区=" + qu);
            getRegionIdAndAddressForNet(city, qu);
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server to resolve the city and district names. On success, the full region text and
     * regionId replace whatever the picker had set, so a pasted address can be submitted without
     * opening the sheet.
     */
    private void getRegionIdAndAddressForNet(String cityName, String regionName) {
        GetRegionAndAddressAction action = new GetRegionAndAddressAction();
        action.setCityName(cityName);
        action.setRegionName(regionName);
        HttpManager.getInstance().doActionPost(mContext, action, new GCallBack<GetRegionAndAddressResponse>() {
            @Override
            public void onResult(GetRegionAndAddressResponse reponse) {
                if (reponse != null && !TextUtils.isEmpty(reponse.toString())) {
                    getselectaddress.setText(reponse.getFullRegion());
                    regionId = reponse.getRegionId();
                }
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                SystemUtil.Toast(mContext, e.getExceptionMessage());
            }
        });
    }

    //使用String的split 方法
    private String[] stringToArray(String str, String strSplit) {

        // strSplit is a regular expression for String.split, so a character such as a dot would
        // need escaping. Trailing empty pieces are dropped from the result.
        String[] strArray = null;
        strArray = str.split(strSplit); //按strSplit拆分，然后把结果交给数组strArray
        return strArray;
    }

    //统计key在字符串中出现的次数
    public int getKeyTime(String all, String key) {
        // Counts non-overlapping matches by restarting each search just past the last match. For
        // example, "aaaa" with key "aa" gives 2. The key must not be empty, or the index never
        // advances.
        int count = 0;
        int indexOfKey = 0;
        while (all.indexOf(key, indexOfKey) != -1) {
            indexOfKey = all.indexOf(key, indexOfKey) + key.length();
            count++;
        }
        return count;
    }

    /**
     * Shows each field's clear icon only while that field has focus and text. The first non-empty
     * change installs a focus listener that reads the cached text, so the icon appears on the next
     * focus gain. Emptying the field hides the icon directly.
     */
    private void initSearchText1() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    /***********************************************************************输入框处理事件结束************************************************************************/
    private void getUseAddressListData() {
        // Appends four fixed sample entries to mUseAddressListData, and each call appends them
        // again.
        TestUseAddressListBean bean1 = new TestUseAddressListBean("张三", "13800000001", "00000000000000000000000000");
        TestUseAddressListBean bean2 = new TestUseAddressListBean("李四", "13800000002", "111111111111111111111111111111111111111111111111111111111111111111111111111111");
        TestUseAddressListBean bean3 = new TestUseAddressListBean("王五", "13800000003", "2222222222222222222222222222");
        TestUseAddressListBean bean4 = new TestUseAddressListBean("赵六", "13800000004", "333333333333333333333333333333333333333333333333333333333333333333333333333333333333333333333333333333333");
        mUseAddressListData.add(bean1);
        mUseAddressListData.add(bean2);
        mUseAddressListData.add(bean3);
        mUseAddressListData.add(bean4);
    }

    /**
     * Rebuilds the history section on every initData reply. A null or empty history hides the
     * whole section; otherwise a fresh adapter gets the reply's entries. The layout manager is
     * replaced on each call as well.
     */
    private void setUseAddressListAdaptr(InitFaHuaDanReponse reponse) {
        mUseAddressListAdapter = new UseAddressListAdapter(this);
        useHistoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (reponse.getShippingHistorys() == null || reponse.getShippingHistorys().size() == 0) {
            llUseHistory.setVisibility(View.GONE);
        } else {
            llUseHistory.setVisibility(View.VISIBLE);
            mUseAddressListAdapter.setData(reponse.getShippingHistorys());
            useHistoryList.setAdapter(mUseAddressListAdapter);
        }
    }

    /**
     * Id of the address chosen on another screen. refresh sets it, and saveLinShiAddress sends it.
     */
    private String addressId;
    private String adress;

    @Subscribe
    public void refresh(RefreshLinShiFaHuaAddress bean) {
        scoreView.scrollTo(0, 0);
        isSelectAdressPosition = bean.getIsSelectAdressPosition();
        etName.setText(bean.getFirstname());
        etPhone.setText(bean.getTelephone());
        getselectaddress.setText(bean.getRegionFullName());
        etAddressDetails.setText(bean.getAddress());
        regionId = bean.getRegionId();
        addressId = bean.getAddressId();
        AppFramentUtil.logCatUtil.i("addressId", "addressId=" + addressId);
        isSelectAdd = "1";
        saveLinShiAddress();
    }

    /**
     * Sends the values currently in the fields rather than the event's values, so it has to run
     * after refresh has filled them, as it does. The reply body is not read; success only calls
     * initData to reload the form.
     */
    private void saveLinShiAddress() {
        SaveLinShiFaHuaAddressAction action = new SaveLinShiFaHuaAddressAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setAddressId(addressId);
        action.setRegionId(regionId);
        action.setName(etName.getText().toString());
        action.setTelephone(etPhone.getText().toString());
        action.setAddress(etAddressDetails.getText().toString());
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<SubmitFaHuaOrderReponse>() {
            @Override
            public void onResult(SubmitFaHuaOrderReponse reponse) {
                initData();
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                SystemUtil.Toast(mContext, e.getExceptionMessage());
            }
        });
    }

    /**
     * Stays -1 until a refresh event supplies a position. It is passed to the address manager
     * screen.
     */
    private int isSelectAdressPosition = -1;

    /**
     * Sends the region id, detail address, name and phone for the current user. On success it
     * opens the success screen with the returned order number and finishes, so going back does not
     * return to the filled form. On failure the form stays as it was and the message is shown.
     */
    private void submitOrder() {//生成邮寄订单
        SubmitFaHuaOrderAction action = new SubmitFaHuaOrderAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setRegionId(regionId);
        action.setAddress(etAddressDetails.getText().toString());
        action.setName(etName.getText().toString());
        action.setTelephone(etPhone.getText().toString());
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<SubmitFaHuaOrderReponse>() {
            @Override
            public void onResult(SubmitFaHuaOrderReponse reponse) {
                Intent intent = new Intent();
                intent.putExtra("shippingOrderNo", reponse.getShippingOrderNo());
                intent.setClass(mContext, NdcisDeliverySuccessActivity.class);
                mContext.startActivity(intent);
                finish();
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                SystemUtil.Toast(mContext, e.getExceptionMessage());

            }
        });
    }

    /**
     * Link span for the first agreement range; it opens RegisterContractActivity with protocol
     * "agreement". updateDrawState does not call super, so the link color comes only from the
     * separate ForegroundColorSpan.
     */
    class MyClickableSpan1 extends ClickableSpan {
        private Context content;

        public MyClickableSpan1(Context context) {
            content = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);        //去除下划线
        }

        @Override
        public void onClick(View widget) {
            Intent intentTick = new Intent(mContext, RegisterContractActivity.class);
            intentTick.putExtra("protocol", "agreement");
            mContext.startActivity(intentTick);
        }
    }

    /**
     * Link span for the second agreement range, drawn without an underline. It opens
     * RegisterContractActivity with protocol "privacy".
     */
    class MyClickableSpan2 extends ClickableSpan {
        private Context content;

        public MyClickableSpan2(Context context) {
            content = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);        //去除下划线
        }

        @Override
        public void onClick(View widget) {
            Intent intentTick = new Intent(mContext, RegisterContractActivity.class);
            intentTick.putExtra("protocol", "privacy");
            mContext.startActivity(intentTick);
        }
    }

    @OnClick(R.id.tv_to_look_argement)
    public void onViewClicked() {
    }
}
