/*
 * Shows the details of one return request for the order whose number comes in the "orderNo" intent
 * extra. initView wires pull-to-refresh and the two lists, then getReturnDataForNet posts a
 * request whose response fills the status header through setOrderStatys, the returned goods list,
 * and the request details through setReturnInfo. setOrderStatys runs first because it stores
 * returnStatus, which setReturnInfo uses to choose fallback text. The cancel button opens a
 * confirmation dialog that posts a cancel request and closes the screen on success. Other taps
 * open the customer-service chat or a popup menu, or dismiss the tips bar.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.GetNoReadMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReturnGoodsCancelAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReturnGoodsDetailsAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.GetNoReadMsgReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReturnGoodsDetailsReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ReturnGoodsDetailsListAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ReturnGoodsDetailsShowPicAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivPopupWindow)
    BGABadgeRadioButton ivPopupWindow;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_top_view)
    LinearLayout llTopView;
    @BindView(R.id.rv_returngood_list)
    RecyclerView rvReturngoodList;
    @BindView(R.id.iv_return_status)
    ImageView ivReturnStatus;
    @BindView(R.id.tv_statusStrName)
    TextView tvStatusStrName;
    @BindView(R.id.tv_top_return_doc)
    TextView tvTopReturnDoc;
    @BindView(R.id.rv_show_img_list)
    RecyclerView rvShowImgList;
    @BindView(R.id.tv_top_return_price)
    TextView tvTopReturnPrice;
    @BindView(R.id.tv_return_address)
    TextView tvReturnAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_showOrderNo)
    TextView tvShowOrderNo;
    @BindView(R.id.tv_create_tile)
    TextView tvCreateTile;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_goodsAcount)
    TextView tvGoodsAcount;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_cancelReturn)
    TextView tvCancelReturn;
    @BindView(R.id.ll_button_view)
    LinearLayout llButtonView;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reasonDoc)
    TextView tvReasonDoc;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created once in setReturnGoodsPicList; setReturnInfo hands it the return images from each
     * response.
     */
    private ReturnGoodsDetailsShowPicAdapter mReturnGoodsDetailsShowPicAdapter;
    /**
     * Created once in setReturnGoodsList; the detail callback gives it the filtered SKU list.
     */
    private ReturnGoodsDetailsListAdapter mReturnGoodsDetailsListAdapter;
    /**
     * Read once from the intent in initView and reused by both the detail request and the cancel
     * request.
     */
    private String orderNo;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.iv_close_tips)
    ImageView ivCloseTips;
    /**
     * Unread message count stored by getPoint and passed to the popup menu in iv_popupWindow;
     * stays 0 until getPoint succeeds.
     */
    private int num = 0;
    /**
     * Set by setOrderStatys only when the response carries a non-empty status string, so an empty
     * status keeps the previous value (null before the first load).
     */
    private String returnStatus;
    /**
     * Replaced by the response's full SKU list on each successful load that has at least one SKU.
     */
    private List<ReturnGoodsDetailsReponse.OrderBean.SkusBean> mSkusBean = new ArrayList<>();
    /**
     * Subset of mSkusBean with a positive return quantity; this list, not the full one, is what
     * the adapter shows and what the count text reports.
     */
    private List<ReturnGoodsDetailsReponse.OrderBean.SkusBean> mSkusBeanEndList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods_details);
        // Binding must follow setContentView, since the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status bar colour and top margin are reapplied after
        // returning from chat or login.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);//设置根布局的顶部边距
        // Pushes the root layout down by the status bar height so the content does not sit under
        // the status bar.
        StatusBarUtil.setMargins(llRoot, 0, statusHeight, 0, 0);
    }

    private void initView() {
        // The tips bar starts visible; setOrderStatys hides it again for the failed and completed
        // states, and a tap on it or its close icon hides it too.
        llTips.setVisibility(View.VISIBLE);
        orderNo = getIntent().getStringExtra("orderNo");//订单编号
        // With an empty or missing extra the two order-number views keep their layout text, and
        // the requests still go out with that value.
        if (!TextUtils.isEmpty(orderNo)) {
            tvOrderNo.setText(orderNo);
            tvShowOrderNo.setText(orderNo);
        }
        // Only pull-down refresh is used; each refresh reruns the full detail request, and both
        // callbacks end the refresh animation.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getReturnDataForNet();
            }
        });
        getReturnDataForNet();
        // The callbacks of the request just sent use the adapters these two calls create.
        setReturnGoodsList();//退货数据列表
        setReturnGoodsPicList();//退货凭证列表
    }

    @OnClick({R.id.ll_tips, R.id.iv_close_tips, R.id.ivPopupWindow, R.id.iv_back, R.id.ll_back, R.id.tv_server, R.id.tv_cancelReturn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPopupWindow:
                iv_popupWindow(view);
                break;
            case R.id.iv_back:
                // The back icon and its surrounding layout both close the screen.
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_server://客服
                gotoIm();
                break;
            case R.id.ll_tips:
                llTips.setVisibility(View.GONE);
                break;
            case R.id.iv_close_tips:
                llTips.setVisibility(View.GONE);
                break;
            case R.id.tv_cancelReturn:
                shoeReturnPop();
                break;
        }
    }

    /***
     * 获取网络信息
     */
    private void getReturnDataForNet() {
        // The request carries the current user's id and orderNo.
        ReturnGoodsDetailsAction mReturnGoodsDetailsAction = new ReturnGoodsDetailsAction();
        mReturnGoodsDetailsAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mReturnGoodsDetailsAction.setOrderNo(orderNo);

        HttpManager.getInstance().doActionPost(null, mReturnGoodsDetailsAction, new GCallBack<ReturnGoodsDetailsReponse>() {
            @Override
            public void onResult(ReturnGoodsDetailsReponse reponse) {
                // The refresh is marked successful before any data is applied, so the spinner
                // stops even if the response holds no order data.
                smartRefreshLayout.finishRefresh(true);
                if (TextUtils.isEmpty(reponse.toString())) {
                    return;
                } else {
                    setOrderStatys(reponse);
                    // An empty SKU list sets the count to "0" but leaves the adapter's previous
                    // rows in place.
                    if (reponse.getOrder().getSkus().size() > 0) {
                        mSkusBean = reponse.getOrder().getSkus();
                        // Clearing first keeps a pull-to-refresh from appending the same rows
                        // twice.
                        mSkusBeanEndList.clear();
                        for (int i = 0; i < mSkusBean.size(); i++) {
                            // Only SKUs with a return quantity above zero are shown; for three
                            // SKUs with quantities 2, 0 and 1, two rows appear and the count reads
                            // "2".
                            if (mSkusBean.get(i).getReturnQty() > 0) {
                                mSkusBeanEndList.add(mSkusBean.get(i));
                            }
                        }
                        mReturnGoodsDetailsListAdapter.setData(mSkusBeanEndList);
                        tvGoodsAcount.setText("" + mSkusBeanEndList.size());
                    } else {
                        tvGoodsAcount.setText("0");
                    }
                    setReturnInfo(reponse);
                }
            }

            @Override
            public void onError(ActionException e) {
                // A failed request ends the refresh as unsuccessful; the toast is skipped when the
                // exception has no message.
                smartRefreshLayout.finishRefresh(false);
                if (e.getExceptionMessage() != null) {
                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /***
     * 退货商品列表
     */
    private void setReturnGoodsList() {
        mReturnGoodsDetailsListAdapter = new ReturnGoodsDetailsListAdapter(this);
        rvReturngoodList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvReturngoodList.setAdapter(mReturnGoodsDetailsListAdapter);
        // The layout animation plays once here, when the list is first set up.
        LayoutAnimationUtils.runLayoutAnimation(rvReturngoodList);
    }

    /***
     * 退货商品使用到的图片
     */
    private void setReturnGoodsPicList() {
        mReturnGoodsDetailsShowPicAdapter = new ReturnGoodsDetailsShowPicAdapter(this);
        // Return images appear in a four-column grid, so eight images fill two rows.
        rvShowImgList.setLayoutManager(new GridLayoutManager(this, 4));
        rvShowImgList.setAdapter(mReturnGoodsDetailsShowPicAdapter);
    }

    /***
     * 申请状态提醒,全部退货审核通过无取消功能
     */
    private void setOrderStatys(ReturnGoodsDetailsReponse mReturnGoodsDetailsReponse) {

        if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getOrder().toString())) {
            // The server flag sets the cancel button's visibility first; the completed-return
            // branch below can hide it again, so that state always wins over the flag.
            if (mReturnGoodsDetailsReponse.getOrder().isCancelReturnApplyEnabled()){
                tvCancelReturn.setVisibility(View.VISIBLE);
            }else {
                tvCancelReturn.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getOrder().getReturnStatusStr())) {
                returnStatus = mReturnGoodsDetailsReponse.getOrder().getReturnStatusStr();
                tvStatusStrName.setText(returnStatus);//退货状态
                // Each of the three known status strings picks its own icon; any other non-empty
                // status shows its text but leaves the icon and the tips bar as they were.
                if (returnStatus.equals("退货处理中")){
                    ivReturnStatus.setBackgroundResource(R.mipmap.return_details_icon_doing);
                }else if (returnStatus.equals("退货失败")){
                    llTips.setVisibility(View.GONE);
                    ivReturnStatus.setBackgroundResource(R.mipmap.return_details_icon_no);
                }else if (returnStatus.equals("已退货")){
                    llTips.setVisibility(View.GONE);
                    tvCancelReturn.setVisibility(View.GONE);
                    ivReturnStatus.setBackgroundResource(R.mipmap.return_details_icon_ok);
                }
            } else {
                // Without a status string the placeholder text is shown and returnStatus is left
                // unchanged.
                tvStatusStrName.setText(R.string.view_mine_point_content);
            }
        }
    }

    /***
     * 申请信息
     */
    private void setReturnInfo(ReturnGoodsDetailsReponse mReturnGoodsDetailsReponse) {
        if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getReturnInfo().toString())) {
            // The server memo takes priority; only when it is empty does returnStatus choose one
            // of three fixed messages, and an unmatched status leaves the text unchanged.
            if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getReturnInfo().getMemo())) {
                tvTopReturnDoc.setText(mReturnGoodsDetailsReponse.getReturnInfo().getMemo());
            } else {
                if ("退货处理中".equals(returnStatus)){
                    tvTopReturnDoc.setText(R.string.textView_returnDetails_dispose);
                }else if ("退货失败".equals(returnStatus)){
                    tvTopReturnDoc.setText(R.string.textView_returnDetails_failure);
                }else if ("已退货".equals(returnStatus)){
                    tvTopReturnDoc.setText(R.string.textView_returnDetails_success);
                }

            }
            // An empty image list leaves any previously shown images in the grid.
            if (mReturnGoodsDetailsReponse.getReturnInfo().getReturnImgs().size() > 0) {//退货图片
                mReturnGoodsDetailsShowPicAdapter.setData(mReturnGoodsDetailsReponse.getReturnInfo().getReturnImgs());
            }
            // The same return price feeds both this header value and the refund amount below, each
            // falling back to "0.00" when empty.
            if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getReturnInfo().getReturnPrice())) {//退货金额
                tvTopReturnPrice.setText(mReturnGoodsDetailsReponse.getReturnInfo().getReturnPrice());
            } else {
                tvTopReturnPrice.setText("0.00");
            }
            if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getReturnInfo().getReturnPrice())) {//退款金额
                tvPrice.setText(mReturnGoodsDetailsReponse.getReturnInfo().getReturnPrice());
            } else {
                tvPrice.setText("0.00");
            }

            // Each remaining detail falls back to the same placeholder string used for a missing
            // status.
            if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getReturnInfo().getReturnTime())) {//申请时间
                tvCreateTile.setText(mReturnGoodsDetailsReponse.getReturnInfo().getReturnTime());
            } else {
                tvCreateTile.setText(R.string.view_mine_point_content);
            }
            if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getReturnInfo().getReturnReason())) {//申请原因
                tvReason.setText(mReturnGoodsDetailsReponse.getReturnInfo().getReturnReason());
            } else {
                tvReason.setText(R.string.view_mine_point_content);
            }
            if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getReturnInfo().getReturnReasonDesc())) {//申请描述
                tvReasonDoc.setText(mReturnGoodsDetailsReponse.getReturnInfo().getReturnReasonDesc());
            } else {
                tvReasonDoc.setText(R.string.view_mine_point_content);
            }
            if (!TextUtils.isEmpty(mReturnGoodsDetailsReponse.getReturnInfo().getAddress())) {//退货地址
                tvReturnAddress.setText(mReturnGoodsDetailsReponse.getReturnInfo().getAddress());
            } else {
                tvReturnAddress.setText(R.string.view_mine_point_content);
            }
        }
    }

    /***
     * 跳转客服
     */
    private void gotoIm() {
        // Opening the chat requires a logged-in user; otherwise the user is told to log in and the
        // login screen starts with request code 12 and a flag extra.
        if (APPManager.getInstance().isLogin()) {
            //客服账号
            Intent intent = new Intent(this, ChatActivity.class);
            // The chat partner is the fixed account id in this extra, not the current user.
            intent.putExtra("userId", "ndservier");
            startActivity(intent);
        } else {
            SystemUtil.Toast(this, getResources().getString(R.string.tologin));
            startActivityForResult(new Intent(this, LoginActivity.class).putExtra("goodsdetailsflag", "GOODSDETAILFLAG"), 12);
        }
    }

    /***
     * 消息盒子提醒数量
     */
    private void getPoint() {
        // Requests the unread message count for the current user; there is no error callback here,
        // so on failure the badge and num keep their last values.
        GetNoReadMsgAction mGetNoReadMsgAction = new GetNoReadMsgAction();
        mGetNoReadMsgAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, mGetNoReadMsgAction, new GCallBack<GetNoReadMsgReponse>() {
            @Override
            public void onResult(GetNoReadMsgReponse reponse) {
                num = reponse.getNoReadMsg();
                if (num > 0) {
                    // Counts of 100 or more collapse to "99+", so 150 shows "99+" and 42 shows
                    // "42"; zero or a negative value hides the badge.
                    if (num >= 100) {
                        ivPopupWindow.showTextBadge("99+");
                    } else {
                        ivPopupWindow.showTextBadge(reponse.getNoReadMsg() + "");
                    }
                } else {
                    ivPopupWindow.hiddenBadge();
                }
            }
        });
    }

    public void iv_popupWindow(View view) {
        // The popup receives the stored unread count; its item listener is empty, so a selected
        // item triggers nothing in this screen.
        PopuWindowUtils.setPopuWindow3(this, num, ivPopupWindow, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int type) {

            }
        });
    }

    private void shoeReturnPop(){
        // The dialog's title and button texts come from string resources; the cancel request is
        // sent only from the confirm listener.
        ShowExitActivityDialog mShowExitActivity = new ShowExitActivityDialog(mContext,getResources().getString(R.string.view_mine_myOrder_goods_return_title),getResources().getString(R.string.dialog_mine_setting_cancel),getResources().getString(R.string.dialog_mine_setting_ok));
        mShowExitActivity.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelReturn();
            }
        }, null);
        mShowExitActivity.show();
    }

    private void cancelReturn(){
        // Cancelling uses the same user id and orderNo as the detail request; on success a toast
        // is shown and the screen closes, so no refresh follows.
        ReturnGoodsCancelAction mReturnGoodsCancelAction = new ReturnGoodsCancelAction();
        mReturnGoodsCancelAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mReturnGoodsCancelAction.setOrderNo(orderNo);
        HttpManager.getInstance().doActionPost(null, mReturnGoodsCancelAction, new GCallBack<SuccessReponse>() {
            @Override
            public void onResult(SuccessReponse reponse) {
                Toast.makeText(mContext, R.string.textView_returnDetails_cacel_success, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(ActionException e) {
                // Errors are shown only for code "1" with a non-null message; other codes fail
                // silently and the screen stays open.
                if (e.getCode().equals("1")) {
                    if (e.getExceptionMessage() != null) {
                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

}
