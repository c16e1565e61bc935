/*
 * Shows one tab of a paged delivery-order list. Each page request runs on a worker thread, and its
 * result is applied on the UI thread to a pull-to-refresh layout, a state-switching root layout
 * and an adapter that either replaces or appends rows. The shipping-status tab, pay status and
 * time range are kept in fields, so later requests from pull-to-refresh, the error-reload button,
 * load-more, resume or a finished order action reuse the same filters. Item callbacks open the
 * detail screen or confirmation dialogs for cancelling, confirming receipt or cancelling a return
 * request, and each successful action reloads page 1.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.dravanex.ndbestoffer.ndcis.http.JsonOrEntyTools;
import com.dravanex.ndbestoffer.ndcis.http.action.DeliveryOrderListAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReceiptGoodsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReturnGoodsCancelAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.DeliveryOrderListResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReceiptGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.WuLiuOrderDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.NdcisDeliveryOrderAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitPayDialog;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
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

import one.kzm.com.library.util.AppFramentUtil;

public class DeliveryOrderFragment extends Fragment {
    /**
     * Shipping-status filter. It starts from the "type" argument in onCreate and is overwritten by
     * every initDataForNet call.
     */
    private int type;
    /**
     * Page most recently requested. A result is applied only while its page still equals this, so
     * issuing a newer request makes results still in flight for older pages be dropped.
     */
    private int pageNum = 1;
    // the filters of the last request; paging, refresh and reload keep them
    private int payStatus = 0;
    private String beginTime = "", endTime = "";
    private View view;
    private NdcisDeliveryOrderAdapter orderAdapter;
    private List<String> cancleType = new ArrayList<>();
    /**
     * Created once per view in onCreateView, after setAdapter. The adapter's cancel callback reads
     * this field only when an item is clicked, and by then it is set.
     */
    private OrderCancleView orderCancleView;
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;

    /**
     * Stores the shipping-status tab in the arguments bundle under "type". Fragment arguments are
     * restored by the framework when the fragment is recreated, so onCreate can always read the
     * value back.
     */
    public static DeliveryOrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        DeliveryOrderFragment fragment = new DeliveryOrderFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when arguments were set, as newInstance does. A missing
        // key yields 0, which the request sends as an empty shipping status.
        type = getArguments().getInt("type");
        LogUtils.e("typeorderfragment","type-onCreate--="+type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_orderlayout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The loading state stays visible until a result handler switches the root layout to the
        // content view.
        rootlayout.showView("loadingView");
        setAdapter();
        orderCancleView = new OrderCancleView(getActivity());
        // After the cancel view completes, page 1 is reloaded with the current filters.
        orderCancleView.setRefresh(new OrderCancleView.RefreshOrder() {
            @Override
            public void refreshOrder() {
                pageNum = 1;
                initDataForNet(pageNum, type, payStatus, beginTime, endTime);
            }
        });
        // Listeners are attached last because they use the bound views and the adapter set up
        // above.
        initListener();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first: page 1 again, with the current filters.
        initDataForNet(1, type, payStatus, beginTime, endTime);
    }

    /**
     * Wires a linear list to a new adapter and routes its four item callbacks. Cancel opens the
     * shared cancel view for that order, and details starts the detail activity with the order
     * number under "ShippingOrderNo". Receipt confirmation and return cancellation each open a
     * confirmation dialog.
     */
    private void setAdapter() {
        orderAdapter = new NdcisDeliveryOrderAdapter(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setAdapter(orderAdapter);
        orderAdapter.setListener(new NdcisDeliveryOrderAdapter.OnitemClickCanclelistener() {
            @Override
            public void onCancleOrder(String orderNo) {

                // The order number is set before show so that the cancel view acts on the clicked
                // order.
                orderCancleView.setOrderNo(orderNo);
                orderCancleView.show();


            }

            @Override
            public void onToOrderDetailsActivity(String orderNo) {
                Intent intent=new Intent();
                intent.putExtra("ShippingOrderNo", orderNo);
                intent.setClass(getActivity(), WuLiuOrderDetailsActivity.class);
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
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Copies every argument into the fields first, so a later refresh, reload or load-more repeats
     * this query. It then builds the request and posts it off the UI thread. For example, page 2
     * with shippingStatus 3 sets pageNum to 2 and sends page "2" with shipping status "3".
     */
    public void initDataForNet(final int page, int shippingStatus, int payStatus, String starrTime, String endTime) {
        AppFramentUtil.logCatUtil.i("initDataForNet","page=" + page);
        AppFramentUtil.logCatUtil.i("initDataForNet","shippingStatus=" + shippingStatus);
        AppFramentUtil.logCatUtil.i("initDataForNet","payStatus=" + payStatus);
        AppFramentUtil.logCatUtil.i("initDataForNet","startTime=" + starrTime);
        AppFramentUtil.logCatUtil.i("initDataForNet","endTime=" + endTime);
        pageNum = page;
        type = shippingStatus;
        this.payStatus = payStatus;
        this.beginTime = starrTime;
        this.endTime = endTime;
        final DeliveryOrderListAction orderListAction = new DeliveryOrderListAction();
        orderListAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        orderListAction.setPrmPageNo(page + "");
        orderListAction.setBeginTime(starrTime);
        orderListAction.setEndTime(endTime);
        // 0 sends an empty shipping status and 1 to 4 send the digit. Any other value leaves the
        // request's shipping status unset.
        switch (shippingStatus) {
            case 0:
                orderListAction.setShippingStatus("");
                break;
            case 1:
                orderListAction.setShippingStatus("1");
                break;
            case 2:
                orderListAction.setShippingStatus("2");
                break;
            case 3:
                orderListAction.setShippingStatus("3");
                break;
            case 4:
                orderListAction.setShippingStatus("4");
                break;

        }
        // Pay status follows the same rule: 0 sends an empty string, 1 to 3 are sent as the digit,
        // and any other value skips the setter.
        switch (payStatus) {
            case 0:
                orderListAction.setPayStatus("");
                break;
            case 1:
                orderListAction.setPayStatus("1");
                break;
            case 2:
                orderListAction.setPayStatus("2");
                break;
            case 3:
                orderListAction.setPayStatus("3");
                break;
        }
        // Returns before any request when the fragment has no activity. The captured activity is
        // what the worker thread posts back through.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking post on the worker thread. A null result takes the failure branch
                // below.
                String result = HttpManager.getInstance().doPageActionPost2(activity, orderListAction);
                if (result != null) {
                    // Parsing and logging happen on the worker thread, and only view changes are
                    // posted to the UI thread.
                    final BaseResultPageEntity result1 = (BaseResultPageEntity) JsonOrEntyTools.getEnty(result, BaseResultPageEntity.class);
                    AppFramentUtil.logCatUtil.i("result",result1.toString());
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null refresh layout means onDestroyView already unbound the views.
                            // A page different from pageNum means a newer request was issued. For
                            // example, if load-more asked for page 3 and a refresh then set
                            // pageNum back to 1, the page 3 result is ignored here.
                            if (smartRefreshLayout == null || page != pageNum) {
                                return;
                            }
                            // The refresh header is finished here for a non-null result; a
                            // null result finishes it as failed in the branch below.
                            smartRefreshLayout.finishRefresh(true);
                            rootlayout.showView("contentView");
                            // The envelope's result payload is parsed a second time, into order
                            // rows.
                            ArrayList<DeliveryOrderListResponse> orderlist = (ArrayList<DeliveryOrderListResponse>) JsonOrEntyTools.getEntyList(result1.getResult(), DeliveryOrderListResponse.class);
                            // A null or empty first page hides the recycler and shows the
                            // empty placeholder. An empty later page marks the list as complete.
                            if (orderlist != null && orderlist.size() > 0) {
                                llShowNull.setVisibility(View.GONE);
                                afrecyclerviw.setVisibility(View.VISIBLE);
                                if (result1.getPage() != null) {
                                    // The last-page check compares the requested page against the
                                    // server's total page count. For example, with a total of 3
                                    // and page 3, the footer switches to its last-page state
                                    // and AFRecyclerView stops requesting more. When the response
                                    // has no page info, the footer state is left untouched.
                                    if (page >= result1.getPage().getTotalPageCount()) {
                                        orderAdapter.setIsLastPage();
                                        afrecyclerviw.setIsLastPage(true);
                                    } else {
                                        orderAdapter.setLoadDisplayFootView();
                                        afrecyclerviw.setIsLastPage(false);
                                    }
                                }
                                // This decides between replacing and appending using the page
                                // that was requested. Page 1 replaces the list and replays the
                                // layout animation; any later page is appended.
                                if (page == 1) {
                                    orderAdapter.setResult(orderlist);
                                    LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                                } else {
                                    orderAdapter.addResult(orderlist);
                                }
                            } else if (page == 1) {
                                llShowNull.setVisibility(View.VISIBLE);
                                afrecyclerviw.setVisibility(View.GONE);
                            } else {
                                orderAdapter.setIsLastPage();
                                afrecyclerviw.setIsLastPage(true);
                            }
                        }
                    });


                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppFramentUtil.logCatUtil.i("result","接口请求失败");
                            // Same guard as the success path, so a stale failure neither shows a
                            // toast nor ends a newer refresh.
                            if (smartRefreshLayout == null || page != pageNum) {
                                return;
                            }
                            // Marks the pull-to-refresh as failed. The adapter keeps whatever rows
                            // it already had.
                            smartRefreshLayout.finishRefresh(false);
                            rootlayout.showView("contentView");
                            Toast.makeText(activity, "接口请求失败", Toast.LENGTH_SHORT).show();
                        }
                    });

                }


            }
        }).start();


    }

    /**
     * Asks for confirmation before posting the receipt request for the order. On success it shows
     * a toast and reloads page 1 with the stored filters.
     */
    private void shoePop(final String orderNo) {
        ShowExitPayDialog showExitPayDialog = new ShowExitPayDialog(getActivity(),"0",getActivity().getResources().getString(R.string.view_mine_myOrder_goods_title),getActivity().getResources().getString(R.string.view_mine_myOrder_son_goods_title),getActivity().getResources().getString(R.string.dialog_mine_setting_cancel),getActivity().getResources().getString(R.string.dialog_mine_setting_ok));
        showExitPayDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ReceiptGoodsAction receiptGoodsAction = new ReceiptGoodsAction();
                receiptGoodsAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                receiptGoodsAction.setOrderNo(orderNo);
                HttpManager.getInstance().doActionPost(getActivity(), receiptGoodsAction, new GCallBack<ReceiptGoodsResponse>() {
                    @Override
                    public void onResult(ReceiptGoodsResponse response) {
                        SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_mine_myOrder_goods_success));
                        pageNum = 1;

                        initDataForNet(pageNum, type, payStatus, beginTime, endTime);
                    }

                });
            }
        }, null);
        showExitPayDialog.show();
    }
    /**
     * Asks for confirmation and then hands the order to returnCancel.
     */
    private void shoeReturnPop(final String orderNo) {
        ShowExitActivityDialog showExitActivityDialog = new ShowExitActivityDialog(getActivity(),getActivity().getResources().getString(R.string.view_mine_myOrder_goods_return_title),getActivity().getResources().getString(R.string.dialog_mine_setting_cancel),getActivity().getResources().getString(R.string.dialog_mine_setting_ok));
        showExitActivityDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnCancel(orderNo);
            }
        }, null);
        showExitActivityDialog.show();
    }

    private void initnet(DeliveryOrderListAction action) {

    }

    /**
     * Attaches the three ways the user triggers loading. Load-more advances pageNum, while error
     * reload and pull-to-refresh reset it to 1; all of them reuse the stored filters.
     */
    private void initListener() {
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // Incremented before the call so that initDataForNet stores the new page and the
                // guard accepts only its result. For example, once page 2 is shown, the next
                // load-more requests page 3.
                pageNum++;
                initDataForNet(pageNum, type, payStatus, beginTime, endTime);
            }

            @Override
            public void isRefresh(boolean isRefresh) {

            }
        });
        rootlayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                pageNum = 1;
                initDataForNet(pageNum, type, payStatus, beginTime, endTime);
            }
        });
        // SmartRefreshLayout's own load-more is turned off because paging is driven by the
        // AFRecyclerView listener above.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                initDataForNet(pageNum, type, payStatus, beginTime, endTime);
            }
        });
    }
    /**
     * Posts the return-cancel request for the order. Success shows a toast and reloads page 1. An
     * error is shown only when its code is "1" and it carries a message.
     */
    private void returnCancel(String orderNo){
        ReturnGoodsCancelAction returnGoodsCancelAction=new ReturnGoodsCancelAction();
        returnGoodsCancelAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        returnGoodsCancelAction.setOrderNo(orderNo);
        HttpManager.getInstance().doActionPost(null, returnGoodsCancelAction, new GCallBack<SuccessReponse>() {
            @Override
            public void onResult(SuccessReponse reponse) {
                Toast.makeText(getActivity(),"取消申请成功",Toast.LENGTH_SHORT).show();
                pageNum = 1;
                initDataForNet(pageNum, type, payStatus, beginTime, endTime);
            }

            @Override
            public void onError(ActionException e) {
                // Any other error code, or code "1" without a message, produces no toast.
                if(e.getCode().equals("1")&&e.getExceptionMessage()!=null){
                    Toast.makeText(getActivity(),e.getExceptionMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so result handlers that arrive later find
        // smartRefreshLayout null and return early.
        unbinder.unbind();
    }
}
