/*
 * Shows one filtered, page-by-page list of the current user's orders. The type argument stored by
 * newInstance picks a server filter code, init builds an OrderListAction and initnet posts it, and
 * the page callback either replaces or appends the adapter data, toggles the empty view and marks
 * the last page. The shared pageNum field goes up on next-page loads and goes back to 1 when init
 * is called from onResume, pull-to-refresh, error reload, or after a cancel, receipt or
 * return-cancel request succeeds. Row callbacks from OrderAdapter open the cancel view, the
 * details activity or confirmation dialogs. onCreateView must run before any of this, because it
 * binds the views and creates the adapter and cancel view.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.OrderListAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReceiptGoodsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReturnGoodsCancelAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderListResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReceiptGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.OrderDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.OrderAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.OrderCancleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * des：我的订单列表
 */

public class OrderFragment extends Fragment {

    /**
     * List that asks for the next page through the listener set in initListener; its last-page
     * flag comes from the server's page count.
     */
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    /**
     * Used only for pull-to-refresh, since load-more is turned off in initListener; both request
     * callbacks end its refresh animation.
     */
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;

    /**
     * Switches between the "loadingView" and "contentView" states; its error listener reloads page
     * 1.
     */
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind, which sets every bound
     * field back to null.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    /**
     * Shown in place of the list only when page 1 returns no orders.
     */
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;


    private OrderAdapter orderAdapter;
    private View view;
    /**
     * Current 1-based page; init overwrites it with the page it requests, so next-page loads
     * continue from the last request.
     */
    private int pageNum = 1;
    /**
     * Tab index read from the arguments in onCreate; init turns it into the server filter.
     */
    private int type;

    /**
     * Cancel reasons from the last response that carried them, passed on to the details screen; it
     * stays empty until such a response arrives.
     */
    private List<String> cancleType = new ArrayList<>();


    /**
     * Built in onCreateView; each page result refreshes its adapter's cancel reasons, and after a
     * cancel it calls back to reload page 1.
     */
    OrderCancleView orderCancleView;

    /**
     * The type is stored in the arguments Bundle rather than a field so that it is restored with
     * the fragment; onCreate reads it back.
     */
    public static OrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        OrderFragment orderFragment = new OrderFragment();
        bundle.putInt("type", type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance under the key "type".
        type = getArguments().getInt("type");
        LogUtils.e("typeorderfragment", "type-onCreate--=" + type);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, so coming back from another screen replaces the list.
        init(1, type);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    /**
     * Records the page before sending, so pageNum always reflects the latest request, and sends
     * the page number as a string.
     */
    public void init(int page, int type) {
        pageNum = page;
        OrderListAction orderListAction = new OrderListAction();
        orderListAction.setPrmPageNo("" + page);
        orderListAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        // Example: type 2 sends filter "3". A type outside 0 to 4 leaves the filter unset on the
        // action.
        switch (type) {
            case 0:
                orderListAction.setFilter("0");
                break;
            case 1:
                orderListAction.setFilter("9");
                break;
            case 2:
                orderListAction.setFilter("3");
                break;
            case 3:
                orderListAction.setFilter("12");
                break;
            case 4:
                orderListAction.setFilter("11");
                break;


        }


        initnet(orderListAction, page);
    }

    /**
     * The page is captured as final, so the callback can decide between replacing and appending
     * even if pageNum changes while the request is in flight.
     */
    private void initnet(OrderListAction action, final int page) {



        HttpManager.getInstance().doPageActionPostL(getActivity(), action,
                new GPageCallBackRL<OrderListResponse>() {
                    @Override
                    public void onError(ActionException e) {
                        super.onError(e);
                        // Null once the view is unbound, so a late error only stops the refresh
                        // animation while the view exists, reporting failure.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onPageResult(
                            BaseResultHasPageEntityRL<OrderListResponse> pageResult) {

                        // A result arriving after onDestroyView is dropped, because every bound
                        // view is null by then.
                        if (smartRefreshLayout == null) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh(true);
                        // Leaves the loading state set in onCreateView.
                        rootlayout.showView("contentView");

                        // When the response has no cancel reasons, the earlier list is kept for
                        // both the cancel view and the details intent.
                        if (pageResult.getResult() != null && pageResult.getResult().getCancleType() != null) {
                            orderCancleView.getAdapter().setResult(pageResult.getResult().getCancleType());

                            cancleType=pageResult.getResult().getCancleType();
                        }


                        if (pageResult != null && pageResult.getResult() != null && pageResult.getResult().getOrders() != null &&
                                pageResult.getResult().getOrders().size() > 0) {
                            llShowNull.setVisibility(View.GONE);
                            afrecyclerviw.setVisibility(View.VISIBLE);


                            // Example: if totalPageCount is "3", page 3 marks the adapter and list
                            // as finished so no further page is requested, while page 2 keeps
                            // loading enabled.
                            if (page >= Integer.parseInt(pageResult.getPage().getTotalPageCount())) {

                                orderAdapter.setIsLastPage();
                                afrecyclerviw.setIsLastPage(true);
                            } else {
                                afrecyclerviw.setIsLastPage(false);
                            }

                            // Page 1 replaces the adapter data (refresh, resume, reload); any
                            // later page is appended.
                            if (page == 1) {
                                orderAdapter.setResult(pageResult.getResult());

                            } else {
                                orderAdapter.addResult(pageResult.getResult());
                            }

                            LogUtils.e("orderSize", "-----orderSize-----" + pageResult.getResult().getOrders().size());
                        } else {
                            // An empty later page leaves the rows already loaded on screen; only
                            // an empty first page shows the empty view.
                            if (page == 1) {

                                llShowNull.setVisibility(View.VISIBLE);
                                afrecyclerviw.setVisibility(View.GONE);
                            }
                        }



                    }

                    // Left empty because paged data is handled in onPageResult.
                    @Override
                    public void onResult(OrderListResponse response) {

                    }
                });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_orderlayout, container, false);
        // Binding must come before any bound field is used below.
        unbinder = ButterKnife.bind(this, view);
        // Stays in the loading state until the first page result arrives.
        rootlayout.showView("loadingView");

        orderCancleView = new OrderCancleView(getActivity());

        // The adapter and cancel view are recreated each time the view is created, so they never
        // outlive the bound views.
        orderAdapter = new OrderAdapter(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setHasFixedSize(true);

        afrecyclerviw.setAdapter(orderAdapter);


        // Routes each row action by order number: cancel, open details, confirm receipt or cancel
        // a return.
        orderAdapter.setListener(new OrderAdapter.OnitemClickCanclelistener() {
            @Override
            public void onCancleOrder(String orderNo) {
                orderCancleView.setOrderNo(orderNo);
                orderCancleView.show();
            }


            @Override
            public void onToOrderDetailsActivity(String orderNo) {
                Intent intent = new Intent();
                intent.putExtra("OrderNo", orderNo);
                // Sends the cancel reasons currently held, which may still be the initial empty
                // list.
                intent.putStringArrayListExtra("cancleType", (ArrayList<String>) cancleType);

                intent.setClass(getActivity(), OrderDetailsActivity.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void onGetOderOK(String orderNo) {
                shoePop(orderNo);

            }

            @Override
            public void onReturnCancle(String orderNo) {
                shoeReturnPop(orderNo);

            }
        });

        // After a cancel made through the view, the list is reloaded from the first page.
        orderCancleView.setRefresh(new OrderCancleView.RefreshOrder() {
            @Override
            public void refreshOrder() {
                pageNum = 1;
                init(pageNum, type);
            }
        });
        initListener();
        return view;
    }


    /**
     * Asks for confirmation first; only the confirm click posts ReceiptGoodsAction, and on success
     * it shows a toast and reloads page 1 so the order's new state appears.
     */
    private void shoePop(final String orderNo) {
        ShowExitActivityDialog showPop = new ShowExitActivityDialog(
                getActivity(),
                getActivity().getResources().getString(R.string.view_mine_myOrder_son_goods_title),
                getActivity().getResources().getString(R.string.dialog_mine_setting_cancel),
                getActivity().getResources().getString(R.string.dialog_mine_setting_ok));


        showPop.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ReceiptGoodsAction action = new ReceiptGoodsAction();
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                action.setOrderNo(orderNo);
                HttpManager.getInstance().doActionPost(getActivity(), action, new GCallBack<ReceiptGoodsResponse>() {
                    @Override
                    public void onResult(ReceiptGoodsResponse response) {

                        SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_mine_myOrder_goods_success));
                        pageNum = 1;
                        init(pageNum, type);
                    }
                });

            }
        }, null);
        showPop.show();
    }

    /**
     * Confirmation dialog whose confirm click hands the order number to returnCancel.
     */
    private void shoeReturnPop(final String orderNo) {
        ShowExitActivityDialog showPop = new ShowExitActivityDialog(
                getActivity(),
                getActivity().getResources().getString(R.string.view_mine_myOrder_goods_return_title),
                getActivity().getResources().getString(R.string.dialog_mine_setting_cancel),
                getActivity().getResources().getString(R.string.dialog_mine_setting_ok));

        showPop.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                returnCancel(orderNo);
            }
        }, null);
        showPop.show();
    }


    /**
     * Called once from onCreateView, after binding, to wire the list, root layout and refresh
     * layout.
     */
    private void initListener() {
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // Increments first, so the request is for the page after the last one loaded.
                pageNum++;
                init(pageNum, type);
            }

            @Override
            public void isRefresh(boolean isRefresh) {

            }
        });

        rootlayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                pageNum = 1;
                init(pageNum, type);
            }
        });





        // Paging is driven by the list's own listener, so the refresh layout handles only
        // pull-to-refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                init(pageNum, type);


            }
        });






    }


    /**
     * Posts ReturnGoodsCancelAction for the current user; on success it shows a toast and reloads
     * page 1.
     */
    private void returnCancel(String orderNo) {
        ReturnGoodsCancelAction action = new ReturnGoodsCancelAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setOrderNo(orderNo);
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<SuccessReponse>() {
            @Override
            public void onResult(SuccessReponse response) {
                Toast.makeText(getActivity(), "取消申请成功", Toast.LENGTH_SHORT).show();
                pageNum = 1;
                init(pageNum, type);

            }

            @Override
            public void onError(ActionException exception) {
                // The server message is shown when there is one. Otherwise a generic failure
                // toast is shown.
                if (exception.getExceptionMessage() != null) {
                    Toast.makeText(getActivity(), exception.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "取消申请失败", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null, which is what the null checks in the request
        // callbacks test for.
        unbinder.unbind();
    }
}
