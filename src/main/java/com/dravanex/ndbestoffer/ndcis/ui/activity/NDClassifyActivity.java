/*
 * Shows the catalog's products in a three-column grid that opens product details when tapped.
 * onCreate builds the views, shows the loading view and starts the first request; pull-to-refresh
 * and the error view's reload run the same request again. Each reply sets the page to its content,
 * empty or error view and replaces the grid's items.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CatalogAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.CatalogResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ProductAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 分类：分类页（catalogs.html）的商品，三列显示，点击进入商品详情；下拉刷新重新加载。
 */
public class NDClassifyActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llRoot;
    private LinearLayout llBack;
    private ImageView ivBack;
    private RootLayout rootlayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created once in initView and reused; each successful load replaces its items through
     * setResult, so a refresh never appends.
     */
    private ProductAdapter2 productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndclassify);
        initView();
        // initView must run first, because both this call and getDataForNet use fields that it
        // assigns.
        rootlayout.showView("loadingView");
        getDataForNet();
    }

    private void initView() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rootlayout = (RootLayout) findViewById(R.id.rootlayout);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        llBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        productAdapter = new ProductAdapter2(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(productAdapter);
        // Only pull-to-refresh is enabled, since the request takes no page number and each load
        // returns the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // No loading view here: the pull header already shows progress, and both callbacks
                // end it.
                getDataForNet();
            }
        });
        rootlayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                // A tap on the error view has no active pull header, so the loading view is
                // switched in by hand before the request.
                rootlayout.showView("loadingView");
                getDataForNet();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Pushes llRoot down by the status bar's height, for example 24 px, so its content starts
        // below the bar; this runs again on every resume.
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    private void getDataForNet() {
        CatalogAction action = new CatalogAction();
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<CatalogResponse>() {
            @Override
            public void onResult(CatalogResponse response) {
                // Called on every reply so a pull in progress ends; it is still called on the
                // first load, when no pull is active.
                smartRefreshLayout.finishRefresh(true);
                // A null reply, a null product list and an empty list all lead to the empty view.
                if (response != null && response.getProducts() != null && response.getProducts().size() > 0) {
                    rootlayout.showView("contentView");
                    productAdapter.setResult(response.getProducts());
                } else {
                    rootlayout.showView("emptyView");
                }
            }

            @Override
            public void onError(ActionException e) {
                smartRefreshLayout.finishRefresh(false);
                rootlayout.showView("errorView");
                // Only errors with code "1" that carry a message show a toast; any other error
                // shows just the error view.
                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                    SystemUtil.Toast(mContext, e.getExceptionMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back row and its icon both close the screen.
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
