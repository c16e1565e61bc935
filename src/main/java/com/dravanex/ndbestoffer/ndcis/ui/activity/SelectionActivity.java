/*
 * Shows a category's products in a two-column grid, loaded page by page from the server, with
 * sorting, a filter drawer and a back-to-top button. The category id comes from the launching
 * intent or from a ProductItemMsg event. initF queries by that id, while initSeletMenu posts to a
 * filter path once a RefreshSelectionMsg has supplied one. Both requests share pageNum and
 * orderType: page 1 replaces the adapter's data and later pages append to it. flagSelectMenu
 * decides which request load-more and sort changes use. EventBus registration in onCreate is
 * undone in onDestroy, and subscribers run on the main thread.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.CloseDrawMsg;
import com.dravanex.ndbestoffer.ndcis.event.ProductItemMsg;
import com.dravanex.ndbestoffer.ndcis.event.ReSetDataMsg;
import com.dravanex.ndbestoffer.ndcis.event.RefreshSelectionMsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.NullAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SearchProdSelectAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SearchProdSelect;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectionAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.ProductSelectView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.SelectMenuLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品分类列表页
 */

public class SelectionActivity extends BaseActivity {
    /**
     * Shared by both request paths: every new query resets it to 1 and load-more increments it
     * before requesting.
     */
    private int pageNum = 1;  //初始化请求页数
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.select_dialog_listview)
    SelectMenuLayout selectDialogListview;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.produceselectview)
    ProductSelectView produceselectview;
    /**
     * Set in getItemSelect: position 0 gives 0, position 1 gives 10, and position 2 gives 1 or 2
     * depending on flag. It is sent as the orderby string.
     */
    private int orderType=0;//排序方式：0、10、1、2
    private SelectionAdapter adapter;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    /**
     * Set to 1 by initSeletMenu and never set back to 0 anywhere in this class, so after the first
     * filter, paging and sorting keep using the filter path.
     */
    private int flagSelectMenu=0; //0是没有select，1是select
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_searh)
    LinearLayout llSearh;
    /**
     * Both constants are 1. initF compares isResthoriTitle against ISRESTHORITITLE, and onCreate
     * passes both constants, so the first load fills the header, the search text and the filter
     * drawer.
     */
    private static final int ISRETRIGHTORDER=1;
    private static final int ISRESTHORITITLE=1;//默认是0，不执行，1执行
    private GridLayoutManager gridLayoutManager;
    private String searchStr;
    /**
     * Null until a RefreshSelectionMsg arrives.
     */
    private String pathUrl=null;//搜索条件显示的path
    /**
     * initF returns without sending any request while this is null, for example when the intent
     * lacks the "nd_to_selet" extra.
     */
    private String cataSearchId;//1是从上一页带来的id，2是赛选完后带来的id
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.imageViewTop)
    ImageView imageViewTop;
    /**
     * Running sum of the vertical scroll deltas from onScrolled. It approximates how far the list
     * is from its top.
     */
    private int  mScrollY=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        ButterKnife.bind(this);
        // Registration must happen before any event can reach the subscriber methods below.
        EventBus.getDefault().register(this);
        cataSearchId=getIntent().getStringExtra("nd_to_selet");
        initView();
        initListener();
        // The loading view stays until a callback switches to the content, error or empty view.
        rootlayout.showView("loadingView");
        initF(ISRESTHORITITLE,ISRETRIGHTORDER,pageNum,cataSearchId,orderType);
        setScoll();
    }
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        // The status bar is coloured and llRoot is pushed down by its height, so the content sits
        // below it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot,0,statusBarHeight,0,0);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Calls the no-argument Activity.finish(), not itself, because the parameter lists differ.
     */
    @OnClick(R.id.finish)
    public void finish(View v) {
        finish();
    }

    /**
     * subscribe 注册订阅者，在主线程回调
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void productmsg(ProductItemMsg msg) {
        if (msg != null) {
            LogUtils.e("productitemmsg", msg.toString());
            // A category change restarts at page 1 and passes 0, 0 to initF, so the header and the
            // filter drawer keep their current contents.
            pageNum = 1;
            cataSearchId=""+msg.getCategoryId();
            initF(0,0, pageNum,cataSearchId, orderType);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseDrawMsg(CloseDrawMsg msg) {
        drawerlayout.closeDrawers();
    }

    @OnClick(R.id.et_search)
    public void et_search(View v){
        Intent intent=new Intent();
        intent.setClass(this, NDSearchActivity.class);
        // searchStr is the first child category name set by initF. It is null before the first
        // header load succeeds.
        intent.putExtra("searchStr",searchStr);
        startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSelectionMsg(RefreshSelectionMsg msg) {
        // Storing the path here lets later sort and load-more calls reuse it through
        // initSeletMenu.
        pathUrl=msg.getPath();
        pageNum=1;
        initSeletMenu(pathUrl,pageNum,orderType);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReSetDataMsg(ReSetDataMsg msg) {
        pageNum=1;
        // Reloads page 1 by category with isRest=1, which refills the filter drawer but leaves the
        // header untouched.
        initF(1, 0,pageNum,cataSearchId,orderType);
    }

    /**
     * 筛选的获取列表
     * @param pathurl
     * @param pageNum
     * @param orderType
     */
    private void initSeletMenu(String pathurl, final int pageNum,int orderType) {
        LogUtils.e("refreshmsg====",pathurl);
        flagSelectMenu=1;
        // Filtered queries request the page that is passed in.
        this.pageNum = pageNum;
        // The query parameters travel in the action object, so the path only gets a bare "?"
        // appended.
        String str=pathurl+"?";
        NullAction action = new NullAction();
        action.setCategoryId(cataSearchId);
        action.setPrmPageNo(this.pageNum + "");
        action.setOrderby(orderType+"");
        HttpManager.getInstance().doPageActionPostAbsoutUrl(this, action,str, new GPageCallBack<SearchProdSelect>() {
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                rootlayout.showView("errorView");

            }

            @Override
            public void onPageResult(BaseResultHasPageEntity<SearchProdSelect> result) {
                rootlayout.showView("contentView");
                // The filter drawer is refilled on every filtered response, including pages after
                // the first.
                selectDialogListview.setResult(result.getProductFilterGroupLists());
                SelectionActivity.this.pageNum = pageNum;
                if (result.getPage() != null) {
                    // For example, page 3 of 3 total marks the list as finished and switches the
                    // adapter to its last-page footer. Page 2 of 3 hides the footer and allows
                    // further loading.
                    if (SelectionActivity.this.pageNum >= result.getPage().getTotalPageCount()) {
                        afrecyclerviw.setIsLastPage(true);
                        adapter.setIsLastPage();
                    }
                    else {
                        afrecyclerviw.setIsLastPage(false);
                        adapter.setNotDisplayFootView();
                    }
                }
                // The empty view only replaces the list for page 1. An empty later page just
                // appends nothing.
                if (SelectionActivity.this.pageNum == 1 &&( result.getResult()==null||result.getResult().size()==0)){
                    rootlayout.showView("emptyView");
                }
                // Page 1 replaces the adapter's data and later pages append. This is why every new
                // query resets pageNum to 1 first.
                if (SelectionActivity.this.pageNum == 1) {
                    adapter.setResult(result.getResult());
                } else {
                    adapter.setAllResult(result.getResult());
                }
            }

            @Override
            public void onResult(SearchProdSelect result) {

            }
        });
    }

    private void initListener() {
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // Load-more goes through initSeletMenu once filtering has run, else through initF
                // with the category id, after incrementing the shared page counter.
                pageNum ++;
                if (flagSelectMenu==1){
                    initSeletMenu(pathUrl,pageNum,orderType);
                }else {
                    initF(0, 0,pageNum,cataSearchId,orderType);
                }
            }
            @Override
            public void isRefresh(boolean isRefresh) {
            }
        });

        produceselectview.setOpenListener(new ProductSelectView.OpenDrawLayoutListener() {
            @Override
            public void openDrawlayout() {
                drawerlayout.openDrawer(selectDialogListview);
            }
        });
        // Locked closed, the drawer cannot be swiped open and opens only through openDrawlayout's
        // openDrawer call.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        produceselectview.setOnitemListener(new ProductSelectView.OnClickitemListener() {
            @Override
            public void getItemSelect(int position, int flag) {
                pageNum=1;
                // Any position other than 0 to 2, or position 2 with a flag other than 1 or 2,
                // leaves the previous orderType in place.
                switch (position){
                    case 0:
                        orderType=0;
                        break;
                    case 1:
                        orderType=10;
                        break;
                    case 2:
                        if (flag==1){
                            orderType=1;
                        }else if (flag==2){
                            orderType=2;
                        }
                        break;
                }
                // A sort change re-queries page 1 through whichever source is currently active.
                if (flagSelectMenu==1){
                    initSeletMenu(pathUrl,pageNum,orderType);
                }else {
                    initF(0, 0,pageNum,cataSearchId,orderType);
                }
            }
        });
        rootlayout.setOnErrorListener(new Reload_rootlayout() {

            @Override
            public void reloadOnClick() {
                // Retrying after an error always reloads page 1 by category, even when a filter
                // path is set.
                SelectionActivity.this.pageNum = 1;
                initF(0, 0,pageNum,cataSearchId,orderType);
            }
        });
    }

    private void initView(){
        adapter = new SelectionAdapter(SelectionActivity.this);
        afrecyclerviw.setAdapter(adapter);
        gridLayoutManager=new GridLayoutManager(this,2);
        // The item at index getItemCountTotal() spans both columns and every other item takes one.
        // For example, when it returns 6, index 6 is full width and indexes 0 to 5 sit in pairs.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position==adapter.getItemCountTotal()){
                    return 2;
                }
                return 1;
            }
        });
        afrecyclerviw.setLayoutManager(gridLayoutManager);

    }

    /**
     * Queries the product list by category. isRest==1 refills the filter drawer, and
     * isResthoriTitle==1 refills the header widget and the search text. pageNum is the page
     * requested here, not the field.
     */
    private void initF(final int isRest,final int isResthoriTitle, final int pageNum,String cataStringId,int orderType) {
        if (cataStringId == null){
            return;
        }
        SearchProdSelectAction action = new SearchProdSelectAction();
        action.setCategoryId(cataStringId);
        action.setPrmPageNo(pageNum + "");
        action.setOrderby(orderType+"");
        HttpManager.getInstance().doPageActionPost(this, action, new GPageCallBack<SearchProdSelect>() {
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                rootlayout.showView("errorView");
            }

            @Override
            public void onPageResult(BaseResultHasPageEntity<SearchProdSelect> result) {
                rootlayout.showView("contentView");
                if (ISRESTHORITITLE == isResthoriTitle) {
                    produceselectview.setOtherResult(result.getOthers());
                    // Uses the first child category's name as the search text, so the response
                    // must carry others with at least one child category.
                    searchStr = result.getOthers().getChildCats().get(0).getCategoryName();
                    etSearch.setText(searchStr);
                    LogUtils.e("productfilterSize", result.getProductFilterGroupLists().toString() + "");
                }
                if (isRest==1){
                    selectDialogListview.setResult(result.getProductFilterGroupLists());
                }
                if (result.getPage() != null) {
                    // Compares the captured parameter, so a later change to the field does not
                    // affect this response.
                    if (pageNum >= result.getPage().getTotalPageCount()) {
                        afrecyclerviw.setIsLastPage(true);
                        adapter.setIsLastPage();
                    }  else {
                        afrecyclerviw.setIsLastPage(false);
                        adapter.setNotDisplayFootView();
                    }
                }
                if (pageNum == 1 &&( result.getResult()==null||result.getResult().size()==0)){
                    rootlayout.showView("emptyView");
                }
                if (pageNum == 1) {
                    adapter.setResult(result.getResult());
                } else {
                    adapter.setAllResult(result.getResult());
                }
            }

            @Override
            public void onResult(SearchProdSelect result) {
            }
        });
    }

    @OnClick(R.id.imageViewTop)
    public void onImageViewTopClicked() {
        // mScrollY is reset by hand because the jump to the top is not tracked as a summed scroll.
        afrecyclerviw.scrollToPosition(0);
        mScrollY=0;
        imageViewTop.setVisibility(View.GONE);
    }
    private void setScoll() {
        afrecyclerviw.addOnScrollListener(new  RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling changes state, the button is shown once the summed offset reaches
                // the screen height plus 30 pixels.
                if (mScrollY>=getResources().getDisplayMetrics().heightPixels+30){
                    imageViewTop.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button is shown whenever the summed offset is positive and hidden at zero or
                // below. For example, scrolling down by 40 and then up by 40 hides it again.
                mScrollY=mScrollY+dy;
                if (mScrollY>0){
                    if (imageViewTop.getVisibility()!=View.VISIBLE){
                        imageViewTop.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (imageViewTop.getVisibility()!=View.GONE){
                        imageViewTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

}
