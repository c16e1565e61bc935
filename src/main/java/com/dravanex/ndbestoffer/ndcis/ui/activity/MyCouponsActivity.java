/*
 * Shows the current user's coupons in a paged list that supports pull-to-refresh and loading the
 * next page on scroll. onCreate binds the views and builds the adapter. initListener then sends
 * the first request for page 1 and wires a refresh listener, which resets to page 1, and a
 * next-page listener, which increments the page. Every request goes through getDataForNet. Its
 * callback replaces the list on page 1 and appends on later pages, switches between the empty
 * views and the list, and sets the last-page state from the server's total page count. The pageNum
 * field is the state shared by the listeners and the callback.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.MyCouponsAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.MyCouponsActivityReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.MyCouponsActivityAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyCouponsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private SmartRefreshLayout smartRefreshLayout;
    private AFRecyclerView afrecyclerviw;
    private MyCouponsActivityAdapter mMyCouponsActivityAdapter;
    private MyCouponsAction mMyCouponsAction;
    /**
     * The page most recently requested. It starts at 1, is reset to 1 by refresh, is incremented
     * by load-more, and steps back by one when a later-page request fails.
     */
    private int pageNum = 1;
    /**
     * Parsed from each non-empty response and set to 0 when page 1 comes back empty. It is only
     * compared against the requested page inside the callback.
     */
    private int totalPageCount = 0;
    private LinearLayout ll_show_null;
    private RootLayout  rootlayout;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        ButterKnife.bind(this);
        // initView must run before initListener, because initListener uses ivBack,
        // smartRefreshLayout and afrecyclerviw, which only initView assigns.
        initView();
        initListener();
    }

    private void initView() {
        // tvTitleContent is assigned by ButterKnife.bind, so this line depends on bind having run
        // first in onCreate.
        tvTitleContent.setText(getResources().getString(R.string.view_mine_my_coupons));
        ivBack = (ImageView) findViewById(R.id.iv_back);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        afrecyclerviw = (AFRecyclerView) findViewById(R.id.afrecyclerviw);
        ll_show_null = (LinearLayout) findViewById(R.id.ll_show_null);
        rootlayout = (RootLayout) findViewById(R.id.rootlayout);
        mMyCouponsActivityAdapter = new MyCouponsActivityAdapter(MyCouponsActivity.this);
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(this));
        afrecyclerviw.setHasFixedSize(true);
        afrecyclerviw.setAdapter(mMyCouponsActivityAdapter);

    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        // The first load is sent before the refresh listener is attached. Its callback still calls
        // finishRefresh, even though no refresh was started.
        getDataForNet(pageNum);//初始化首次加载数据的网络请求
        // The refresh layout's own load-more is turned off, so paging is driven only by the
        // recycler view's next-page listener below.
        smartRefreshLayout.setEnableLoadMore(false);
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the field to 1 makes the callback replace the adapter's data instead
                // of appending to it.
                pageNum = 1;
                getDataForNet(pageNum);
            }
        });
        //加载
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void isRefresh(boolean isRefresh) {
            }

            @Override
            public void loadData() {
                // The field moves forward before the request is sent, and it is moved back if the
                // request fails.
                pageNum++;
                getDataForNet(pageNum);
            }
        });


    }

    /**
     * 请求优惠券数据
     */
    private void getDataForNet(final int pageNum) {
        // The parameter shadows the field. The callback reads the parameter for the page this
        // request asked for, and reads MyCouponsActivity.this.pageNum for the page currently
        // tracked. A new action object is built for every call.
        mMyCouponsAction = new MyCouponsAction();
        mMyCouponsAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        // The page is sent as a decimal string, so page 3 becomes "3".
        mMyCouponsAction.setPrmPageNo(pageNum + "");
        HttpManager.getInstance().doPageActionPostL(null, mMyCouponsAction, new GPageCallBackRL<MyCouponsActivityReponse>() {
            // This activity handles responses in onPageResult, and this override does nothing.
            @Override
            public void onResult(MyCouponsActivityReponse result) {

            }

            @Override
            public void onError(ActionException actionException) {
                // finishRefresh(false) ends any running refresh indicator as failed.
                smartRefreshLayout.finishRefresh(false);
                // The page is rolled back only for a later page, and only if no other request has
                // moved the field since. For example, load-more sets the field to 3 and the
                // request fails, so the field becomes 2 and the next load-more asks for 3 again.
                // If a refresh has reset the field to 1 in the meantime, the check fails and the
                // field stays at 1.
                if (pageNum > 1 && MyCouponsActivity.this.pageNum == pageNum) {
                    MyCouponsActivity.this.pageNum = pageNum - 1;
                }
                // A toast appears only for error code "1" with a non-null message. Other codes
                // fail silently apart from ending the refresh.
                if (actionException.getCode().equals("1") && actionException.getExceptionMessage() != null) {
                    Toast.makeText(mContext, actionException.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<MyCouponsActivityReponse> reponse) {
                smartRefreshLayout.finishRefresh(true);
                if(reponse.getResult() != null){
                    // A null or empty coupon list on page 1 hides the list and shows the empty
                    // placeholder; on a later page it marks the list as finished.
                    if (reponse.getResult().getCoupons() == null || reponse.getResult().getCoupons().size() == 0) {
                        if (pageNum == 1) {
                            totalPageCount = 0;
                            ll_show_null.setVisibility(View.VISIBLE);
                            afrecyclerviw.setVisibility(View.GONE);
                        } else {
                            // Items already loaded are kept, and only the footer and the recycler
                            // view's paging are marked as finished.
                            mMyCouponsActivityAdapter.setIsLastPage();
                            afrecyclerviw.setIsLastPage(true);
                        }
                    } else {
                        ll_show_null.setVisibility(View.GONE);
                        afrecyclerviw.setVisibility(View.VISIBLE);
                        // The root layout switches to its content view. The "emptyView" branch at
                        // the end is the only path that switches it the other way.
                        rootlayout.showView("contentView");
                        // The total arrives as a string. A non-numeric value makes parseInt throw
                        // NumberFormatException.
                        totalPageCount = Integer.parseInt(reponse.getPage().getTotalPageCount());
                        // For example, page 2 of 2 is the last page, so the footer stops asking
                        // for more. Page 1 of 3 shows the loading footer and lets the next page
                        // load.
                        if (pageNum >= totalPageCount) {
                            mMyCouponsActivityAdapter.setIsLastPage();
                            afrecyclerviw.setIsLastPage(true);

                        } else {
                            mMyCouponsActivityAdapter.setLoadDisplayFootView();
                            afrecyclerviw.setIsLastPage(false);
                        }
                        // Page 1 replaces the adapter's data and replays the layout animation.
                        // Later pages are appended without animating.
                        if (pageNum == 1) {
                            mMyCouponsActivityAdapter.setResult(reponse.getResult().getCoupons());
                            LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                        } else {
                            mMyCouponsActivityAdapter.addResult(reponse.getResult().getCoupons());
                        }
                    }
                }else
                if(pageNum==1)
                    rootlayout.showView("emptyView");
            }
        });

    }
    @Override
    public void onClick(View v) {
        // Only the back icon is handled here. The back row is routed through the ButterKnife
        // binding to onViewClicked.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {

        finish();
    }
    /**
     * 设置状态栏颜色
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The colour and the top margin are applied again on every resume. The margin equals the
        // status bar height, so the root layout starts below the status bar.
        StatusBarUtil.setStatusBarColor(MyCouponsActivity.this, R.color.white_back);//通知栏所需颜色
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(MyCouponsActivity.this); //动态获取 statusBar 的高度
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }
}
