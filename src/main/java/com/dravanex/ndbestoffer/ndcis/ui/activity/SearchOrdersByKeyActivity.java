/*
 * Shows the signed-in user's orders that match a keyword taken from the launching intent, loaded
 * page by page into an OrderAdapter list. onResume wires the click and refresh listeners and
 * requests page 1. Pull-to-refresh, a confirmed receipt and the cancel dialog's refresh callback
 * also go back to page 1, while the list's next-page listener increments pageNum. getDataForNet
 * builds each request from pageNum and the keyword, and its callback replaces or appends rows,
 * marks the last page, and switches between the content and empty views. It also rolls pageNum
 * back when a later page fails.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ReceiptGoodsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SearchOrdersByKeyAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.BuyConsultActivityReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderListResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReceiptGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.OrderAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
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
 *模糊搜索订单
 */
public class SearchOrdersByKeyActivity extends BaseActivity implements View.OnClickListener {


  /**
   * Keyword from the intent extra "keyword". It is sent as the product-name filter and handed back
   * as the result when the screen closes, and may be null.
   */
  private String searchTextPar = null;
  @BindView(R.id.finish)
  ImageView finish;
  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.et_search)
  TextView etSearch;
  @BindView(R.id.ll_searh)
  LinearLayout llSearh;
  @BindView(R.id.afrecyclerviw)
  AFRecyclerView afrecyclerviw;
  @BindView(R.id.rootlayout)
  RootLayout rootlayout;
  @BindView(R.id.ll_root)
  LinearLayout llRoot;
  /**
   * Current page, shared by every load: set to 1 for a fresh load, raised by one for the next
   * page, lowered again if that page fails.
   */
  private int pageNum = 1;
  private OrderAdapter orderAdapter;
  @BindView(R.id.headview)
  ClassicsHeader headview;
  OrderCancleView orderCancleView;
  private SearchOrdersByKeyAction mSearchOrdersByKeyAction;
  @BindView(R.id.tv_show_null)
  TextView tvShowNull;
  @BindView(R.id.ll_show_null)
  LinearLayout llShowNull;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  private List<BuyConsultActivityReponse.ProductReviewListBean> mProductReviewListBean = new ArrayList<>();
  /**
   * Cancel reasons from the latest response, forwarded to the order details screen. It starts as
   * an empty ArrayList.
   */
  private List<String> cancleType = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_orders_by_key);
    ButterKnife.bind(SearchOrdersByKeyActivity.this);
    // The search field is filled only when a keyword was passed; otherwise it keeps its layout
    // text.
    searchTextPar = getIntent().getStringExtra("keyword");
    if (searchTextPar != null) {
      etSearch.setText(searchTextPar);
    }
    orderAdapter = new OrderAdapter(this);
    afrecyclerviw.setLayoutManager(new LinearLayoutManager(this));
    afrecyclerviw.setHasFixedSize(true);
    afrecyclerviw.setAdapter(orderAdapter);
    orderCancleView = new OrderCancleView(this);
    // The adapter reports row actions here: cancel opens the cancel dialog, a row tap opens
    // details, and confirm-receipt posts a request.
    orderAdapter.setListener(new OrderAdapter.OnitemClickCanclelistener() {

      @Override
      public void onCancleOrder(String OrderNo) {
        orderCancleView.setOrderNo(OrderNo);
        orderCancleView.show();
      }

      @Override
      public void onReturnCancle(String OrderNo) {
      }

      @Override
      public void onToOrderDetailsActivity(String orderNo) {
        Intent intent = new Intent();
        intent.putExtra("OrderNo", orderNo);
        // Passes the current cancel reasons so the details screen has them without another
        // request.
        intent.putStringArrayListExtra("cancleType", (ArrayList<String>) cancleType);
        intent.setClass(SearchOrdersByKeyActivity.this, OrderDetailsActivity.class);
        startActivity(intent);
      }

      @Override
      public void onGetOderOK(String OrderNo) {
        ReceiptGoodsAction mReceiptGoodsAction = new ReceiptGoodsAction();
        // The request is tied to the user held by APPManager, which assumes a signed-in user.
        mReceiptGoodsAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mReceiptGoodsAction.setOrderNo(OrderNo);
        HttpManager.getInstance().doActionPost(SearchOrdersByKeyActivity.this, mReceiptGoodsAction, new GCallBack<ReceiptGoodsResponse>() {
          @Override
          public void onResult(ReceiptGoodsResponse response) {
            SystemUtil.Toast(SearchOrdersByKeyActivity.this, "收货成功");
            // After receipt is confirmed, the list reloads from page 1 so the order shows its new
            // state.
            pageNum = 1;
            getDataForNet(pageNum);
          }
        });
      }
    });

    // When the dialog finishes a cancellation, page 1 is requested again so the cancelled order's
    // new state is fetched.
    orderCancleView.setRefresh(new OrderCancleView.RefreshOrder() {
      @Override
      public void refreshOrder() {
        pageNum = 1;
        getDataForNet(pageNum);
      }
    });
  }


  @Override
  protected void onResume() {
    super.onResume();
    StatusBarUtil.setStatusBarColor(this, R.color.white_back);
    int height = StatusBarUtil.getStatusBarHeight(this);
    StatusBarUtil.setMargins(llRoot, 0, height, 0, 0);
    // Runs on every resume, so listeners are set again and page 1 is requested each time the screen
    // returns.
    initListener();
  }

  private void initListener() {
    finish.setOnClickListener(this);
    llSearh.setOnClickListener(this);
    // Paging does not use the refresh layout's own load-more; it comes from AFRecyclerView's
    // next-page listener below.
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
      public void isRefresh(boolean isRefresh) {
      }

      @Override
      public void loadData() {
        // Advances the shared page before the request, and onError undoes the step if this page
        // fails.
        pageNum++;
        getDataForNet(pageNum);
      }
    });
    pageNum = 1;
    getDataForNet(pageNum);
  }

  private void getDataForNet(final int page) {
    // A new action is built per call. The page sent is read from pageNum, which every caller sets
    // before calling.
    mSearchOrdersByKeyAction = new SearchOrdersByKeyAction();
    mSearchOrdersByKeyAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
    mSearchOrdersByKeyAction.setPrmPageNo(pageNum + "");
    // Filter value "0" is fixed for this search.
    mSearchOrdersByKeyAction.setFilter("0");
    mSearchOrdersByKeyAction.setProductName(searchTextPar);
    HttpManager.getInstance().doPageActionPostL(null, mSearchOrdersByKeyAction, new GPageCallBackRL<OrderListResponse>() {

      @Override
      public void onResult(OrderListResponse response) {
      }
      @Override
      public void onPageResult(BaseResultHasPageEntityRL<OrderListResponse> response) {
        // Ends the pull-to-refresh animation on any response, including an empty one.
        smartRefreshLayout.finishRefresh(true);
        if (response != null) {
          // Cancel reasons are copied only when present, so a response without them keeps the
          // earlier list.
          if (response.getResult() != null&&response.getResult().getCancleType()!=null) {
            orderCancleView.getAdapter().setResult(response.getResult().getCancleType());
            cancleType = response.getResult().getCancleType();
          }
          if (response != null && response.getResult() != null && response.getResult().getOrders() != null && response.getResult().getOrders().size() > 0) {
            rootlayout.showView("contentView");
            if (response.getPage() != null) {
              // Example: on page 3 with a total page count of "3", 3 >= 3 marks the last page and
              // next-page loading stops. On page 2 it stays enabled.
              if (page >= Integer.parseInt(response.getPage().getTotalPageCount())) {
                orderAdapter.setIsLastPage();
                afrecyclerviw.setIsLastPage(true);
              } else {
                afrecyclerviw.setIsLastPage(false);
              }
            }
            // Page 1 replaces the rows and replays the layout animation, and later pages append to
            // what is shown.
            if (page == 1) {
              orderAdapter.setResult(response.getResult());
              LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
            } else {
              orderAdapter.addResult(response.getResult());
            }
          } else {
            // With no orders, page 1 shows the empty view, while a later empty page only refreshes
            // the adapter and leaves earlier rows visible.
            orderAdapter.notifyDataSetChanged();
            if (page == 1) {
              rootlayout.showView("emptyView");
            }
          }
        }
      }

      @Override
      public void onError(ActionException exception) {
        smartRefreshLayout.finishRefresh(false);
        // Rolls back a failed next-page load so the next scroll asks for the same page again.
        // Example: page 3 fails, pageNum becomes 2, and the next loadData requests 3 again. If a
        // refresh has already reset pageNum to 1, pageNum no longer equals page and nothing
        // changes.
        if (page > 1 && pageNum == page) {
          pageNum = page - 1;
        }
        // Only errors with code "1" and a message show a toast, and other failures pass silently.
        if (exception.getCode().equals("1")) {
          if (exception.getExceptionMessage() != null) {
            Toast.makeText(mContext, exception.getExceptionMessage(), Toast.LENGTH_SHORT).show();
          }
        }
      }

    });

  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    switch (view.getId()) {
      case R.id.finish:
        intent.putExtra("result", searchTextPar);
          // Result code 2 carries the keyword under "result". Both buttons return the same data to
          // the caller.
          setResult(2, intent);
          finish();
        break;
      case R.id.ll_searh:
        intent.putExtra("result", searchTextPar);
        setResult(2, intent);
        finish();
        finish();
        break;
    }
  }
}
