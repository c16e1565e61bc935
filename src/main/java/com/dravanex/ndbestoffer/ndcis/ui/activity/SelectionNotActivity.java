/*
 * Shows a paged two-column grid of products for a keyword search, lets the user re-sort it, and
 * offers a button that scrolls back to the top. onCreate reads the intent extras, builds the grid
 * and the scroll listener, then makes the first request through initF. The sort bar and the list's
 * load-more listener call initF again, sharing the pageNum and orderType fields. The back and
 * search-bar actions hand the keyword back to the caller as "result" with result code 2.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.SearchProdSelectAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SearchProdSelect;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectionAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.ProductSelectView;

/**
 * 精选
 */

public class SelectionNotActivity extends BaseActivity {


    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_searh)
    LinearLayout llSearh;
    @BindView(R.id.produceselectview)
    ProductSelectView produceselectview;
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.imageViewTop)
    ImageView imageViewTop;
    /**
     * Filled from the "keyword" extra. It is the search term when no "isTag" extra was passed, and
     * it is always the value sent back as "result".
     */
    private String etSeartStr;
    private SelectionAdapter adapter;
    private GridLayoutManager gridLayoutManager;

    private String searchText;//搜索栏
    /**
     * The page most recently requested. A sort change resets it to 1, each load-more adds 1, and a
     * failed later page rolls it back.
     */
    private int pageNum = 1;
    /**
     * Sent as the orderby parameter: 0 sales, 10 points, and 1 or 2 for price from highest or
     * lowest.
     */
    private int orderType = 0;
    private String isTag;
    private int mScrollY = 0;//页面滑动距离
    /**
     * When this is non-null, sort and paging requests use searchTextPar with tag "1" in place of
     * etSeartStr and isTag.
     */
    private String isTagPar = null;
    private String searchTextPar = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_not);
        ButterKnife.bind(this);

        searchTextPar = getIntent().getStringExtra("searchText");
        isTagPar = getIntent().getStringExtra("isTag");

        initView();
        setScoll();

        produceselectview.setOnitemListener(new ProductSelectView.OnClickitemListener() {
            @Override
            public void getItemSelect(int index, int sortOrder) {
                // Going back to page 1 makes initF replace the grid's contents rather than add to
                // them.
                pageNum = 1;
                switch (index) {
                    case 0://销量
                        orderType = 0;
                        break;
                    case 1://积分
                        orderType = 10;
                        break;
                    // If sortOrder is neither 1 nor 2, orderType keeps its previous value.
                    case 2://价格排序(1-最高价;2-最低价)
                        if (sortOrder == 1) {
                            orderType = 1;
                        } else if (sortOrder == 2) {
                            orderType = 2;
                        }
                        break;
                }
                if (isTagPar != null){
                    initF(0, 0, pageNum, searchTextPar, orderType, "1");
                } else {
                    initF(0, 0, pageNum, etSeartStr, orderType, isTag);
                }
            }
        });


        // The first load picks its term by whether "searchText" was passed, and shows that term in
        // the search bar. Later loads pick their term by whether "isTag" was passed.
        if (searchTextPar != null){
            etSearch.setText(searchTextPar);
            initF(0, 0, pageNum, searchTextPar, orderType, "1");
        } else {
            initF(0, 0, pageNum, etSeartStr, orderType, isTag);
        }

    }

    private void initView() {
        produceselectview.setNotSelectOrder();
        etSeartStr = getIntent().getStringExtra("keyword");
        etSearch.setText(etSeartStr);//搜索栏
        adapter = new SelectionAdapter(mContext);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // The item at index getItemCountTotal() fills both columns, and every other item takes one
        // column. For example, with 6 items, position 6 spans the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == adapter.getItemCountTotal()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        afrecyclerviw.setLayoutManager(gridLayoutManager);
        afrecyclerviw.setAdapter(adapter);
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // The page number goes up before the request is sent. onError in initF lowers it
                // again if that page fails, so the next scroll asks for the same page.
                pageNum++;
                if (isTagPar != null){
                    initF(0, 0, pageNum, searchTextPar, orderType, "1");
                } else {
                    initF(0, 0, pageNum, etSeartStr, orderType, isTag);
                }

            }

            @Override
            public void isRefresh(boolean isRefrsh) {

            }
        });

    }

    /**
     * Builds one search request and posts it. The final pageNum parameter, captured by the
     * callback, is the page this request asked for, while SelectionNotActivity.this.pageNum may
     * have moved on by the time the reply arrives. A null term sends nothing, so the layout keeps
     * whichever view it already shows.
     */
    private void initF(final int horizTilteFlag, final int isResetorder, final int pageNum, String searchTest, int orderType, String isTag) {
        if (searchTest == null)
            return;

        SearchProdSelectAction searchProdSelectAction = new SearchProdSelectAction();
        if (searchTest != null)
            searchProdSelectAction.setKeywords(searchTest);
        // Numbers go out as decimal strings; for example, page 3 with price-high sorting sends "3"
        // and "1".
        searchProdSelectAction.setPrmPageNo(pageNum + "");
        searchProdSelectAction.setOrderby(orderType + "");
        if (isTag != null)
        searchProdSelectAction.setIsTag(isTag);
        HttpManager.getInstance().doPageActionPost(this, searchProdSelectAction, new GPageCallBack<SearchProdSelect>() {
            @Override
            public void onPageResult(BaseResultHasPageEntity<SearchProdSelect> resultBean) {
                // An empty or null result shows the empty view only on page 1. A later page keeps
                // the items already shown.
                if (resultBean.getResult() != null && resultBean.getResult().size() > 0) {
                    rootlayout.showView("contentView");

                    // Once the requested page reaches the total page count, for example page 2 of
                    // 2, both the adapter and the list are marked as being on the last page.
                    // Otherwise the adapter is told to show its footer.
                    if (resultBean.getPage() != null) {
                        if (pageNum >= resultBean.getPage().getTotalPageCount()) {
                            adapter.setIsLastPage();
                            afrecyclerviw.setIsLastPage(true);
                        } else {
                            adapter.setLoadDisplayFootView();
                            afrecyclerviw.setIsLastPage(false);
                        }
                    }
                    // Page 1 goes to setResult and runs the layout animation, while later pages go
                    // to setAllResult.
                    if (pageNum == 1) {
                        adapter.setResult(resultBean.getResult());
                        LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                    } else {
                        adapter.setAllResult(resultBean.getResult());
                    }
                } else if (pageNum == 1) {
                    rootlayout.showView("emptyView");
                }
            }

            @Override
            public void onResult(SearchProdSelect item) {

            }

            @Override
            public void onError(ActionException ne) {
                super.onError(ne);
                // A failed page 1 shows the error view. For a later page, the field is lowered
                // only if it still equals the failed page, so a newer request, such as a sort
                // reset to 1, is not undone. For example, if page 3 fails while the field is 3,
                // the field goes back to 2.
                if (pageNum == 1) {
                    rootlayout.showView("errorView");
                } else if (SelectionNotActivity.this.pageNum == pageNum) {
                    SelectionNotActivity.this.pageNum--;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: it colours the status bar and sets the root's top margin to the
        // status bar height, so content starts below it.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int height = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, height, 0, 0);
    }

    /**
     * 返回顶部
     */
    @OnClick(R.id.imageViewTop)
    public void onImageViewTopClicked() {
        // The offset counter is reset because mScrollY only tracks distance by adding up scroll
        // deltas from the top.
        afrecyclerviw.scrollToPosition(0);
        mScrollY = 0;
        imageViewTop.setVisibility(View.GONE);
    }

    //页面滑动
    private void setScoll() {
        afrecyclerviw.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The threshold is the display height plus 30 pixels; for example, 1950 on a
                // 1920-pixel-high screen.
                if (mScrollY >= getResources().getDisplayMetrics().heightPixels + 30) {//超过一屏返回顶部按钮出现
                    imageViewTop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mScrollY is the running sum of vertical deltas. Any positive total shows the top
                // button, and zero or less hides it.
                mScrollY += dy;
                if (mScrollY > 0) {
                    if (imageViewTop.getVisibility() != View.VISIBLE) {//实现最顶部不出现按钮
                        imageViewTop.setVisibility(View.VISIBLE);
                    }
                } else if (imageViewTop.getVisibility() != View.GONE) {//实现最顶部不出现按钮
                    imageViewTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.finish)
    public void finish(View view) {
        // Returns the current keyword to the calling activity with result code 2 before closing.
        Intent intent = new Intent();
        intent.putExtra("result", etSeartStr);//回传值给原始activity
        setResult(2, intent);
        finish();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("result", etSeartStr);//回传值给原始activity
        setResult(2, intent);
        finish();
    }

    @OnClick(R.id.ll_searh)
    public void ll_searh(View view) {
        // A missing or empty "isTag" extra, or any value other than "1", returns the keyword and
        // closes this screen. A value of "1" sets the same result but opens NDSearchActivity
        // without closing this one.
        if (TextUtils.isEmpty(isTagPar)){
            Intent intent = new Intent();
            intent.putExtra("result", etSeartStr);//回传值给原始activity
            setResult(2, intent);
            finish();
        } else if (isTagPar.equals("1")){
            Intent intent = new Intent();
            intent.putExtra("result", etSeartStr);//回传值给原始activity
            setResult(2, intent);
            startActivity(new Intent(this,NDSearchActivity.class));
        } else {
            Intent intent = new Intent();
            intent.putExtra("result", etSeartStr);//回传值给原始activity
            setResult(2, intent);
            finish();
        }

    }
}
