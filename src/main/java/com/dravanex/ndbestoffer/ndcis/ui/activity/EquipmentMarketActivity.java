/*
 * Shows a paged list of products fetched from the server and a badge with the shopping cart item
 * count. onCreate binds the views, registers on the EventBus and attaches the adapter, then loads
 * page 1 and the cart count. Pull-to-refresh resets to page 1, and the recycler view's next-page
 * callback asks for the following page. Each page request keeps the page number it asked for, and
 * its result is applied only while that number still equals pageNum. EventBus events either reload
 * the cart count or close the screen, and the registration is dropped in onDestroy.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.RefreshCarNum;
import com.dravanex.ndbestoffer.ndcis.event.RefreshCarNumFinish;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.EquipmentSearchProdSelectAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GetShoppingCartAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.EquipmentMarketReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GetShoppingCartCountResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.EquipmentMarketActivityAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EquipmentMarketActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.toCar)
    BGABadgeRadioButton toCar;
    /**
     * Holds the page most recently requested. It starts at 1, is reset to 1 on refresh, and steps
     * back by one when a later page fails, so the next scroll retries that page.
     */
    private int pageNum = 1;
    private EquipmentMarketActivityAdapter mEquipmentMarketActivityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_market);
        // Views must be bound before serAdapter and initView touch afrecyclerviw and the other
        // fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // cart events for the whole life of the screen.
        EventBus.getDefault().register(this);
        serAdapter();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        // The status bar height becomes llRoot's top margin, so the content starts below the
        // status bar that was just recoloured.
        int heigh = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, heigh, 0, 0);
        // The badge is fetched again on every resume, so it reflects changes made while another
        // screen was in front.
        getCarTotalNumber();
    }

    private void initView() {
        tvTitleContent.setText("设备商城");
        // Loading more pages is driven by AFRecyclerView's next-page listener, not by the refresh
        // layout's own load-more.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page. Because pageNum changes first, any reply
                // still pending for a later page fails the page check and is dropped.
                pageNum = 1;
                getDataForNet(pageNum);
                getCarTotalNumber();
            }
        });
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // pageNum is advanced before the request is sent; a result whose page no longer
                // matches this field is dropped.
                pageNum++;
                getDataForNet(pageNum);
            }

            @Override
            public void isRefresh(boolean bl) {

            }
        });
        // Initial load of the cart count and of page 1, since pageNum still holds its starting
        // value.
        getCarTotalNumber();
        getDataForNet(pageNum);
    }

    /**
     * The back icon and the row around it both close the screen, and toCar opens the cart screen.
     */
    @OnClick({R.id.iv_back, R.id.ll_back, R.id.toCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.toCar:
                startActivity(new Intent(mContext, NdcisCarActivity.class));
                break;
        }
    }

    /**
     * Asks the server how many items are in the cart. The request is keyed by the device id and,
     * only when a user is logged in, by the user id; otherwise the user id is null.
     */
    private void getCarTotalNumber() {
        GetShoppingCartAction action = new GetShoppingCartAction();
        if (APPManager.getInstance().isLogin()) {
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        } else {
            action.setUserId(null);
        }
        String deviceId = TelephonyManagerUtils.getDeviceId(mContext);
        action.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<GetShoppingCartCountResponse>() {
            @Override
            public void onResult(GetShoppingCartCountResponse response) {
                // A null response leaves the badge as it was.
                if (response != null) {
                    // A count of 0 or less hides the badge, 1 to 99 shows the number, and anything
                    // above 99 (for example 150) shows "99+".
                    if (response.getItemTotal() > 0) {
                        if (response.getItemTotal() > 99) {
                            toCar.showTextBadge("99+");
                        } else {
                            toCar.showTextBadge("" + response.getItemTotal());
                        }
                    } else {
                        toCar.hiddenBadge();
                    }
                }
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
            }
        });
    }

    /**
     * page is final so each callback can compare the page it asked for with the current pageNum.
     */
    private void getDataForNet(final int page) {
        EquipmentSearchProdSelectAction action = new EquipmentSearchProdSelectAction();
        // The page number is sent as a decimal string; page 3 becomes "3".
        action.setPrmPageNo("" + page);
        HttpManager.getInstance().doPageActionPost(mContext, action, new GPageCallBack<EquipmentMarketReponse>() {
            @Override
            public void onPageResult(BaseResultHasPageEntity<EquipmentMarketReponse> mBaseResultHasPageEntity) {
                if (page != pageNum) {
                    return;
                }
                // The refresh indicator stops on every current page result, including an empty one.
                smartRefreshLayout.finishRefresh(true);
                // A null or empty first page swaps the list for the empty-state view.
                if (mBaseResultHasPageEntity.getResult() != null && mBaseResultHasPageEntity.getResult().size() > 0) {
                    llShowNull.setVisibility(View.GONE);
                    afrecyclerviw.setVisibility(View.VISIBLE);
                    // With page info present, reaching or passing the total page count marks the
                    // list finished. For example, page 3 of 3 sets the last page, while page 2 of
                    // 3 shows the loading footer and keeps next-page loading on. Without page
                    // info, the last-page state stays as it was.
                    if (mBaseResultHasPageEntity.getPage() != null) {
                        if (pageNum >= mBaseResultHasPageEntity.getPage().getTotalPageCount()) {
                            mEquipmentMarketActivityAdapter.setIsLastPage();
                            afrecyclerviw.setIsLastPage(true);
                        } else {
                            mEquipmentMarketActivityAdapter.setLoadDisplayFootView();
                            afrecyclerviw.setIsLastPage(false);
                        }
                    }
                    // Page 1 replaces the adapter's data and replays the layout animation, and
                    // later pages go through setAllResult.
                    if (pageNum == 1) {
                        mEquipmentMarketActivityAdapter.setResult(mBaseResultHasPageEntity.getResult());
                        LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                    } else {
                        mEquipmentMarketActivityAdapter.setAllResult(mBaseResultHasPageEntity.getResult());
                    }
                } else if (pageNum == 1) {
                    llShowNull.setVisibility(View.VISIBLE);
                    afrecyclerviw.setVisibility(View.GONE);
                } else {
                    mEquipmentMarketActivityAdapter.setIsLastPage();
                    afrecyclerviw.setIsLastPage(true);
                }
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // Only a failure of the current request stops the refresh as failed. A failed page
                // 2 or later steps pageNum back, for example from 4 to 3, so the next scroll asks
                // for page 4 again.
                if (page == pageNum) {
                    smartRefreshLayout.finishRefresh(false);
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
            }

            @Override
            public void onResult(EquipmentMarketReponse equipmentMarketReponse) {

            }
        });
    }

    /**
     * Creates the adapter and gives the recycler a vertical linear layout. This must run before
     * any page result arrives, because the callbacks use mEquipmentMarketActivityAdapter without a
     * null check.
     */
    private void serAdapter() {
        mEquipmentMarketActivityAdapter = new EquipmentMarketActivityAdapter(mContext);
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(mContext));
        afrecyclerviw.setAdapter(mEquipmentMarketActivityAdapter);
    }

    /**
     * A cart change posted on the EventBus makes the badge reload.
     */
    @Subscribe
    public void RefreshCarNum(RefreshCarNum refreshCarNum) {
        getCarTotalNumber();
    }

    /**
     * Receiving this event closes the screen.
     */
    @Subscribe
    public void RefreshCarNumFinish(RefreshCarNumFinish refreshCarNumFinish) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
