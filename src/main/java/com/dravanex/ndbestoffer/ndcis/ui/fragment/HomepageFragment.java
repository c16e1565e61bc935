package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.GetNoReadMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.action.HomepageAction;
import com.dravanex.ndbestoffer.ndcis.http.action.IndexGoodsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.IndexRecommendAction;
import com.dravanex.ndbestoffer.ndcis.http.action.IndexRecommend_nologinAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.GetNoReadMsgReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.HomepageResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexRecommendResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NDClassifyActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisDeliveryActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisLoginAndRegisterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.ObservableScrollView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomePageLastview;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageFourCilck;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageSmartThings;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageSmartThings2;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageSpanner;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageSpanner2;
import com.dravanex.ndbestoffer.ndcis.ui.widget.SmartSpannerView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.homepageadvertising;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：顶部搜索栏，下面依次为轮播与广告图、四个入口与公告、分类推荐、广告轮播、引流爆品、线上热销、
 * 为您推荐。下拉刷新重新加载全部；为您推荐在登录时分页，滑到底加载下一页，未登录时只有一页。
 */
public class HomepageFragment extends Fragment {
    /**
     * 登录用户分页推荐时送的 doAction
     */
    private static final String RECOMMEND_ACTION = "indexRecommend";

    @BindView(R.id.tv_classify)
    ImageView tvClassify;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.homepagespanner)
    HomepageSpanner homepagespanner;
    @BindView(R.id.NestedScrollView)
    ObservableScrollView nestedScrollView;
    @BindView(R.id.homepagespanner2)
    HomepageSpanner2 homepagespanner2;
    @BindView(R.id.homepagespanner3)
    HomepageSmartThings homepagespanner3;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.smart)
    SmartSpannerView smart;
    @BindView(R.id.homepagelastview)
    HomePageLastview homepagelastview;
    @BindView(R.id.ll_titleBar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.ll_radiobutton_cart)
    LinearLayout llRadiobuttonCart;
    @BindView(R.id.homepageadvertising)
    homepageadvertising homepageadvertising;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.text_switcher)
    TextSwitcher textSwitcher;
    @BindView(R.id.ll_to_h5)
    LinearLayout llToH5;
    @BindView(R.id.rootlayout)
    RootLayout rootLayout;
    @BindView(R.id.imageViewTop)
    ImageView imageViewTop;
    @BindView(R.id.radiobutton_cart)
    BGABadgeRadioButton ivPopupWindow;
    @BindView(R.id.homepagefourclick)
    HomepageFourCilck homepagefourclick;
    /**
     * 线上热销列表（不在绑定类里，按 id 查找）
     */
    HomepageSmartThings2 homepageSmartThings2;
    Unbinder unbinder;

    /**
     * 为您推荐的当前页（从1开始）、是否已是最后一页、是否正在加载
     */
    private int page = 1;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * 未读消息数，显示在“更多”上并传给弹窗
     */
    private int noReadMsg = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        unbinder = ButterKnife.bind(this, view);
        homepageSmartThings2 = (HomepageSmartThings2) view.findViewById(R.id.homepagesmartthings2);
        initListener();
        rootLayout.showView("loadingView");
        getDataForNet();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        StatusBarUtil.setMargins(toolbar, 0, statusBarHeight, 0, 0);
        getNoReadMsg();
    }

    private void initListener() {
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataForNet();
            }
        });
        rootLayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                rootLayout.showView("loadingView");
                getDataForNet();
            }
        });
        nestedScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // 滚过一屏后显示回到顶部
                imageViewTop.setVisibility(y > scrollView.getHeight() ? View.VISIBLE : View.GONE);
                // 滑到底部加载下一页推荐
                View content = scrollView.getChildAt(0);
                if (content != null && y + scrollView.getHeight() >= content.getMeasuredHeight()
                        && !isLastPage && !isLoading) {
                    page++;
                    getRecommend(page);
                }
            }
        });
    }

    /**
     * 首页全部数据，推荐从第1页开始
     */
    private void getDataForNet() {
        getHomepage();
        getIndexGoods();
        page = 1;
        getRecommend(page);
    }

    //轮播、广告、公告、分类
    private void getHomepage() {
        HomepageAction action = new HomepageAction();
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<HomepageResponse>() {
            @Override
            public void onResult(HomepageResponse response) {
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh(true);
                rootLayout.showView("contentView");
                if (response != null) {
                    setHomepage(response);
                }
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh(false);
                rootLayout.showView("errorView");
            }
        });
    }

    private void setHomepage(HomepageResponse response) {
        //顶部轮播
        if (response.getIndex_mid() != null) {
            List<String> images = new ArrayList<>();
            for (HomepageResponse.IndexMidBean bean : response.getIndex_mid()) {
                images.add(bean.getImageUrl());
            }
            homepagespanner.setData(images, response.getIndex_mid());
        }
        //广告
        if (response.getIndexSales() != null && response.getIndexSales().size() > 0) {
            List<String> salesImages = new ArrayList<>();
            for (HomepageResponse.IndexSalesBean bean : response.getIndexSales()) {
                salesImages.add(bean.getImageUrl());
            }
            homepagespanner.setImageView(salesImages.get(0));
            homepagespanner.setIndexSalesData(response.getIndexSales());
            homepageadvertising.setData(salesImages, response.getIndexSales());
        }
        //公告
        if (response.getIndexNews() != null) {
            homepagefourclick.setNotification(response.getIndexNews());
        }
        //分类推荐：左侧三个商品与四个推荐分类
        homepagespanner2.setData(response);
        List<HomepageResponse.CategoryBean> left = response.getVirCatLeft();
        if (left != null && left.size() > 0) {
            homepagespanner2.setLeftImage(left.get(0).getAppImageUrl());
        }
        List<HomepageResponse.CategoryBean> right = response.getVirCatRight();
        if (right != null && right.size() > 1) {
            homepagespanner2.setRightImage(right.get(0).getAppImageUrl(), firstProductImage(right.get(0)),
                    right.get(1).getAppImageUrl(), firstProductImage(right.get(1)));
        }
    }

    private String firstProductImage(HomepageResponse.CategoryBean category) {
        if (category.getIndex_product_rec() != null && category.getIndex_product_rec().size() > 0) {
            return category.getIndex_product_rec().get(0).getMediaUrl();
        }
        return null;
    }

    //引流爆品、线上热销
    private void getIndexGoods() {
        IndexGoodsAction action = new IndexGoodsAction();
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<IndexGoodsResponse>() {
            @Override
            public void onResult(IndexGoodsResponse response) {
                if (homepagespanner3 == null || response == null) {
                    return;
                }
                homepagespanner3.setResult(response);
                smart.setResult(response);
                homepageSmartThings2.setResult(response);
            }
        });
    }

    /**
     * 为您推荐：登录时按页请求，未登录时一次取完
     */
    private void getRecommend(final int p) {
        isLoading = true;
        if (APPManager.getInstance().isLogin()) {
            IndexRecommendAction action = new IndexRecommendAction();
            action.setDoAction(RECOMMEND_ACTION);
            action.setPrmPageNo(p + "");
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
            HttpManager.getInstance().doPageActionPost(null, action, new GPageCallBack<IndexRecommendResponse>() {
                @Override
                public void onResult(IndexRecommendResponse result) {
                }

                @Override
                public void onPageResult(BaseResultHasPageEntity<IndexRecommendResponse> result) {
                    isLoading = false;
                    if (homepagelastview == null) {
                        return;
                    }
                    homepagelastview.setResult(result, p);
                    isLastPage = result.getPage() == null || p >= result.getPage().getTotalPageCount()
                            || result.getResult() == null || result.getResult().size() == 0;
                }

                @Override
                public void onError(ActionException e) {
                    isLoading = false;
                    if (p > 1) {
                        page--;
                    }
                }
            });
        } else {
            IndexRecommend_nologinAction action = new IndexRecommend_nologinAction();
            action.setPrmPageNo("1");
            HttpManager.getInstance().doActionPost(null, action, new GCallBack<List<IndexRecommendResponse>>() {
                @Override
                public void onResult(List<IndexRecommendResponse> result) {
                    isLoading = false;
                    isLastPage = true;
                    if (homepagelastview != null && result != null) {
                        homepagelastview.setNoLogin(result);
                    }
                }

                @Override
                public void onError(ActionException e) {
                    isLoading = false;
                }
            });
        }
    }

    //未读消息数
    private void getNoReadMsg() {
        if (!APPManager.getInstance().isLogin()) {
            noReadMsg = 0;
            ivPopupWindow.hiddenBadge();
            return;
        }
        GetNoReadMsgAction action = new GetNoReadMsgAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<GetNoReadMsgReponse>() {
            @Override
            public void onResult(GetNoReadMsgReponse reponse) {
                if (ivPopupWindow == null || reponse == null) {
                    return;
                }
                noReadMsg = reponse.getNoReadMsg();
                if (noReadMsg > 0) {
                    ivPopupWindow.showTextBadge(noReadMsg >= 100 ? "99+" : noReadMsg + "");
                } else {
                    ivPopupWindow.hiddenBadge();
                }
            }

            @Override
            public void onError(ActionException e) {
            }
        });
    }

    //分类
    @OnClick(R.id.tv_classify)
    public void tv_classify(View view) {
        startActivity(new Intent(getActivity(), NDClassifyActivity.class));
    }

    //搜索
    @OnClick(R.id.tv_search)
    public void tv_search(View view) {
        IntentUtils.goToSearch(getActivity());
    }

    @OnClick({R.id.ll_classify, R.id.ll_radiobutton_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_classify:
                startActivity(new Intent(getActivity(), NDClassifyActivity.class));
                break;
            case R.id.ll_radiobutton_cart:
                ivPopupWindow(ivPopupWindow);
                break;
        }
    }

    //寄件，需要登录
    @OnClick(R.id.ll_delivery)
    public void onViewClicked() {
        if (APPManager.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), NdcisDeliveryActivity.class));
        } else {
            startActivity(new Intent(getActivity(), NdcisLoginAndRegisterActivity.class)
                    .putExtra("actionTag", BroadcastAction.actionTag.defaultLogin));
        }
    }

    //回到顶部
    @OnClick(R.id.imageViewTop)
    public void imageViewTop(View view) {
        nestedScrollView.smoothScrollTo(0, 0);
        imageViewTop.setVisibility(View.GONE);
    }

    //更多：消息、客服电话、订单
    @OnClick(R.id.radiobutton_cart)
    public void ivPopupWindow(View view) {
        PopuWindowUtils.setPopuWindow3(getActivity(), noReadMsg, ivPopupWindow, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int id) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
