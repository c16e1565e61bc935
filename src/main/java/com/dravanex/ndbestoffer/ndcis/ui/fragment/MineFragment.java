/*
 * Backs the account ("mine") screen: it inflates the layout, binds its views through ButterKnife,
 * and fills them from several sources that getDataForNet starts together. Those sources are the
 * server requests for unread messages, profile and order counts, and recommendations, plus a read
 * of the local history table and a load of an embedded chart page. getDataForNet runs when the
 * view is created, on every resume and on pull-to-refresh, and each callback writes only to its
 * own views and fields. Counts kept in noReadMsg and noReadMsg1, and the cached user and
 * membership names, are passed as extras when the click handlers start other screens. onDestroy
 * tears down the web view and the view bindings.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.HistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.HistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.GetNoReadMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.action.MineAction;
import com.dravanex.ndbestoffer.ndcis.http.action.MineFragmentAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ProdRecdAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.GetNoReadMsgReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.MineFragmentrReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ProdRecdResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.AdviceActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.BuyConsultActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.CommentCenterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.FavorityAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.HistoryAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyCouponsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyMsgActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyOrderActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisDeliveryOrderActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisManagerAddressActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisZhangDanListActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.PointListActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.PurchasAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.QuickAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SettingActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.StatisticalActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.RvShowCartAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Desc	   : 我的
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class MineFragment extends Fragment implements View.OnClickListener,View.OnScrollChangeListener{
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_favortes)
    TextView tvFavortes;
    @BindView(R.id.tv_ndcis_point)
    TextView tvNdcisPoint;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //头像
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_ndcis_username)
    TextView tvNdcisUsername;
    @BindView(R.id.tv_ndsic_menbershipname)
    TextView tvNdsicMenbershipname;
    @BindView(R.id.ndcis_iv_info)
    BGABadgeRadioButton ndcisIvInfo;
    @BindView(R.id.ndcis_iv_setting)
    ImageView ndcisIvSetting;
    @BindView(R.id.ll_mytitile)
    LinearLayout llMytitile;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.ll_titleBar)
    RelativeLayout llTitleBar;
    @BindView(R.id.ll_top_title)
    LinearLayout llTopTitle;
    @BindView(R.id.nopayline)
    BGABadgeRadioButton nopayline;
    @BindView(R.id.daifahuo)
    BGABadgeRadioButton daifahuo;
    @BindView(R.id.daishouhuo)
    BGABadgeRadioButton daishouhuo;
    @BindView(R.id.yiwancheng)
    BGABadgeRadioButton yiwancheng;
    @BindView(R.id.minerecyclerview)
    RecyclerView minerecyclerview;
    @BindView(R.id.BGAOne)
    BGABadgeRadioButton BGAOne;
    @BindView(R.id.BGATwo)
    BGABadgeRadioButton BGATwo;
    @BindView(R.id.BGAThree)
    BGABadgeRadioButton BGAThree;
    @BindView(R.id.BGAFour)
    BGABadgeRadioButton BGAFour;
    @BindView(R.id.ndcis_ll_address_manager)
    LinearLayout ndcisLlAddressManager;
    @BindView(R.id.ndcis_ll_caiguo_manager)
    LinearLayout ndcisLlCaiguoManager;
    @BindView(R.id.ndcis_ll_point)
    LinearLayout ndcisLlPoint;
    @BindView(R.id.ndcis_ll_advice)
    LinearLayout ndcisLlAdvice;
    @BindView(R.id.tv_membershipName)
    TextView tvMembershipName;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.ll_browse_footprint)
    LinearLayout llBrowseFootprint;
    @BindView(R.id.ll_buy_consult)
    LinearLayout llBuyConsult;
    @BindView(R.id.ll_comment_center)
    LinearLayout llCommentCenter;
    @BindView(R.id.ll_favorites)
    LinearLayout llFavorites;
    @BindView(R.id.ll_require)
    LinearLayout llRequire;
    @BindView(R.id.ll_advice_feedBack)
    LinearLayout llAdviceFeedBack;
    @BindView(R.id.ll_quick_replenishment)
    LinearLayout llQuickReplenishment;
    @BindView(R.id.ll_my_coupons)
    LinearLayout llMyCoupons;
    @BindView(R.id.ll_my_order)
    RelativeLayout llMyOrder;
    @BindView(R.id.ll_shopPoint)
    LinearLayout llShopPoint;
    @BindView(R.id.iv_title_setting)
    ImageView ivTitleSetting;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_shopPoint)
    TextView tvShopPoint;
    @BindView(R.id.tv_noReadMsg)
    TextView tvNoReadMsg;
    /**
     * Hosts the chart page set up in loadUrl; it is set to null in onDestroy once destroyed, which
     * lets a repeated onDestroy skip the teardown.
     */
    @BindView(R.id.wb_h5)
    WVJBWebView mWebView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_my_msg)
    LinearLayout llMyMsg;
    @BindView(R.id.tv_browserHistory)
    TextView tvBrowserHistory;
    @BindView(R.id.ll_you_love)
    LinearLayout llYouLove;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroy calls unbind on it, so every bound
     * field must be used only between those two calls.
     */
    Unbinder unbinder;
    /**
     * Created in onCreateView before any request runs, so the recommendation callback in init
     * always finds it ready.
     */
    private RvShowCartAdapter rvShowCartAdapter;
    /**
     * Last membership name from the profile response; null until that response arrives, so a
     * settings screen opened earlier receives null extras.
     */
    private String membershipNameStr;
    @BindView(R.id.ll_stockout_goods)
    LinearLayout llStockoutGoods;
    /**
     * Unread count from the profile response's detail info, forwarded as the "noReadMsg" extra by
     * onClick; it is reset to 0 when the server reports 0.
     */
    private int noReadMsg = 0;
    private String userId;
    private String urlStr;
    /**
     * Unread count from getPoint, forwarded as the "noReadMsg1" extra by onViewClicked; it is
     * reset to 0 when the server reports 0 or less.
     */
    private int noReadMsg1 = 0;
    /**
     * Status bar height measured in onResume; setFirstBar reuses it as the toolbar's top margin,
     * so it stays 0 until the first resume.
     */
    private int height = 0;
    /**
     * Raw unread count from the last getPoint response, kept so the badge choice can compare it
     * against the thresholds.
     */
    private int num = 0;
    /**
     * Last user name from the profile response; it is also stored under "UserName" in SpUtils and
     * passed to the settings screen.
     */
    private String userNameStr;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Binding has to happen first because every view field below is null until ButterKnife.bind
     * fills it. A two-column grid then shows recommended products, and listeners are registered
     * before the first data load so pull-to-refresh works right away.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container,false);
        unbinder = ButterKnife.bind(this, view);
        rvShowCartAdapter = new RvShowCartAdapter(getActivity());
        minerecyclerview.setAdapter(rvShowCartAdapter);
        minerecyclerview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        minerecyclerview.setAdapter(rvShowCartAdapter);

        MineAction  mineAction = new MineAction();
        initListener();
        getDataForNet();//网络请求
        return view;
    }

    /**
     * Routes the remaining clicks to onClick and turns off load-more so that pull-to-refresh is
     * the only gesture the refresh layout handles.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initListener() {
        ivSetting.setOnClickListener(this);
        llMyOrder.setOnClickListener(this);
        daifahuo.setOnClickListener(this);
        daishouhuo.setOnClickListener(this);
        yiwancheng.setOnClickListener(this);
        nopayline.setOnClickListener(this);

        llFavorites.setOnClickListener(this);
        llRequire.setOnClickListener(this);
        llAdviceFeedBack.setOnClickListener(this);
        llQuickReplenishment.setOnClickListener(this);
        llBrowseFootprint.setOnClickListener(this);
        llMyCoupons.setOnClickListener(this);
        llBuyConsult.setOnClickListener(this);
        llMyMsg.setOnClickListener(this);
        llCommentCenter.setOnClickListener(this);
        llShopPoint.setOnClickListener(this);

        ivTitleSetting.setOnClickListener(this);

        scrollView.setOnScrollChangeListener(this);

        //不使用加载更多
        smartRefreshLayout.setEnableLoadMore(false);
        // A pull triggers the same full reload as onResume; the spinner is stopped only by the
        // callbacks in init, so it is tied to the recommendation request alone.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataForNet();//网络请求
            }
        });
    }


    /**
     * Pushes the root layout down by the status bar height so content starts below it, then
     * reloads everything, so the counts are refreshed each time the user comes back from another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        height = StatusBarUtil.getStatusBarHeight(getActivity());
        StatusBarUtil.setMargins(llRoot, 0, height, 0, 0);
        getDataForNet();//网络请求
    }

    //网络请求
    public void getDataForNet() {
        // Starts five independent loads in a fixed order, but the four network ones complete
        // asynchronously and in any order. Each one updates separate views, so none depends on
        // another finishing first.
        getPoint();
        getInfo();
        historyList();
        init();
        loadUrl();
    }

    //获取基本信息
    private void getInfo() {
        // Asks the server for the user's base and detail info, keyed by the current user's id, and
        // copies the fields into the header views and order badges.
        MineFragmentAction mineFragmentAction = new MineFragmentAction();
        mineFragmentAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null,mineFragmentAction, new GCallBack<MineFragmentrReponse>() {
            @Override
            public void onResult(MineFragmentrReponse mineFragmentrReponse) {
                // Each field is written only when present and non-empty, so a missing value leaves
                // whatever text the view showed before.
                if (mineFragmentrReponse!=null&&!TextUtils.isEmpty(mineFragmentrReponse.toString())) {
                    try {
                        if (mineFragmentrReponse.getBaseInfo() != null&&!TextUtils.isEmpty(mineFragmentrReponse.getBaseInfo().toString())) {
                            if (mineFragmentrReponse.getBaseInfo().getUserName() != null && !TextUtils.isEmpty(mineFragmentrReponse.getBaseInfo().getUserName().toString())) {
                                userNameStr = mineFragmentrReponse.getBaseInfo().getUserName();
                                if (!TextUtils.isEmpty(userNameStr) && userNameStr!=null) {
                                    tvUserName.setText(userNameStr);
                                    tvNdcisUsername.setText(userNameStr);
                                    // Caches the name under "UserName" so other code reading
                                    // SpUtils can show it without waiting for this request.
                                    SpUtils.setString(getActivity(), "UserName", userNameStr);
                                }
                            }
                            if (mineFragmentrReponse.getBaseInfo().getMembershipName() != null && !TextUtils.isEmpty(mineFragmentrReponse.getBaseInfo().getMembershipName().toString())) {
                                membershipNameStr = mineFragmentrReponse.getBaseInfo().getMembershipName();
                                if (!TextUtils.isEmpty(membershipNameStr) && membershipNameStr!=null) {
                                    tvMembershipName.setText(membershipNameStr);
                                    tvNdsicMenbershipname.setText(membershipNameStr);
                                }
                            }
                            if (mineFragmentrReponse.getDetalInfo() != null&&!TextUtils.isEmpty(mineFragmentrReponse.getDetalInfo().toString())) {
                                if (mineFragmentrReponse.getDetalInfo().getShopPoint() != null && !TextUtils.isEmpty(mineFragmentrReponse.getDetalInfo().getShopPoint())) { //积分
                                    tvShopPoint.setText(mineFragmentrReponse.getDetalInfo().getShopPoint());
                                    tvNdcisPoint.setText(mineFragmentrReponse.getDetalInfo().getShopPoint());
                                }
                                if (mineFragmentrReponse.getDetalInfo().getFavortes() != null && !TextUtils.isEmpty(mineFragmentrReponse.getDetalInfo().getFavortes())) { //收藏
                                    tvFavortes.setText(mineFragmentrReponse.getDetalInfo().getFavortes());
                                }
                                //未读消息数
                                if (mineFragmentrReponse.getDetalInfo().getNoReadMsg() + "" != null && !TextUtils.isEmpty(mineFragmentrReponse.getDetalInfo().getNoReadMsg() + "")) {
                                    tvNoReadMsg.setText(mineFragmentrReponse.getDetalInfo().getNoReadMsg() + "");
                                }

                                if (mineFragmentrReponse.getDetalInfo().getNoReadMsg() != 0) {
                                    noReadMsg = mineFragmentrReponse.getDetalInfo().getNoReadMsg();
                                } else {
                                    noReadMsg = 0;
                                }

                                // Badges appear only for positive counts: for example 3 unpaid
                                // orders shows "3", while 0 hides the badge. The same rule is
                                // applied to the to-ship and to-receive badges below.
                                if (mineFragmentrReponse.getDetalInfo().getUnPaidOrderCount() > 0) {
                                    nopayline.showTextBadge(mineFragmentrReponse.getDetalInfo().getUnPaidOrderCount() + "");
                                } else {
                                    nopayline.hiddenBadge();
                                }

                                if (mineFragmentrReponse.getDetalInfo().getPaidNoShipCount() > 0) {
                                    daifahuo.showTextBadge(mineFragmentrReponse.getDetalInfo().getPaidNoShipCount() + "");
                                } else {
                                    daifahuo.hiddenBadge();
                                }
                                if (mineFragmentrReponse.getDetalInfo().getWaitingReciptShipCount() > 0) {
                                    daishouhuo.showTextBadge(mineFragmentrReponse.getDetalInfo().getWaitingReciptShipCount() + "");
                                } else {
                                    daishouhuo.hiddenBadge();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(ActionException e) {
                // Only errors whose code is "1" and that carry a message are shown to the user as
                // a toast; all other failures stay silent here.
                if (e.getCode().equals("1")&&e.getExceptionMessage()!=null){
                    Toast.makeText(getActivity(),e.getExceptionMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /***
     *
     * 获取历史浏览商品数
     *
     */
    private void historyList() {
        // Counts the browsing history kept in the local database instead of asking the server. The
        // count is stored on the current user and persisted through upDateConfig, then shown.
        HistoryBeanDao historyBeanDao = DBManager.getInstance(getActivity()).getHistoryBeanDao();
        if (historyBeanDao!=null&&!TextUtils.isEmpty(historyBeanDao.toString())) {
            List<HistoryBean> list = historyBeanDao.loadAll();
            if (list != null) {
                try {
                    if (!TextUtils.isEmpty(list.toString())) {
                        // For example, 5 stored rows store and display "5", while an empty table
                        // shows "0". The inner test on the stored history always passes, because
                        // it checks an int turned into a string.
                        if (list != null && list.size() > 0) {
                            APPManager.getInstance().getCurrentUser().setHistory(list.size());
                            APPManager.getInstance().upDateConfig();
                            if ("" + APPManager.getInstance().getCurrentUser().getHistory() != null
                                    && !"".equals(""+APPManager.getInstance().getCurrentUser().getHistory())
                                    && !TextUtils.isEmpty(""+APPManager.getInstance().getCurrentUser().getHistory())) { //我的历史浏览消息数
                                tvBrowserHistory.setText(""+APPManager.getInstance().getCurrentUser().getHistory());
                            } else {
                                tvBrowserHistory.setText("0");
                            }
                        } else {
                            tvBrowserHistory.setText("0");
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }


    //获取为您推荐
    private void init() {
        // The user id is attached only when logged in, so a guest still gets recommendations, just
        // without a user id in the request.
        ProdRecdAction action = new ProdRecdAction();
        if (APPManager.getInstance().isLogin())
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null,action, new GCallBack<List<ProdRecdResponse>>() {
            @Override
            public void onError(ActionException e) {
                // A failed request stops the refresh spinner with a failure state, so a
                // pull-to-refresh never spins forever on error.
                super.onError(e);
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onResult(List<ProdRecdResponse> itemsBeans) {
                try {
                    // The spinner is marked successful as soon as any result arrives, before the
                    // list is checked.
                    smartRefreshLayout.finishRefresh(true);
                    if (itemsBeans!=null&&!TextUtils.isEmpty(itemsBeans.toString())) {
                        // The adapter is replaced only with a non-empty list; an empty or null
                        // result keeps the previous recommendations on screen.
                        if (itemsBeans != null && itemsBeans.size() > 0) {
                            rvShowCartAdapter.setResult(itemsBeans);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    //监听点击事件
    @Override
    public void onClick(View v) {
        // One shared Intent serves the cases that fill it in step by step, while other cases build
        // their own. The four order-status buttons all open MyOrderActivity and differ only in the
        // "mineflag" extra that picks the tab, and most entries forward noReadMsg.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.ll_my_order:        //全部订单
                startActivity(new Intent(getActivity(),MyOrderActivity.class).putExtra("noReadMsg",noReadMsg));
                break;
            case R.id.nopayline:        //未付款
                startActivity(new Intent(getActivity(),MyOrderActivity.class).putExtra("mineflag","mineflag_nopayline").putExtra("noReadMsg",noReadMsg));
                break;
            case R.id.daifahuo:        //待发货
                startActivity(new Intent(getActivity(),MyOrderActivity.class).putExtra("mineflag","mineflag_daifahuo").putExtra("noReadMsg",noReadMsg));
                break;
            case R.id.daishouhuo:        //待收货
                startActivity(new Intent(getActivity(),MyOrderActivity.class).putExtra("mineflag","mineflag_daishouhuo").putExtra("noReadMsg",noReadMsg));
                break;
            case R.id.yiwancheng:        //已完成
                startActivity(new Intent(getActivity(),MyOrderActivity.class).putExtra("mineflag","mineflag_yiwancheng").putExtra("noReadMsg",noReadMsg));
                break;
            case R.id.iv_setting:        //设置
                // Passes the names cached from the last profile response; the title-bar settings
                // icon below sends exactly the same extras.
                intent.putExtra("userNameKey", userNameStr);
                intent.putExtra("membershipNameKey", membershipNameStr);
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_favorites:        //我的收藏
                intent.putExtra("noReadMsg",noReadMsg);
                intent.setClass(getActivity(), FavorityAcitity.class);
                startActivity(intent);
                break;
            case R.id.ll_shopPoint:        //购物积分
                startActivity(new Intent(getActivity(),PointListActivity.class));
                break;
            case R.id.ll_require:        //采购需求
                intent.putExtra("noReadMsg",noReadMsg);
                intent.setClass(getActivity(), PurchasAcitity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_coupons:        //我的优惠券
                startActivity(new Intent(getActivity(),MyCouponsActivity.class));
                break;
            case R.id.ll_advice_feedBack:        //意见反馈
                startActivity(new Intent(getActivity(),AdviceActivity.class));
                break;
            case R.id.ll_quick_replenishment:        //快速补货
                intent.putExtra("noReadMsg",noReadMsg);
                intent.setClass(getActivity(), QuickAcitity.class);
                startActivity(intent);
                break;
            case R.id.ll_browse_footprint:        //浏览足迹
                intent.putExtra("noReadMsg",noReadMsg);
                intent.setClass(getActivity(), HistoryAcitity.class);
                startActivity(intent);
                break;
            case R.id.ll_buy_consult:        //购买咨询
                intent.putExtra("noReadMsg",noReadMsg);
                intent.setClass(getActivity(), BuyConsultActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_comment_center:        //评价中心
                intent.putExtra("noReadMsg",noReadMsg);
                intent.setClass(getActivity(), CommentCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_msg:        //我的消息
                startActivity(new Intent(getActivity(),MyMsgActivity.class));     //我的消息
                break;
            case R.id.iv_title_setting:        //设置
                intent.putExtra("userNameKey", userNameStr);
                intent.putExtra("membershipNameKey", membershipNameStr);
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Registered on the scroll view in initListener, but the body does nothing, so scrolling does
     * not change the title bar.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    //滚动超过阈值时显示标题栏，否则回到初始状态
    private void setTitleBar(ViewGroup llMytitile,int height,int scrollY){
        // Any offset of 10 or more shows the title strip at the given height and removes the
        // toolbar's top margin. Below 10 the else-branch always applies, because such values are
        // also under 400: for example scrollY 5 resets to the first bar, and 250 shows the title.
        if (scrollY >= 10) {
            ViewGroup.LayoutParams layoutParams = llMytitile.getLayoutParams();
            layoutParams.height = height;
            llMytitile.setLayoutParams(layoutParams);
            llMytitile.setVisibility(View.VISIBLE);
            StatusBarUtil.setMargins(toolbar,0,0,0,0);
        } else if (scrollY < 400) {
            setFirstBar();
        }
    }
    //回到顶部并隐藏标题栏
    private void setFirstBar() {
        // Scrolls back to the top, hides the title strip and restores the toolbar's top margin to
        // the status bar height from onResume, which undoes setTitleBar.
        scrollView.scrollTo(0, 0);
        llMytitile.setVisibility(View.GONE);
        StatusBarUtil.setMargins(toolbar,0,height,0,0);
    }

    /**
     * Fills the header from values cached in SpUtils under "IMAccount" and "MembershipName"; an
     * absent or empty value leaves the current text unchanged.
     */
    private void setPersonalCenter() {
        String IMAccount = SpUtils.getString(getActivity(), "IMAccount", null);
        String membershipName = SpUtils.getString(getActivity(), "MembershipName", null);
        if (!TextUtils.isEmpty(IMAccount)) {
            tvNdcisUsername.setText(IMAccount);
        }
        if (!TextUtils.isEmpty(membershipName)) {
            tvNdsicMenbershipname.setText(membershipName);
        }
    }


    /**
     * ButterKnife wires these ids when the view is bound, so unlike onClick they need no
     * setOnClickListener call. Screens are started through the hosting activity.
     */
    @OnClick({R.id.BGAFour, R.id.BGAOne, R.id.BGAThree, R.id.BGATwo, R.id.ndcis_iv_info, R.id.ndcis_iv_setting, R.id.ndcis_ll_address_manager, R.id.ndcis_ll_advice, R.id.ndcis_ll_caiguo_manager, R.id.ndcis_ll_point})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.BGAOne:       //我的送货单
                intent.setClass(getActivity(), NdcisDeliveryOrderActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.BGATwo:      //我的送货账单
                intent.setClass(getActivity(), NdcisZhangDanListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.BGAThree:      //统计
                intent.setClass(getActivity(), StatisticalActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.BGAFour:      //我的订单
                intent.setClass(getActivity(), MyOrderActivity.class);
                // Forwards the count from getPoint rather than the one from getInfo, so this order
                // screen receives the "noReadMsg1" extra.
                intent.putExtra("noReadMsg1",noReadMsg1);
                getActivity().startActivity(intent);
                break;

            case R.id.ndcis_iv_info:     //消息
                IntentUtils.goToMsg(getActivity());
                break;
            case R.id.ndcis_iv_setting:      //设置
                intent.putExtra("userNameKey", userNameStr);
                intent.putExtra("membershipNameKey", membershipNameStr);
                intent.setClass(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.ndcis_ll_address_manager:   //收货地址管理
                // The "1" marks that the address screen was opened from this fragment.
                intent.putExtra("isMineComeFrom","1");//标记从MineFragment进入
                intent.setClass(getActivity(), NdcisManagerAddressActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.ndcis_ll_caiguo_manager: //采购管理
                intent.putExtra("noReadMsg1",noReadMsg1);
                intent.setClass(getActivity(), PurchasAcitity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.ndcis_ll_point:  //积分记录
                intent.setClass(getActivity(), PointListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.ndcis_ll_advice:     //意见反馈
                intent.setClass(getActivity(), AdviceActivity.class);
                getActivity().startActivity(intent);

                break;

            default:
                break;

        }
    }
    //获取未读消息数
    private void getPoint() {
        // Requests the unread message count for the current user and reflects it on the message
        // badge. The request object's variable is named reponse, but it is the action that is
        // sent.
        GetNoReadMsgAction reponse = new GetNoReadMsgAction();
        //新建请求参数
        reponse.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        //发起网络请求
        HttpManager.getInstance().doActionPost(null,reponse, new GCallBack<GetNoReadMsgReponse>() {
            @Override
            public void onResult(GetNoReadMsgReponse getNoReadMsgReponse) {
                num = getNoReadMsgReponse.getNoReadMsg();
                if (num > 0) {
                    noReadMsg1 = num;
                    // The badge text is capped: for example 150 shows "99+", while 42 shows "42".
                    // A count of 0 or less hides the badge and resets noReadMsg1.
                    if (num >= 100) {
                        ndcisIvInfo.showTextBadge("99+");
                    } else {
                        ndcisIvInfo.showTextBadge(getNoReadMsgReponse.getNoReadMsg()+ "");
                    }
                } else {
                    noReadMsg1 = 0;
                    ndcisIvInfo.hiddenBadge();
                }
            }
        });
    }

    /**
     * The web view is emptied and its history cleared, then detached from its parent before
     * destroy, because a destroyed view should no longer be attached to the window. Unbinding
     * comes last, after the last use of the bound mWebView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空历史记录
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        unbinder.unbind();
    }

    //加载webView
    private void loadUrl() {
        // Builds the page address with the current user id as a query parameter, logs it, and
        // enables JavaScript, which the header-hiding script injected below needs.
        userId = APPManager.getInstance().getCurrentUser().getUserId();
        urlStr = "http://service.shop.example/app/appServer/shippingOrder/h5/index.html?doAction=getChartDataForIndex&userId=" + userId;
        AppFramentUtil.logCatUtil.i("发现", "urlStr1=" + urlStr);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        //设置编码
        mWebSettings.setDefaultTextEncodingName("GBK");
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // This plain client is replaced by the one set after loadUrl, which is the one that
        // handles page-finished events.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(urlStr);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page load, two javascript: URLs are run. The first defines a function
                // that hides the first element with class "header" and the first with
                // "header_position", and the second calls it, so the embedded page shows without
                // its own header.
                super.onPageFinished(view, url);
                //隐藏H5页面的Header
                view.loadUrl("javascript:function viewProductDetail() {" + "document.getElementsByClassName('header')" + "[0].style.display = 'none';" + "document.getElementsByClassName('header_position')[0].style.display = 'none';" + "}");
                view.loadUrl("javascript:viewProductDetail();");

            }
        });

    }

}
