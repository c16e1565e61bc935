/*
 * Loads a returnable order's items, return reasons and delivery addresses from the server, then
 * lets the user set quantities, pick a reason and an address, add up to four photos and post a
 * return request. onCreate binds the views, initView starts the fetch and wires the item list, and
 * initWidget builds the photo grid. Photos picked in the gallery or camera arrive in
 * onActivityResult, and uploadPic sends each one; the upload callbacks fill pathList with server
 * paths. submit joins pathList and the item quantities into delimited strings, checks every
 * required value in turn and posts the request. The reason and address popups share the
 * popupWindow field, and getChildView routes each popup's content to its setup method.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ImageUploadAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReturnGoodsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReturnGoodsSubmitAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.ImageUploadResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReturnGoodsReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.GridImageAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.PopReturnGoodsSelectAdressAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.PopReturnGoodsSelectReasonAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ReturnGoodsListAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.manager.FullyGridLayoutManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：退货/退款页面（主界面）
 */
public class ReturnGoodsActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.rl_return_resion)
    RelativeLayout rlReturnResion;
    @BindView(R.id.return_address)
    LinearLayout returnAddress;
    @BindView(R.id.rl_sumit)
    RelativeLayout rlSumit;
    @BindView(R.id.et_returnreason_desc)
    EditText etReturnreasonDesc;
    @BindView(R.id.rv_returngood_list)
    RecyclerView rvReturngoodList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.iv_close_tips)
    ImageView ivCloseTips;
    @BindView(R.id.tv_goodsAcount)
    TextView tvGoodsAcount;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.iv_showImg)
    ImageView ivShowImg;
    @BindView(R.id.ll_isShowMore)
    LinearLayout llIsShowMore;
    @BindView(R.id.tv_showText)
    TextView tvShowText;
    @BindView(R.id.tv_reasonDoc)
    TextView tvReasonDoc;
    @BindView(R.id.tv_returnAddress)
    TextView tvReturnAddress;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_service)
    TextView tvService;
    /**
     * Shared by the reason and address popups; each show method returns early while this one is
     * visible, so only one of them opens at a time.
     */
    private CommonPopupWindow popupWindow;
    private ReturnGoodsListAdapter mPopReturnGoodsListAdapter;
    /**
     * Items of the order from the last response that had a non-empty item list; also handed to the
     * list adapter.
     */
    private List<ReturnGoodsReponse.OrderBean.SkusBean> mSkusBean;
    /**
     * Deliveries from the last response that had any; setReturnAddress fills it, and the address
     * popup and submit's fallback both read it.
     */
    private List<ReturnGoodsReponse.OrderDeliverysBean> mOrderDeliverysBean;
    private PopReturnGoodsSelectAdressAdapter mPopReturnGoodsSelectAdressAdapter;
    private PopReturnGoodsSelectReasonAdapter mPopReturnGoodsSelectReasonAdapter;
    /**
     * Caps the photo grid, and the gallery is opened with this minus the photos already chosen.
     */
    private int maxSelectNum = 4;
    private GridImageAdapter adapter;
    /**
     * Server relative paths returned by successful uploads, appended from the upload callback;
     * submit needs at least as many entries here as there are selected photos.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Relative path from the most recent successful upload.
     */
    private String abpath;
    /**
     * Local photos the user picked; the same list instance is given to the grid adapter, so
     * appending here and notifying updates the grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Comma-joined server paths, rebuilt by dataToPicString at the start of every submit.
     */
    private StringBuilder sbpic;
    /**
     * Expand state for the item list; it starts false while the adapter starts with
     * isShowMore(true), and the two stay opposite after each toggle.
     */
    private Boolean isShowMoreGoods = false;
    private String orderNo;
    /**
     * Turns true once any address is picked in the popup; from then on submit sends
     * orderAddressDeliveryId instead of the default delivery.
     */
    private Boolean isFirstSelectAddress = false;
    private List<String> returnReasonList = new ArrayList<>();
    /**
     * Set only by the reason popup's listener; submit refuses to post while it is empty.
     */
    private String returnReason;
    /**
     * 退货数量（退货商品的数量，以竖线分割）
     */
    private StringBuilder returnQtysSub;
    private String returnReasonDesc;
    /**
     * Delivery id from the popup pick; -1 until a pick sets it.
     */
    private int orderAddressDeliveryId = -1;
    /**
     * Delivery id sent with the request, resolved as a string inside submit.
     */
    private String orderDeliveryIdStr;
    /**
     * Photo source popup; closePopupWindow sets it back to null so showPop builds a fresh one next
     * time.
     */
    private PopupWindow pop;
    /**
     * 退货数量集合
     */
    private List<String> getReturnSubList = new ArrayList<>();

    /**
     * Views must be bound before initView and initWidget, since both read the bound fields at
     * once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);
        ButterKnife.bind(this);
        initView();
        initWidget();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //修改状态栏颜色
        StatusBarUtil.setStatusBarColor(ReturnGoodsActivity.this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(ReturnGoodsActivity.this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    private void initView() {
        llTips.setVisibility(View.VISIBLE);
        // The order number comes from the "orderNo" intent extra; when it is missing the label
        // keeps its layout text, the fetch still runs, and submit later rejects the request.
        orderNo = getIntent().getStringExtra("orderNo");
        if (!TextUtils.isEmpty(orderNo)) {
            tvOrderNo.setText(orderNo);
        }
        // Only pull-to-refresh is used; each pull fetches the return data again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getReturnDataForNet();
            }
        });
        // The fetch is started here, before setReturnGoodsList creates the adapter that the
        // response fills.
        getReturnDataForNet();
        setReturnGoodsList();
        // Attaches the watcher that keeps the remaining-characters counter for the description.
        getReturnReasonDoc();
    }

    /**
     * Builds the vertical item list; the adapter reports back the list of per-item return
     * quantities and the total refund price whenever they change.
     */
    private void setReturnGoodsList() {
        mPopReturnGoodsListAdapter = new ReturnGoodsListAdapter(this);
        rvReturngoodList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rvReturngoodList.setAdapter(mPopReturnGoodsListAdapter);
        mPopReturnGoodsListAdapter.isShowMore(true);
        LayoutAnimationUtils.runLayoutAnimation(rvReturngoodList);
        mPopReturnGoodsListAdapter.setListener(new ReturnGoodsListAdapter.ReturnGoodsListAdapterListener() {
            @Override
            public void getReturnQtysSub(List<String> lisetStringValues) {
                // A List's toString is never empty (an empty list prints "[]"), so the size check
                // decides. The count shows how many entries are in the list, not their sum:
                // ["2","1"] shows 2.
                if (!TextUtils.isEmpty(lisetStringValues.toString()) && lisetStringValues.size() > 0) {//退货数量集合不为空
                    // Keeps the adapter's list; dataToReturnQtysSubString joins it with "|" at
                    // submit time.
                    getReturnSubList = lisetStringValues;
                    tvGoodsAcount.setText(lisetStringValues.size() + "");
                } else {
                    // No quantities reported: the held list is emptied and the count reads 0, so
                    // submit finds an empty quantity string.
                    getReturnSubList.clear();
                    tvGoodsAcount.setText("0");
                }
            }

            @Override
            public void getReturnTotalPrice(String returnTotalPrice) {
                // An empty total from the adapter is shown as "0.00".
                if (!TextUtils.isEmpty(returnTotalPrice)) {
                    tvTotalPrice.setText(returnTotalPrice);
                } else {
                    tvTotalPrice.setText("0.00");
                }

            }

        });
    }

    /**
     * Single click handler for the bound views; both back views close the screen, and both the tip
     * bar and its close icon hide the tip bar.
     */
    @OnClick({R.id.iv_back, R.id.iv_close_tips, R.id.tv_service, R.id.ll_isShowMore, R.id.return_address, R.id.rl_return_resion, R.id.rl_sumit, R.id.ll_tips, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_close_tips:
                llTips.setVisibility(View.GONE);
                break;
            case R.id.ll_tips:
                llTips.setVisibility(View.GONE);
                break;
            case R.id.ll_isShowMore:
                isShowMoreGoods();
                break;
            case R.id.return_address://退货地址
                // The argument is not read by showReturnAddressPop; the popup is positioned from
                // the return_address view.
                showReturnAddressPop(rlSumit);
                break;
            case R.id.rl_return_resion://退货原因
                showReturnReasonPop(rlReturnResion);
                break;
            case R.id.rl_sumit://提交审核
                submit();
                break;
            case R.id.tv_service://联系客服
                gotoIm();
                break;
        }
    }

    /**
     * A logged-in user goes to the chat screen with a fixed peer id; otherwise a toast is shown
     * and the login screen is started for a result with request code 12.
     */
    private void gotoIm() {
        if (APPManager.getInstance().isLogin()) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("userId", "ndservier");
            startActivity(intent);
        } else {

            SystemUtil.Toast(this, getResources().getString(R.string.tologin));
            startActivityForResult(new Intent(this, LoginActivity.class).putExtra("goodsdetailsflag", "GOODSDETAILFLAG"), 12);
        }
    }

    /*
     *是否展开全部商品
     */
    private void isShowMoreGoods() {
        // Toggles the item list: when the flag is true the adapter gets isShowMore(true) and the
        // pack-up label, otherwise isShowMore(false) and the open-all label, and the flag flips
        // each time. Starting from false, the first tap calls isShowMore(false) and sets the flag
        // to true.
        if (isShowMoreGoods) {
            tvShowText.setText(R.string.textView_ndclassify_packup);
            ivShowImg.setBackgroundResource(R.mipmap.return_list_packup);
            isShowMoreGoods = false;
            mPopReturnGoodsListAdapter.isShowMore(true);
            mPopReturnGoodsListAdapter.notifyDataSetChanged();
        } else {
            tvShowText.setText(R.string.textView_ndclassify_openAll);
            ivShowImg.setBackgroundResource(R.mipmap.return_list_an);
            isShowMoreGoods = true;
            mPopReturnGoodsListAdapter.isShowMore(false);
            mPopReturnGoodsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取退货详情信息
     */
    private void getReturnDataForNet() {
        // Used for both the first load and pull-to-refresh; the request carries the current user's
        // id and the order number.
        ReturnGoodsAction returnGoodsAction = new ReturnGoodsAction();
        returnGoodsAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        returnGoodsAction.setOrderNo(orderNo);
        HttpManager.getInstance().doActionPost(null, returnGoodsAction, new GCallBack<ReturnGoodsReponse>() {

            @Override
            public void onResult(ReturnGoodsReponse returnGoodsReponse) {
                // The refresh indicator is ended as a success before the response is inspected.
                smartRefreshLayout.finishRefresh(true);
                if (!TextUtils.isEmpty(returnGoodsReponse.toString())) {
                    // Items are replaced only when the response has at least one; otherwise the
                    // adapter keeps what it showed before.
                    if (!TextUtils.isEmpty(returnGoodsReponse.getOrder().toString()) && !TextUtils.isEmpty(returnGoodsReponse.getOrder().getSkus().toString())
                            && returnGoodsReponse.getOrder().getSkus().size() > 0) {
                        mSkusBean = returnGoodsReponse.getOrder().getSkus();
                        mPopReturnGoodsListAdapter.setData(mSkusBean);
                        // The expand toggle appears only beyond three items, e.g. 4 items show it
                        // and 3 hide it.
                        if (mSkusBean.size()>3){
                            llIsShowMore.setVisibility(View.VISIBLE);
                        }else {
                            llIsShowMore.setVisibility(View.GONE);
                        }
                    }
                    //退货原因 数据集合
                    if (!TextUtils.isEmpty(returnGoodsReponse.getReturnReasonList().toString()) && returnGoodsReponse.getReturnReasonList().size() > 0) {
                        returnReasonList = returnGoodsReponse.getReturnReasonList();
                    }
                    // Addresses are set on every non-empty response, whatever the item and reason
                    // checks decided.
                    setReturnAddress(returnGoodsReponse);
                }
            }

            @Override
            public void onError(ActionException e) {
                // A failed fetch ends the refresh as failed and toasts the server message when one
                // is present.
                smartRefreshLayout.finishRefresh(false);
                if (e != null && e.getExceptionMessage() != null) {
                    SystemUtil.Toast(ReturnGoodsActivity.this, e.getExceptionMessage());
                }
            }
        });


    }

    /**
     * 退货地址
     *
     * @param returnGoodsReponse
     */
    private void setReturnAddress(ReturnGoodsReponse returnGoodsReponse) {
        // Stores the deliveries and marks the first as checked for the popup. The label shows the
        // address of an entry with isDefault 1, the last such entry if several; with none, the
        // label is left unchanged. submit's fallback uses the same default-else-first choice.
        if (!TextUtils.isEmpty(returnGoodsReponse.getOrderDeliverys().toString()) && returnGoodsReponse.getOrderDeliverys().size() > 0) {
            mOrderDeliverysBean = returnGoodsReponse.getOrderDeliverys();
            mOrderDeliverysBean.get(0).setChecked(true);//默认选中第一个地址
            //默认显示地址
            for (int i = 0; i < returnGoodsReponse.getOrderDeliverys().size(); i++) {
                if (returnGoodsReponse.getOrderDeliverys().get(i).getIsDefault() == 1) {
                    tvReturnAddress.setText(returnGoodsReponse.getOrderDeliverys().get(i).getAddress());
                }
            }

        }
    }

    /**
     * Builds the reason popup at full width with a 0.8 background level and passes this activity
     * as the view interface, so getChildView receives the popup's content. The popup sits at the
     * bottom centre, positioned from the rl_return_resion view rather than the argument.
     */
    public void showReturnReasonPop(View anchorView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.item_returngoods_reason_pop_view)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation((View) findViewById(R.id.rl_return_resion), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showReturnAddressPop(View anchorView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.item_returngoods_address_pop_view)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation((View) findViewById(R.id.return_address), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Routes popup content by its layout id to the matching setup method; any other layout is
     * ignored.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.item_returngoods_address_pop_view:
                selectReturnAddress(view);
                break;
            case R.layout.item_returngoods_reason_pop_view:
                selectReturnReason(view);
                break;
        }
    }

    /**
     * 选择退货原因
     *
     * @param view
     */
    private void selectReturnReason(View view) {
        // Each opening builds a new adapter over the current returnReasonList. A choice updates
        // the label and returnReason at once; the popup's confirm button and close icon only
        // dismiss it, and an empty choice is ignored.
        ImageView dismiss = (ImageView) view.findViewById(R.id.dismiss);
        RecyclerView rvReasonList = (RecyclerView) view.findViewById(R.id.rv_reson_list);
        RelativeLayout rl_sumit = (RelativeLayout) view.findViewById(R.id.rl_sumit);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        mPopReturnGoodsSelectReasonAdapter = new PopReturnGoodsSelectReasonAdapter(this);
        rvReasonList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mPopReturnGoodsSelectReasonAdapter.setData(returnReasonList);
        rvReasonList.setAdapter(mPopReturnGoodsSelectReasonAdapter);
        LayoutAnimationUtils.runLayoutAnimation(rvReasonList);
        mPopReturnGoodsSelectReasonAdapter.setListener(new PopReturnGoodsSelectReasonAdapter.PopReturnGoodsSelectReasonAdapterListener() {
            @Override
            public void getSelectReturnReason(String selectRaturnDoc) {
                if (!TextUtils.isEmpty(selectRaturnDoc)) {
                    tvReasonDoc.setText(selectRaturnDoc);
                    returnReason = selectRaturnDoc;
                }
            }
        });
        rl_sumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 选择退货地址
     *
     * @param view
     */
    private void selectReturnAddress(View view) {
        // Each opening builds a new adapter over the deliveries held in mOrderDeliverysBean, whose
        // first entry setReturnAddress marked as checked.
        ImageView dismiss = (ImageView) view.findViewById(R.id.dismiss);
        RecyclerView rvAddressList = (RecyclerView) view.findViewById(R.id.rv_address_list);
        RelativeLayout rl_sumit = (RelativeLayout) view.findViewById(R.id.rl_sumit);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        mPopReturnGoodsSelectAdressAdapter = new PopReturnGoodsSelectAdressAdapter(this);
        rvAddressList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mPopReturnGoodsSelectAdressAdapter.setData(mOrderDeliverysBean);
        rvAddressList.setAdapter(mPopReturnGoodsSelectAdressAdapter);
        LayoutAnimationUtils.runLayoutAnimation(rvAddressList);
        mPopReturnGoodsSelectAdressAdapter.setListener(new PopReturnGoodsSelectAdressAdapter.PopReturnGoodsSelectAdressAdapterListener() {
            @Override
            public void getSelectReturnAddress(String returnAddress, int orderDeliveryId) {
                tvReturnAddress.setText(returnAddress);
                // An int joined with "" is never empty, so every pick sets the flag and stores the
                // id; e.g. picking id 57 makes submit send "57".
                if (!TextUtils.isEmpty(orderDeliveryId + "")) {
                    isFirstSelectAddress = true;
                    orderAddressDeliveryId = orderDeliveryId;
                }
            }
        });
        // Confirming only closes the popup; the pick was already stored by the listener.
        rl_sumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

            }
        });
    }

    /**
     * 获取退货原因输入框内容
     */
    private void getReturnReasonDoc() {
        etReturnreasonDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows characters left out of 100, e.g. 30 typed characters show 70.
                tvAdd.setText((100 - s.length()) + "");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        // The description and both joined strings are built first because the checks below read
        // them.
        returnReasonDesc = etReturnreasonDesc.getText().toString();
        dataToPicString();
        dataToReturnQtysSubString();
        // If no address was picked in the popup, this falls back to the default delivery that
        // setReturnAddress shows in the label, or to the first delivery when none is default.
        if (!isFirstSelectAddress) {
            orderDeliveryIdStr = "";
            if (mOrderDeliverysBean != null && mOrderDeliverysBean.size() > 0) {
                orderDeliveryIdStr = mOrderDeliverysBean.get(0).getOrderDeliveryId() + "";
                for (int i = 0; i < mOrderDeliverysBean.size(); i++) {
                    if (mOrderDeliverysBean.get(i).getIsDefault() == 1) {
                        orderDeliveryIdStr = mOrderDeliverysBean.get(i).getOrderDeliveryId() + "";
                    }
                }
            }
        } else {
            orderDeliveryIdStr = orderAddressDeliveryId + "";
        }
        // Selected photos are checked before anything else; the first failing check shows its
        // toast and stops the submit.
        if (selectList.size() == 0) {
            selectList.clear();
            Toast.makeText(mContext, R.string.toast_return_upload_pic, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(APPManager.getInstance().getCurrentUser().getUserId())) {
            Toast.makeText(mContext, R.string.toast_return_username, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(orderNo)) {
            Toast.makeText(mContext, R.string.textView_mine_myOrder_cancel_orderNoIsNull, Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty when the adapter reported no quantities, since dataToReturnQtysSubString then
        // joins nothing.
        if (TextUtils.isEmpty(returnQtysSub.toString())) {
            Toast.makeText(mContext, R.string.toast_return_input_goods_qut, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(returnReason)) {
            Toast.makeText(mContext, R.string.toast_return_input_reason, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(returnReasonDesc)) {
            Toast.makeText(mContext, R.string.toast_return_input_qustion, Toast.LENGTH_SHORT).show();
            return;
        }
        // Every selected photo needs an uploaded path: with 3 photos chosen but only 2 uploads
        // answered, pathList has 2 entries and the submit is refused.
        if (TextUtils.isEmpty(sbpic.toString()) || pathList.size() < selectList.size()) {
            Toast.makeText(mContext, R.string.toast_return_upload_pic, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(orderDeliveryIdStr)) {
            Toast.makeText(mContext, R.string.toast_return_input_address, Toast.LENGTH_SHORT).show();
            return;
        }
        // All checks passed; the request carries the user id, order number, reason, description,
        // comma-joined image paths, delivery id and "|"-joined quantities.
        ReturnGoodsSubmitAction returnGoodsSubmitAction = new ReturnGoodsSubmitAction();
        returnGoodsSubmitAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        returnGoodsSubmitAction.setOrderNo(orderNo);
        returnGoodsSubmitAction.setReturnReason(returnReason);
        returnGoodsSubmitAction.setReturnReasonDesc(returnReasonDesc);
        returnGoodsSubmitAction.setReturnImgSub(sbpic.toString());
        returnGoodsSubmitAction.setOrderDeliveryId(orderDeliveryIdStr);
        returnGoodsSubmitAction.setReturnQtysSub(returnQtysSub.toString());//退货数量（退货商品的数量，以竖线分割）
        HttpManager.getInstance().doActionPost(null, returnGoodsSubmitAction, new GCallBack<SuccessReponse>() {

            @Override
            public void onResult(SuccessReponse successReponse) {
                // A successful submit closes the screen.
                finish();
            }

            @Override
            public void onError(ActionException e) {
                // Only errors with code "1" are shown to the user; any other error code gives no
                // message.
                if (e.getCode().equals("1")) {
                    if (e.getExceptionMessage() != null) {
                        Toast.makeText(mContext,
                                e.getExceptionMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * 把退货数量拼接成符合格式的字符串
     */
    private void dataToReturnQtysSubString() {
        // Joins the reported quantities with "|", e.g. ["2","1","3"] becomes "2|1|3"; an empty
        // list gives "". A new builder is made on each call.
        returnQtysSub = new StringBuilder();
        for (int i = 0; i < getReturnSubList.size(); i++) {
            if (returnQtysSub.length() > 0) {
                returnQtysSub.append("|");
            }
            String percent = getReturnSubList.get(i);
            returnQtysSub.append(percent);
        }
    }

    private void initWidget() {
        // Four-column grid for the photos, matching the gallery's span count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvImg.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setListener(new GridImageAdapter.GridImageAdapterListener() {
            @Override
            public void getRePicList(List<LocalMedia> rePicList) {
                if (rePicList.size() > 0) {
                    for (int i = 0; i < rePicList.size(); i++) {
                        String remotePath = rePicList.get(i).getPath();
                        pathList.clear();
                        uploadPic(remotePath);
                    }
                }

            }
        });
        // Shares selectList with the adapter and caps the grid at maxSelectNum entries.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvImg.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only a media type of 1 opens the full-screen preview of selectList at the tapped
                // position; other types do nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:///点击预览图片
                            PictureSelector.create(ReturnGoodsActivity.this).externalPicturePreview(position, selectList);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPop();
        }
    };

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        // The transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it, and focusable keeps key events in the popup.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to half opacity while the chooser shows; the dismiss listener sets
        // it back to full opacity.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three buttons; cancel matches no case, and every tap ends by
        // closing the chooser.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album:
                        // The gallery allows only the images still free under maxSelectNum, and
                        // its 4 columns match the grid's span count.
                        PictureSelector.create(ReturnGoodsActivity.this).openGallery(PictureMimeType.ofImage()).maxSelectNum(maxSelectNum - selectList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;
                    case R.id.tv_camera:
                        // The camera takes one image and returns it under the same request code as
                        // the gallery, so onActivityResult handles both alike.
                        PictureSelector.create(ReturnGoodsActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭pop窗口
     */
    public void closePopupWindow() {
        // Dismissing fires the dismiss listener, which restores the window opacity, and clearing
        // the field lets showPop build a new popup.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful photo pick is handled; other request codes and cancelled results are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended to the photos already chosen.
                    selectList.addAll(images);
                    // 图片的路径
                    String path = images.get(0).getPath();
                    //裁剪过
                    if (images.get(0).isCut()) {
                        String cutPath = images.get(0).getCutPath(); // 裁剪后路径
                    }
                    //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    if (images.get(0).isCompressed()) {
                        String compressPath = images.get(0).getCompressPath();// 压缩后路径
                    }
                    // Uploads every photo in selectList, earlier ones included: with 2 photos
                    // already chosen, adding 1 starts 3 uploads. pathList is emptied first and
                    // refilled by the callbacks.
                    for (int i = 0; i < selectList.size(); i++) {
                        String Localpath = selectList.get(i).getPath();
                        Log.i("ReturnGoodsLog", "本地路径:=" + Localpath);
                        pathList.clear();
                        uploadPic(Localpath);
                    }
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.local media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的

                    adapter.setList(selectList);
                    // The adapter holds the same list instance, so notifying redraws the grid with
                    // the new photos.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 图片上传
     *
     * @param path
     */
    private void uploadPic(final String path) {
        //创建上传图片的action.
        ImageUploadAction uploadImageAction = new ImageUploadAction();
        // The server file name is the current time in milliseconds plus the local extension, e.g.
        // "/sdcard/a.jpg" is sent as "<millis>.jpg".
        int i = path.lastIndexOf(".");
        // Takes the extension from the last dot onward, e.g. "/sdcard/a.jpg" gives ".jpg".
        String str = path.substring(i, path.length());
        uploadImageAction.setFileName(System.currentTimeMillis() + str);
        uploadImageAction.setUploadCategory("photo");
        // The whole image is decoded from disk and sent inline as Base64 JPEG text rather than as
        // a file stream.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        uploadImageAction.setFile(bitmapToBase64(bitmap));
        HttpManager.getInstance().doActionPost(null, uploadImageAction, new GCallBack<ImageUploadResponse>() {
            @Override
            public void getAllResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ImageUploadResponse>() {
                    }.getType();
                    ImageUploadResponse getCoupon = gson.fromJson(response, type);
                    if (getCoupon.getStatus() == 0) {//0代表成功
                        abpath = getCoupon.getRelativePath();
                        pathList.add(abpath);
                        Log.i("ReturnGoodsLog", "后台路径:=" + abpath);

                    }
                }
            }

            @Override
            public void onResult(ImageUploadResponse response) {

            }

            @Override
            public void onError(ActionException e) {
                // A failed upload adds nothing to pathList, so submit's count check later refuses
                // the request; the message is toasted when present.
                if (e != null) {
                    if (e.getExceptionMessage() != null) {
                        SystemUtil.Toast(ReturnGoodsActivity.this, e.getExceptionMessage());
                    }
                }

            }
        });

    }

    /**
     * 把上传后的图片路径拼接成以逗号分隔的字符串
     */
    private void dataToPicString() {
        // Joins the uploaded paths with commas, e.g. ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg"; no
        // uploads give "", which submit rejects.
        sbpic = new StringBuilder();
        if (pathList.size() > 0) {
            for (int i = 0; i < pathList.size(); i++) {
                Log.i("ReturnGoodsLog", "pathList-拼接=" + pathList.get(i));
                if (sbpic.length() > 0) {
                    sbpic.append(",");
                }
                sbpic.append(pathList.get(i));
            }
        }
        Log.i("ReturnGoodsLog", "sbpic=" + sbpic.toString());
    }


    /**
     * 把bitmap转成字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Returns null for a null bitmap or an IOException. Compresses to JPEG at quality 70 and
        // encodes with Base64.DEFAULT, which wraps the output with line breaks. Closing a
        // ByteArrayOutputStream has no effect, so toByteArray still works after close.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    @Override
    protected void onDestroy() {
        // Leaving the screen clears the stored "selectReturnReasonKey" value in SpUtils by setting
        // it to null.
        super.onDestroy();
        //退出页面，清空sp中存储的退货原因
        SpUtils.setString(ReturnGoodsActivity.this, "selectReturnReasonKey", null);
    }
}
