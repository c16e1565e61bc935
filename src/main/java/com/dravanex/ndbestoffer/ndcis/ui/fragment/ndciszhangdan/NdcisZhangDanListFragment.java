/*
 * Shows a paged list of FaHuaZhangDanListResponse entries for the current user, filtered by a type
 * argument, a year and a month. Every load goes through init. It stores the page, year and month
 * in fields, runs the blocking request on a new thread, and applies the parsed result on the UI
 * thread. Page 1 replaces the adapter's contents and later pages append. Resume, pull-to-refresh
 * and the root layout's error reload all restart at page 1, while AFRecyclerView's next-page
 * callback advances pageNum; all of them reuse the stored year and month. Instances must come from
 * newInstance, because onCreate reads the type from the arguments.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.ndciszhangdan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.JsonOrEntyTools;
import com.dravanex.ndbestoffer.ndcis.http.action.FaHuaDanOrderListAction;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.FaHuaZhangDanListResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ZhangDanListAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import one.kzm.com.library.util.AppFramentUtil;

public class NdcisZhangDanListFragment extends Fragment {

    private ZhangDanListAdapter mZhangDanListAdapter;
    /**
     * One-based number of the page most recently requested; loadData builds the next request from
     * it.
     */
    private int pageNum = 1;
    // the year and month of the last request; paging, refresh and reload keep them
    private String year = "", month = "";
    private Unbinder unbinder;
    /**
     * Read from the arguments in onCreate: 0 sends status "0", 1 sends an empty status, and any
     * other value leaves the status unset.
     */
    private int type;

    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zhangdan_list, container, false);
        unbinder =   ButterKnife.bind(this,view);
        setAdapter();
        initListener();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are dereferenced directly, so a fragment not created through newInstance fails
        // here.
        type = getArguments().getInt("type");
    }

    public static NdcisZhangDanListFragment newInstance(int type){
        Bundle args = new Bundle();
        NdcisZhangDanListFragment fragment = new NdcisZhangDanListFragment();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override public void onResume() {
        super.onResume();

        // Reloads page 1 with the current year and month.
        init(1,type,year,month);
    }

    private void initListener() {
        // AFRecyclerView calls loadData when it wants the next page; the refresh callback does
        // nothing here.
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {

            @Override
            public void isRefresh(boolean type) {


            }

            @Override
            public void loadData() {
                // The increment happens before the request, and a failed request steps
                // pageNum back.
                pageNum = pageNum+1;
                // Example: with pageNum 2 this requests page 3, and init stores 3 again as
                // pageNum.
                init(pageNum,type,year,month);
            }
        });
        rootlayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                // The error view's reload restarts from page 1 with the last year and month.
                pageNum = 1;
                init(pageNum,type,year,month);
            }
        });
        // Load-more on the refresh layout is disabled because paging is driven by AFRecyclerView
        // instead.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                {
                    pageNum = 1;
                    init(pageNum,type,year,month);
                }
            }
        });

    }

    /**
     * year and month are passed through unchanged.
     */
    public void init(int pageNo,int type,String year,String month) {
        // Stored before the request is sent so the failure branch can tell whether a newer call
        // has since changed pageNum.
        pageNum = pageNo;
        this.year = year;
        this.month = month;
        FaHuaDanOrderListAction orderListAction = new FaHuaDanOrderListAction();
        // The page number is sent as a decimal string, e.g. 3 becomes "3".
        orderListAction.setPrmPageNo(pageNo+"");
        orderListAction.setYear(year);
        orderListAction.setMonth(month);
        orderListAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        switch (type){
            case 0:
                orderListAction.setStatus("0");
                break;
            case 1:
                orderListAction.setStatus("");
                break;
        }

        // Captured on the calling thread so the worker thread can post back to the UI through it.
        final FragmentActivity activity = getActivity();
        // doPageActionPost2 returns the response body directly, so it runs on its own thread to
        // keep the network call off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = HttpManager.getInstance().doPageActionPost2(activity, orderListAction);

                // A null body is treated as a failed request.
                if (result != null) {

                    final BaseResultPageEntity baseResultPageEntity = (BaseResultPageEntity) JsonOrEntyTools.getEnty(result, BaseResultPageEntity.class);
                    Log.e("KZM", "result=" + baseResultPageEntity.toString());
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view may be destroyed while the request runs; unbinding then
                            // leaves the bound fields null, so the update is dropped.
                            if (getView() == null) return;

                            smartRefreshLayout.finishRefresh(true);//传入false表示刷新失败
                            ArrayList<FaHuaZhangDanListResponse> list1 = (ArrayList<FaHuaZhangDanListResponse>) JsonOrEntyTools.getEntyList(baseResultPageEntity.getResult(), FaHuaZhangDanListResponse.class);

                            if (list1 !=null  && list1.size() > 0) {
                                llShowNull.setVisibility(View.GONE);
                                afrecyclerviw.setVisibility(View.VISIBLE);
                                if (baseResultPageEntity.getPage() != null) {
                                    // Example: page 3 with a total of 3 marks the last page; page
                                    // 2 of 5 shows the loading footer instead. Without page info,
                                    // the footer state stays unchanged.
                                    if (pageNo >= baseResultPageEntity.getPage().getTotalPageCount()) {
                                        mZhangDanListAdapter.setIsLastPage();
                                        afrecyclerviw.setIsLastPage(true);
                                    } else {
                                        mZhangDanListAdapter.setLoadDisplayFootView();
                                        afrecyclerviw.setIsLastPage(false);
                                    }

                                }

                                // 第一次加载，更换适配器数据
                                if (pageNo == 1) {
                                    mZhangDanListAdapter.setResult(list1);
                                    LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                                } else {
                                    // 第一页之后，数据添加适配器
                                    mZhangDanListAdapter.addResult(list1);
                                }

                            } else {
                                // An empty or missing list on any page, including a later one,
                                // hides the list and shows the empty panel.
                                llShowNull.setVisibility(View.VISIBLE);
                                afrecyclerviw.setVisibility(View.GONE);

                            }

                        }
                    });

                } else {
                    // 接口请求失败，结束刷新并记录日志
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Steps back only if no newer call has replaced pageNum and the page
                            // was past the first. Example: loadData moved 2 to 3 and the request
                            // failed, so pageNum returns to 2 and the next loadData asks for page
                            // 3 again.
                            if (pageNum == pageNo && pageNo > 1) {
                                pageNum = pageNo - 1;
                            }
                            // The page rollback above runs before this check, so it applies even
                            // when the view is already gone.
                            if (getView() == null) return;
                            smartRefreshLayout.finishRefresh(false);
                            AppFramentUtil.logCatUtil.i("result","接口请求失败");
                        }
                    });
                }
            }
        }).start();
    }

    private void setAdapter(){
        mZhangDanListAdapter = new ZhangDanListAdapter(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setHasFixedSize(true);
        afrecyclerviw.setAdapter(mZhangDanListAdapter);

    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; requests still in flight rely on the getView() checks in init.
        unbinder.unbind();
    }
}
