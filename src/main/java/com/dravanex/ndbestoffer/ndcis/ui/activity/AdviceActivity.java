/*
 * Shows the current user's feedback as a paged list and lets them post new feedback. The shared
 * pageNum field drives every request: pull-to-refresh, the error view's reload and a successful
 * submit reset it to 1, while reaching the end of the list increments it. getDataForNet sends the
 * page, and its callback replaces the list for page 1, appends for later pages, sets the footer's
 * last-page state from the total page count, and rolls pageNum back when a later page fails.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AdviceActivityAction;
import com.dravanex.ndbestoffer.ndcis.http.action.PutMessageAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.AdviceActivityReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.AdviceActivityAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SoftKeyInputHidWidget;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 意见反馈：分页显示我的反馈及回复（下拉刷新、滑到底加载下一页），底部输入框提交新的反馈。
 */
public class AdviceActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llRoot;
    private LinearLayout llBack;
    private ImageView ivBack;
    private RootLayout rootlayout;
    private SmartRefreshLayout smartRefreshLayout;
    private AFRecyclerView afrecyclerviw;
    private LinearLayout llShowNull;
    private EditText etMessage;
    private TextView tvSubmit;
    private AdviceActivityAdapter mAdviceActivityAdapter;
    /**
     * 当前页，从1开始
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);
        // Views must be found before initListener attaches listeners to them, and the loading view
        // is shown before the first request so the callback can swap it for the content or error
        // view.
        initView();
        initListener();
        rootlayout.showView("loadingView");
        getDataForNet(pageNum);
    }

    private void initView() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rootlayout = (RootLayout) findViewById(R.id.rootlayout);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        afrecyclerviw = (AFRecyclerView) findViewById(R.id.afrecyclerviw);
        llShowNull = (LinearLayout) findViewById(R.id.ll_show_null);
        etMessage = (EditText) findViewById(R.id.et_message);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        mAdviceActivityAdapter = new AdviceActivityAdapter(this);
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(this));
        afrecyclerviw.setHasFixedSize(true);
        afrecyclerviw.setAdapter(mAdviceActivityAdapter);
    }

    private void initListener() {
        llBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Next pages come from AFRecyclerView's load-next listener below, so SmartRefreshLayout
        // only handles pull-down refresh.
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
            public void loadData() {
                // Advanced before the request; onError undoes this for pages after 1, so a failed
                // page is asked for again on the next scroll.
                pageNum++;
                getDataForNet(pageNum);
            }

            @Override
            public void isRefresh(boolean isRefresh) {
            }
        });
        rootlayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                // The error view only appears after page 1 fails, so reload starts over at page 1
                // behind the loading view.
                pageNum = 1;
                rootlayout.showView("loadingView");
                getDataForNet(pageNum);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume: the status bar is colored and llRoot gets a top margin equal to
        // the status bar height so the layout starts below it.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    /**
     * 请求第 page 页的反馈，第1页替换列表，之后的页追加
     */
    private void getDataForNet(final int page) {
        AdviceActivityAction action = new AdviceActivityAction();
        // Expects APPManager to hold a current user; the page number goes out as a string, so page
        // 2 is sent as "2".
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setPrmPageNo(page + "");
        // Only onPageResult carries data here; the plain onResult is left empty. The callbacks use
        // the captured page, not pageNum, so each response is handled as the page it requested
        // even if pageNum has moved since.
        HttpManager.getInstance().doPageActionPostL(null, action, new GPageCallBackRL<AdviceActivityReponse>() {
            @Override
            public void onResult(AdviceActivityReponse result) {
            }

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<AdviceActivityReponse> result) {
                // Ends the pull-to-refresh animation whichever page this was, then lets the
                // content view replace the loading or error view.
                smartRefreshLayout.finishRefresh(true);
                rootlayout.showView("contentView");
                if (result.getResult() != null && result.getResult().getFeedbackList() != null
                        && result.getResult().getFeedbackList().size() > 0) {
                    llShowNull.setVisibility(View.GONE);
                    afrecyclerviw.setVisibility(View.VISIBLE);
                    if (result.getPage() != null) {
                        // totalPageCount must be a numeric string. With 3 pages, page 3 gives 3 >=
                        // 3 and marks the last page, while page 1 gives 1 < 3 and shows the
                        // loading footer; with no page info the footer state is left as it was.
                        if (page >= Integer.parseInt(result.getPage().getTotalPageCount())) {
                            mAdviceActivityAdapter.setIsLastPage();
                            afrecyclerviw.setIsLastPage(true);
                        } else {
                            mAdviceActivityAdapter.setLoadDisplayFootView();
                            afrecyclerviw.setIsLastPage(false);
                        }
                    }
                    // Page 1 replaces the adapter's list and replays the layout animation; later
                    // pages append to it.
                    if (page == 1) {
                        mAdviceActivityAdapter.setResult(result.getResult().getFeedbackList());
                        LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                    } else {
                        mAdviceActivityAdapter.addResult(result.getResult().getFeedbackList());
                    }
                } else if (page == 1) {
                    //没有任何反馈
                    llShowNull.setVisibility(View.VISIBLE);
                    afrecyclerviw.setVisibility(View.GONE);
                } else {
                    //后面的页没有数据：已到最后一页
                    mAdviceActivityAdapter.setIsLastPage();
                    afrecyclerviw.setIsLastPage(true);
                    // Redraws the list so the footer shows its last-page state; no items changed
                    // here.
                    mAdviceActivityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ActionException e) {
                smartRefreshLayout.finishRefresh(false);
                // Clears the last-page flag so the list can ask for a page again after the
                // failure.
                afrecyclerviw.setIsLastPage(false);
                if (page == 1) {
                    // Page 1 swaps the whole screen to the error view, whose reload restarts at
                    // page 1; later pages keep the loaded items on screen.
                    rootlayout.showView("errorView");
                } else {
                    // Undoes the increment from loadData: if page 3 fails, pageNum goes from 3
                    // back to 2 and the next scroll asks for 3 again.
                    pageNum--;
                }
                // Only errors with code "1" and a message are shown as a toast; other failures
                // stay silent apart from the view changes above.
                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                    SystemUtil.Toast(mContext, e.getExceptionMessage());
                }
            }
        });
    }

    /**
     * 提交反馈，成功后清空输入框并重新加载第1页
     */
    private void putMessage() {
        // Whitespace is trimmed first, so input of only spaces counts as empty and sends nothing.
        String message = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            SystemUtil.Toast(mContext, getResources().getString(R.string.toast_mine_comment_center_inputcontent));
            return;
        }
        PutMessageAction action = new PutMessageAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setMessage(message);
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<SuccessReponse>() {
            @Override
            public void onResult(SuccessReponse result) {
                SystemUtil.Toast(mContext, getResources().getString(R.string.toast_mine_setting_userInfo_conmit));
                // After a successful post the input is cleared, the keyboard hidden and page 1
                // reloaded so the new entry appears in the list.
                etMessage.setText("");
                SoftKeyInputHidWidget.hiddenSoftInputFromWindow(AdviceActivity.this);
                pageNum = 1;
                getDataForNet(pageNum);
            }

            @Override
            public void onError(ActionException e) {
                // On failure the typed text stays in the box so it can be submitted again.
                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                    SystemUtil.Toast(mContext, e.getExceptionMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both the back row and its icon close the page.
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                putMessage();
                break;
        }
    }
}
