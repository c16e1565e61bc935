package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.BuyConsultActivityAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.BuyConsultActivityReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.BuyConsultActivityAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the current user's purchase consultations: a paged list with pull-to-refresh,
 * next-page loading and an unread-message badge.
 */
public class BuyConsultActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private LinearLayout ll_show_null;
    private ImageView ivBack;
    private BGABadgeRadioButton ivPopupWindow;
    private SmartRefreshLayout smartRefreshLayout;
    private AFRecyclerView afrecyclerviw;
    private BuyConsultActivityAdapter mBuyConsultActivityAdapter;
    private BuyConsultActivityAction mBuyConsultActivityAction;
    private RootLayout rootlayout;
    /**
     * Current page, starting at 1. Refresh, onResume and the adapter's refresh callback reset it
     * to 1, and the next-page listener increments it.
     */
    private int pageNum = 1;

    //获取未读消息数量
    private int noReadMsg = 0;

    /**
     * Holds the list from the most recent non-empty page result. Each result replaces it rather
     * than appending to it.
     */
    private List<BuyConsultActivityReponse.ProductReviewListBean> mProductReviewListBean = new ArrayList<>();
    private String name;
    private String pic;
    private String count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_consult);
        // Must run after setContentView so that llBack and llRoot can be found; onResume uses
        // llRoot.
        ButterKnife.bind(this);
        //接收传递过来的 消息数量
        noReadMsg = getIntent().getIntExtra("noReadMsg", 0);
        initView();
        initListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivPopupWindow = (BGABadgeRadioButton) findViewById(R.id.ivPopupWindow);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        afrecyclerviw = (AFRecyclerView) findViewById(R.id.afrecyclerviw);
        ll_show_null = (LinearLayout) findViewById(R.id.ll_show_null);
        rootlayout = (RootLayout) findViewById(R.id.rootlayout);
        //判断消息数量 是否显示消息红点
        if (noReadMsg > 0) {
            // The badge caps at two digits. For example, 5 shows "5", 99 shows "99", and 150 shows
            // "99+".
            if (noReadMsg >= 100) {
                ivPopupWindow.showTextBadge("99+");
            } else {
                ivPopupWindow.showTextBadge(noReadMsg + "");
            }
        } else {
            ivPopupWindow.hiddenBadge();
        }
        mBuyConsultActivityAdapter = new BuyConsultActivityAdapter(this);
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(this));
        afrecyclerviw.setHasFixedSize(true);
        afrecyclerviw.setAdapter(mBuyConsultActivityAdapter);

        // The adapter reports which view was tapped through its id in type, along with the item's
        // product id and position.
        mBuyConsultActivityAdapter.setListener(new BuyConsultActivityAdapter.BuyConsultActivityAdapterListener() {
            @Override
            public void getProductId(int type,
                                     String productId,
                                     int position) {
                switch (type) {
                    case R.id.ll_toGoodDetail:
                        //这里的goodsid是商品id
                        IntentUtils.goToGoodsDetails(mContext, productId + "");
                        break;
                    case R.id.ll_look_consult_detail:
                        try {
                            // Reads position from mProductReviewListBean, so the details sent are
                            // taken from that list.
                            if (mProductReviewListBean != null && mProductReviewListBean.size() > 0) {
                                Intent intent = new Intent();
                                name =
                                        mProductReviewListBean.get(position)
                                                .getConsultList().getProductName();
                                pic =
                                        mProductReviewListBean.get(position)
                                                .getConsultList().getImageUrl();
                                // The reply count is passed on as a string. An empty reply list
                                // gives "0".
                                if (mProductReviewListBean.get(position)
                                        .getConsultList().getReplys().size() > 0) {
                                    count =
                                            mProductReviewListBean.get(position)
                                                    .getConsultList().getReplys().size() + "";
                                } else {
                                    count = "0";
                                }
                                // All four extras are strings, including the product id, and they
                                // are put under these keys.
                                intent.putExtra("goodsdetailid",
                                        productId + "");
                                intent.putExtra("productName", name);
                                intent.putExtra("productImg", pic);
                                intent.putExtra("consultCount", count);
                                intent.setClass(mContext, PurchaseConsultingActivity.class);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                        }
                        break;
                }
            }

            @Override
            public void refresh() {
                // A refresh from the adapter always reloads from page 1.
                pageNum = 1;
                getDataForNet(pageNum);
            }
        });
    }


    private void initListener() {
        ivBack.setOnClickListener(this);
        ivPopupWindow.setOnClickListener(this);
        // The refresh layout's own load-more is turned off. The next page is requested only
        // through AFRecyclerView's listener.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getDataForNet(pageNum);
            }
        });

        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // The page number is incremented before the request, so getDataForNet sends the
                // new value.
                pageNum++;
                getDataForNet(pageNum);
            }

            @Override
            public void isRefresh(boolean isrefresh) {
            }
        });

        // onResume also requests page 1, and it runs every time the screen returns to the
        // foreground.
        getDataForNet(pageNum);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The root gets a top margin equal to the status bar height, so the content sits below the
        // status bar.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusheight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusheight, 0, 0);
        pageNum = 1;
        getDataForNet(pageNum);
    }


    /**
     * 请求数据
     *
     * @param page 页码
     */
    private void getDataForNet(final int page) {
        // A new action is built for every request.
        mBuyConsultActivityAction = new BuyConsultActivityAction();
        mBuyConsultActivityAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        // The page number sent is the field pageNum. The parameter page is the value the callback
        // below compares against.
        mBuyConsultActivityAction.setPrmPageNo(pageNum + "");
        HttpManager.getInstance().doPageActionPostL(null, mBuyConsultActivityAction,
                new GPageCallBackRL<BuyConsultActivityReponse>() {
                    @Override
                    public void onResult(BuyConsultActivityReponse obj) {

                    }

                    @Override
                    public void onPageResult(final BaseResultHasPageEntityRL<BuyConsultActivityReponse> result) {
                        // Stops the pull-to-refresh spinner whenever a page result arrives,
                        // whether it has content or not.
                        smartRefreshLayout.finishRefresh(true);
                        if (result.getResult() != null) {
                            if (result.getResult().getProductReviewList() != null && result.getResult().getProductReviewList().size() != 0) {
                                ll_show_null.setVisibility(View.GONE);
                                afrecyclerviw.setVisibility(View.VISIBLE);
                                mProductReviewListBean = result.getResult().getProductReviewList();
                                //代表内容视图
                                rootlayout.showView("contentView");
                                if (result.getPage() != null) {
                                    // totalPageCount arrives as a string and is parsed here. For
                                    // example, page 3 with "3" marks the last page and stops
                                    // further loading.
                                    if (page >= Integer.parseInt(result.getPage().getTotalPageCount())) {
                                        mBuyConsultActivityAdapter.setIsLastPage();
                                        afrecyclerviw.setIsLastPage(true);
                                    } else {
                                        mBuyConsultActivityAdapter.setLoadDisplayFootView();
                                        afrecyclerviw.setIsLastPage(false);
                                    }
                                }
                                // Page 1 replaces the adapter's data and replays the layout
                                // animation. Later pages are appended.
                                if (page == 1) {
                                    mBuyConsultActivityAdapter.setResult(result.getResult().getProductReviewList());
                                    LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                                } else {
                                    mBuyConsultActivityAdapter.addResult(result.getResult().getProductReviewList());
                                }
                            } else {
                                // For an empty list, the placeholder is shown on any page, but
                                // RootLayout switches to its empty view only for page 1.
                                mBuyConsultActivityAdapter.notifyDataSetChanged();
                                ll_show_null.setVisibility(View.VISIBLE);
                                afrecyclerviw.setVisibility(View.GONE);
                                if (page == 1) {
                                    //代表空视图
                                    rootlayout.showView("emptyView");
                                }
                            }
                        } else {
                            if (page == 1) {
                                rootlayout.showView("emptyView");
                            }
                        }
                    }

                    @Override
                    public void onError(ActionException e) {
                        smartRefreshLayout.finishRefresh(false);
                        // A toast appears only for code "1" with a non-null message. All other
                        // errors are ignored without any message.
                        if (e.getCode().equals("1")) {
                            if (e.getExceptionMessage() != null) {
                                Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    }
                });
    }

    //点击监听
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivPopupWindow:
                ivPopupWindow(ivPopupWindow);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the message popup with the unread count. Item selections in the popup are not handled
     * here.
     */
    public void ivPopupWindow(View view) {

        PopuWindowUtils.setPopuWindow3(this, noReadMsg, ivPopupWindow, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int position) {
            }
        });

    }


    //返回键
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
