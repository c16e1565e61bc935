/*
 * Lists the current user's orders, requested with filter "11" one page at a time, and lets the
 * user add an order to the cart in one step, after which an event is posted and the screen closes.
 * onCreate shows the unread-message badge passed in the Intent, connects pull-to-refresh (page 1)
 * and next-page loading (pageN + 1) to initnet, and installs the adapter's quick-add listener.
 * initnet's callback ends the refresh indicator, updates the last-page state, and replaces or
 * appends adapter data, switching the root layout between its content and empty views. pageN is
 * shared between refresh and paging.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.GoodsToMain;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.OrderListAction;
import com.dravanex.ndbestoffer.ndcis.http.action.QuickAddToCartAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderListResponse;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.RuickAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class QuickAcitity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_more)
    BGABadgeRadioButton ivMore;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    /**
     * Page number for the next initnet call; refresh resets it to 1 and reaching the end of the
     * list increments it.
     */
    private int pageN = 1;
    /**
     * Unread count from the "noReadMsg" extra, defaulting to 0. It drives the badge and is passed
     * on to the more-menu popup.
     */
    private int noReadMsg = 0;
    private RuickAdapter ruickAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_acitity);
        ButterKnife.bind(this);
        noReadMsg = getIntent().getIntExtra("noReadMsg", 0);
        //未读数
        if (noReadMsg > 0) {
            if (noReadMsg >= 100) {
                ivMore.showTextBadge("99+");
            } else {
                ivMore.showTextBadge(noReadMsg + "");
            }
        } else {
            ivMore.hiddenBadge();
        }
        ruickAdapter = new RuickAdapter(this);
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(this));
        afrecyclerviw.setAdapter(ruickAdapter);
        // The refresh layout's own load-more is turned off, so the AFRecyclerView listener below
        // does all the paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageN = 1;
                initnet(pageN);
            }
        });
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void isRefresh(boolean isRe) {

            }

            @Override
            public void loadData() {
                pageN = pageN + 1;
                initnet(pageN);
            }
        });
        ruickAdapter.setListener(new RuickAdapter.onQuickListener() {
            @Override
            public void onClick(String purchaseOrderId) {
                QuickAddToCartAction quickAddToCartAction=new QuickAddToCartAction();
                quickAddToCartAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                quickAddToCartAction.setOrderNo(purchaseOrderId);
                HttpManager.getInstance().doActionPost(QuickAcitity.this, quickAddToCartAction, new GCallBack<Object>() {

                    @Override
                    public void onResult(Object result) {
                        EventBus.getDefault().post(new GoodsToMain());
                        finish();
                    }
                });
            }
        });
        initnet(pageN);
    }

    /**
     * Loads the fall-down layout animation into the list and schedules it, so the items animate on
     * their next layout pass; it is called only when a first page is loaded.
     */
    public static void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * The user id is read from the current user on every call, including refresh and paging.
     */
    private void initnet(int page) {
        OrderListAction orderListAction = new OrderListAction();
        orderListAction.setPrmPageNo(page + "");
        orderListAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        orderListAction.setFilter("11");
        HttpManager.getInstance().doPageActionPostL(null, orderListAction, new GPageCallBackRL<OrderListResponse>() {
            // After the base error handling, the pull-to-refresh indicator is stopped and marked
            // as failed.
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onResult(OrderListResponse result) {

            }

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<OrderListResponse> result) {
                // The refresh indicator is stopped as successful before the response is inspected,
                // even when the result is empty.
                smartRefreshLayout.finishRefresh(true);
                if (result != null) {
                    if (result.getResult() != null) {
                        // Only a non-empty order list shows the content view and updates the
                        // paging state. An empty response for a page after the first leaves the
                        // view and the last-page flag as they were.
                        if (result.getResult().getOrders() != null && result.getResult().getOrders().size() > 0) {
                            rootlayout.showView("contentView");
                            // When this page reaches the parsed total (for example, page 2 of
                            // "2"), the adapter's footer switches to its end state and the list
                            // stops requesting pages; otherwise the footer shows loading.
                            if (page >= Integer.parseInt(result.getPage().getTotalPageCount())) {
                                ruickAdapter.setIsLastPage();
                                afrecyclerviw.setIsLastPage(true);
                            } else {
                                ruickAdapter.setLoadDisplayFootView();
                                afrecyclerviw.setIsLastPage(false);
                            }
                            // Page 1 replaces the adapter data and plays the entry animation, and
                            // later pages are appended.
                            if (page == 1) {
                                ruickAdapter.setResult(result.getResult());
                                runLayoutAnimation(afrecyclerviw);
                            } else {
                                ruickAdapter.addResult(result.getResult());
                            }
                        } else if (page == 1) {
                            rootlayout.showView("emptyView");
                        }
                    } else if (page == 1) {
                        rootlayout.showView("emptyView");
                    }
                } else if (page == 1) {
                    rootlayout.showView("emptyView");
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens the more-menu popup anchored on the badge button and passes the unread count; the item
     * callback does nothing.
     */
    @OnClick(R.id.iv_more)
    public void ivPopupWindow(View view) {
        PopuWindowUtils.setPopuWindow3(QuickAcitity.this, noReadMsg, ivMore, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int id) {

            }
        });
    }

    /**
     * Reapplied on every resume: it sets the status bar colour and offsets the root layout by the
     * status bar's height.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusbarH = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot,0,statusbarH,0,0);
    }
}
