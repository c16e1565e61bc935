/*
 * Shows a tab strip and pager with one child page per category fetched from the server. The
 * network callback does not build pages itself: it posts the list on EventBus, and the
 * DataResultEvent handler receives it on the main thread and builds the pages. Navigation events
 * from other screens can arrive before any category is loaded; they are parked in pendingTab or
 * pendingCategoryId and replayed once the pages exist. The subscription lasts from onCreate to
 * onDestroy, but the view fields are nulled in onDestroyView, so the handlers check them before
 * touching the UI.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.MyTabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.event.DataResultEvent;
import com.dravanex.ndbestoffer.ndcis.event.GoToSourMsg;
import com.dravanex.ndbestoffer.ndcis.event.GoToSourMsg2;
import com.dravanex.ndbestoffer.ndcis.event.MyListViewmsg;
import com.dravanex.ndbestoffer.ndcis.event.RefreshEvent;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.SpecialperAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.SpecialperResponse;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.sourcesquare.SourceSquareHChildFragment;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货源广场：每个虚拟分类一个标签，第 i 页为 SourceSquareHChildFragment.newInstance(分类, i)。
 * 分类列表请求成功后以 DataResultEvent 发出并在这里建页；首页点击分类时发来的 GoToSourMsg2
 * 选中该分类的标签，首页入口发来的 GoToSourMsg 选中入口编号那一页，线上热销列表的行发来的
 * MyListViewmsg 选中线上热销页；子页请求失败发来的 RefreshEvent 显示错误页，点击重新加载。
 */
public class SourcesquareFragment extends Fragment {
    private LinearLayout llRoot;
    private RootLayout rootlayout;
    private SlidingTabLayout mIndicator;
    private ViewPager viewpager;
    /**
     * Stays empty until the first non-empty result arrives. Its size is the "loaded yet" test in
     * selectTab and GoToSourMsg2, and selectCategory searches it for ids.
     */
    private List<SpecialperResponse> categories = new ArrayList<>();
    /**
     * 分类还没加载完时收到的 GoToSourMsg2 分类 id，建页后再选中
     */
    private String pendingCategoryId;
    /**
     * 分类还没加载完时收到的标签位置，建页后再选中；-1 为没有
     */
    private int pendingTab = -1;
    /**
     * 线上热销所在的标签：首页线上热销的“更多”发 GoToSourMsg(2)
     */
    private static final int HOT_SALES_TAB = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, so events can arrive while no view exists;
        // that is why the handlers null-check the view fields.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sourcesquare, container, false);
        llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
        rootlayout = (RootLayout) view.findViewById(R.id.rootlayout);
        mIndicator = (SlidingTabLayout) view.findViewById(R.id.indicator);
        viewpager = (ViewPager) view.findViewById(R.id.vp_content);
        mIndicator.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.blue));
        mIndicator.setTextsize(14);
        // A click on the error view reruns the whole category fetch, which rebuilds every page.
        rootlayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                initNet();
            }
        });
        // Runs on every onCreateView, so when the view is recreated the categories are fetched
        // again and the pages rebuilt.
        initNet();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Content is drawn behind the status bar (see StatusBarUtil), so the root is pushed down
        // by the status bar height; this is reapplied on each resume.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    /**
     * 获取虚拟分类
     */
    private void initNet() {
        // The loading view stays up until the result handler shows the content or empty view, or
        // until onError shows the error view.
        rootlayout.showView("loadingView");
        SpecialperAction action = new SpecialperAction();
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<List<SpecialperResponse>>() {
            @Override
            public void onResult(List<SpecialperResponse> result) {
                // No view is touched here; the list goes through the event bus to DataResultEvent,
                // which runs on the main thread and does the null checks.
                EventBus.getDefault().post(new DataResultEvent(result));
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // The request can fail after onDestroyView has nulled rootlayout.
                if (rootlayout != null) {
                    rootlayout.showView("errorView");
                }
            }
        });
    }

    /**
     * 按分类建页，标题为分类名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DataResultEvent(DataResultEvent event) {
        // The result arrived after the view was destroyed; it is dropped and categories is left
        // unchanged.
        if (viewpager == null) {
            return;
        }
        List<SpecialperResponse> result = event.getResult();
        // Null or empty result shows the empty view, builds no pages and keeps the previous
        // categories.
        if (result == null || result.size() == 0) {
            rootlayout.showView("emptyView");
            return;
        }
        // Replaced before the pages are built, so selectTab and selectCategory below search the
        // new list.
        categories = result;
        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[result.size()];
        for (int i = 0; i < result.size(); i++) {
            // Page i is given its category and its index i.
            fragmentList.add(SourceSquareHChildFragment.newInstance(result.get(i), i));
            // Null names become "" so every tab still gets a title; titles[i] belongs to page i.
            titles[i] = result.get(i).getCategoryName() == null ? "" : result.get(i).getCategoryName();
        }
        rootlayout.showView("contentView");
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewpager.setAdapter(new MyTabIndicatorAdapter(fragmentList, getChildFragmentManager()));
        // 所有分类页都保留，子页的视图不会被销毁重建
        viewpager.setOffscreenPageLimit(fragmentList.size());
        mIndicator.setViewPager(viewpager, titles);
        // The category replay runs first and the tab replay second, so when both are pending the
        // tab wins: for example, a pending id found at index 4 and a pendingTab of 2 end on tab 2.
        if (pendingCategoryId != null) {
            selectCategory(pendingCategoryId);
        }
        if (pendingTab >= 0) {
            selectTab(pendingTab);
        }
    }

    /**
     * 首页入口：选中入口编号那一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoToSourMsg(GoToSourMsg msg) {
        // The message type is used as the tab index as it is; selectTab ignores values outside the
        // page range.
        if (msg != null) {
            selectTab(msg.getType());
        }
    }

    /**
     * 首页线上热销的行：选中线上热销页（各分类页自己切到该行的子分类）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyListViewmsg(MyListViewmsg msg) {
        if (msg != null) {
            // Always tab 2; with fewer than three categories nothing is selected.
            selectTab(HOT_SALES_TAB);
        }
    }

    private void selectTab(int position) {
        // Not ready yet: only the latest position is kept, and an earlier parked one is
        // overwritten.
        if (categories.size() == 0 || viewpager == null || viewpager.getAdapter() == null) {
            pendingTab = position;
            return;
        }
        // Cleared before selecting, so a parked position is replayed once, even when it turns out
        // to be out of range.
        pendingTab = -1;
        // With 3 categories, position 5 fails this check and no tab changes.
        if (position >= 0 && position < categories.size()) {
            mIndicator.setCurrentTab(position);
        }
    }

    /**
     * 选中首页指定的分类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoToSourMsg2(GoToSourMsg2 msg) {
        // A null message or an empty id is ignored and nothing is parked.
        if (msg == null || TextUtils.isEmpty(msg.getGotosourId())) {
            return;
        }
        // Only the latest id is kept until DataResultEvent replays it.
        if (categories.size() == 0 || viewpager == null) {
            pendingCategoryId = msg.getGotosourId();
            return;
        }
        selectCategory(msg.getGotosourId());
    }

    /**
     * 子页加载失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(RefreshEvent event) {
        // A failure in any child page covers the whole fragment with the error view; reloading
        // refetches the categories and rebuilds all pages.
        if (rootlayout != null) {
            rootlayout.showView("errorView");
        }
    }

    private void selectCategory(String categoryId) {
        // Cleared even when no category matches; an unknown id leaves the current tab unchanged.
        pendingCategoryId = null;
        for (int i = 0; i < categories.size(); i++) {
            // categoryId is never null here, because GoToSourMsg2 filters out empty ids before
            // parking or calling this. A category with a null id simply never matches.
            if (categoryId.equals(categories.get(i).getCategoryId())) {
                mIndicator.setCurrentTab(i);
                return;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released here, but the EventBus subscription stays active until onDestroy.
        llRoot = null;
        rootlayout = null;
        mIndicator = null;
        viewpager = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
