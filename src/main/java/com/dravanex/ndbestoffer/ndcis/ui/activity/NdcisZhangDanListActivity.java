/*
 * Shows bills in two pager tabs, each backed by an NdcisZhangDanListFragment created with index 0
 * or 1, plus a dropdown popup for filtering by year and month. onCreate binds views, registers
 * with EventBus, builds the pager and fills the year and month option lists that the popup grids
 * display. Choices made in the grids arrive as EventBus messages into yearStr and monthStr; the
 * popup's submit passes them to the current tab's fragment through init, and reset clears them
 * first. While the popup is showing, dispatchTouchEvent blocks all touches to the activity.
 * EventBus is registered in onCreate and unregistered in onDestroy.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.MyTabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.event.NdcisZhangDanMonthPopMsg;
import com.dravanex.ndbestoffer.ndcis.event.NdcisZhangDanYearPopMsg;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestGoodsInfoPopBean;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectMenuMonthAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectMenuYearAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.ndciszhangdan.NdcisZhangDanListFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NdcisZhangDanListActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_to_select)
    LinearLayout llToSelect;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    /**
     * Null until the filter is first opened; showGoodsInfoPop builds a new window each time it
     * opens, and onDestroy dismisses one that is still showing.
     */
    private CommonPopupWindow popupWindow;

    private SlidingTabLayout mIndicator;
    private ViewPager vpContent;
    private ImageView ivBack;
    private String[] mTitles = null;
    private MyTabIndicatorAdapter fmAdapter;
    /**
     * Open/closed state of the filter, read by onClick to toggle the arrow icon and the popup;
     * closeWindow sets it back to false.
     */
    private Boolean isSelect = false;
    private List<Fragment> mBaseFragments;//fragment集合
    /**
     * Held directly so pager and popup callbacks can call init on a tab; page index 0 and 1 match
     * the order in mBaseFragments and the newInstance argument.
     */
    private NdcisZhangDanListFragment daiJieSuFragment, allFragment;

    /**
     * Option lists handed to the popup grid adapters; entry 0 is the "all" choice created with
     * flag 1 and the rest with 0, and reset edits these same objects in place.
     */
    List<TestGoodsInfoPopBean> mYearListData = new ArrayList<>();
    List<TestGoodsInfoPopBean> mMonthListData = new ArrayList<>();
    /**
     * Filter values set by the EventBus subscribers below; null until a selection event arrives or
     * reset sets them to "", and passed to init unchanged.
     */
    private String yearStr;
    private String monthStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_zhang_dan_list);
        ButterKnife.bind(this);
        // Registered before any popup can open, so year and month selection events always reach
        // the subscribers below.
        EventBus.getDefault().register(this);
        initView();
        initListener();

        // Lists are filled once here; getChildView reads them whenever the popup is built, so
        // selection flags carry over between openings.
        getYearData();
        getMonthData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);

        // Pushes llRoot down by the status bar height; this runs on every resume, not only on
        // creation.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    private void initView() {
        // ivBack is looked up by hand because it has no @BindView field; it must be set before
        // initListener attaches the click listener.
        ivBack = (ImageView) findViewById(R.id.iv_back);

        //创建Fragment的集合
        mBaseFragments = new ArrayList<>();
        daiJieSuFragment = NdcisZhangDanListFragment.newInstance(0);
        allFragment = NdcisZhangDanListFragment.newInstance(1);//全部Fragment
        mBaseFragments.add(daiJieSuFragment);
        mBaseFragments.add(allFragment);

        mIndicator = (SlidingTabLayout) findViewById(R.id.indicator);
        vpContent = (ViewPager) findViewById(R.id.vp_content);
        mIndicator.setTextSelectColor(ContextCompat.getColor(mContext, R.color.blue));
        mIndicator.setTextsize(14);

        // Tab taps and re-taps both move the pager to the matching page; loading data is left to
        // the pager's onPageSelected.
        mIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);

                        break;
                    case 1:
                        vpContent.setCurrentItem(1);

                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        break;
                }
            }
        });
        // A limit of 2 keeps both fragments alive when switching pages, so neither is torn down
        // and recreated.
        vpContent.setOffscreenPageLimit(2);
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        daiJieSuFragment.init(1, 0, "", "");
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        allFragment.init(1, 1, "", "");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The adapter takes the fragment list in order; the two titles in mTitles must match that
        // count for setViewPager.
        fmAdapter = new MyTabIndicatorAdapter(mBaseFragments, getSupportFragmentManager());
        vpContent.setAdapter(fmAdapter);
        vpContent.setOffscreenPageLimit(2);//设置viewPager预加载的个数
        mTitles = new String[]{getResources().getString(R.string.view_mine_ndcis_zhangdan_left), getResources().getString(R.string.view_mine_ndcis_zhangdan_right)};
        // Called after the adapter is set, because the tab layout reads the page count from the
        // pager.
        mIndicator.setViewPager(vpContent, mTitles);

    }

    private void initListener() {
        // llBack is not wired here; its click reaches onViewClicked through the view binding.
        ivBack.setOnClickListener(this);
        llToSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_to_select:
                // Toggles between open and closed: the arrow icon, isSelect and the popup change
                // together.
                if (isSelect) {
                    ivSelectIcon.setBackgroundResource(R.mipmap.top_nav_arrow_down);
                    isSelect = false;
                    closeWindow();
                } else {
                    ivSelectIcon.setBackgroundResource(R.mipmap.top_nav_arrow_up);
                    isSelect = true;
                    showGoodsInfoPop(llToSelect);
                }
                break;
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing popup before the activity is torn down, so its window does not
        // outlive the activity.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        //解绑eventbus
        EventBus.getDefault().unregister(this);
    }

    public void showGoodsInfoPop(View anchorview) {
        // Returns early when a popup is already up, so a second window is never stacked over the
        // first.
        if (null != popupWindow && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.item_fahuazhangdan_pop)
                .setBackGroundLevel(0.8f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        // Outside taps do not close the window and it takes no focus; together with
        // dispatchTouchEvent the page below stays inert while it is shown.
        popupWindow.setOutsideTouchable(false);
        //不获取焦点
        popupWindow.setFocusable(false);
        //设置popWindow弹出窗体可点击
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(findViewById(R.id.rl_title));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //弹窗显示时不处理页面的触摸事件
        if ((null != popupWindow && popupWindow.isShowing())) {
            // Returning false without calling super stops every touch from reaching the activity's
            // views while the popup is visible.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.item_fahuazhangdan_pop) {
            AFRecyclerView avYear = (AFRecyclerView) view.findViewById(R.id.av_year);
            AFRecyclerView avMonth = (AFRecyclerView) view.findViewById(R.id.av_month);
            LinearLayout llReSet = (LinearLayout) view.findViewById(R.id.ll_reSet);
            LinearLayout llSubmit = (LinearLayout) view.findViewById(R.id.ll_submit);
            LinearLayout llClose = (LinearLayout) view.findViewById(R.id.ll_close);

            //tab年份信息
            SelectMenuYearAdapter mSelectMenuStateAdapter = new SelectMenuYearAdapter(mContext);
            // Four columns: the 4 year entries fill one row, and the 13 month entries take four
            // rows (4 + 4 + 4 + 1).
            avYear.setLayoutManager(new GridLayoutManager(mContext, 4));
            mSelectMenuStateAdapter.setData(mYearListData);
            avYear.setAdapter(mSelectMenuStateAdapter);
            //tab月份信息
            SelectMenuMonthAdapter mSelectMenuPayStateAdapter = new SelectMenuMonthAdapter(mContext);
            avMonth.setLayoutManager(new GridLayoutManager(mContext, 4));
            mSelectMenuPayStateAdapter.setData(mMonthListData);
            avMonth.setAdapter(mSelectMenuPayStateAdapter);

            //重置
            llReSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //tab年份信息
                    for (int i = 1; i < mYearListData.size(); i++) {
                        mYearListData.get(i).setIsDefault(0);
                    }
                    mYearListData.get(0).setIsDefault(1);
                    // Empty strings are the same "no filter" values that onPageSelected passes.
                    yearStr = "";
                    mSelectMenuStateAdapter.setData(mYearListData);
                    mSelectMenuStateAdapter.notifyDataSetChanged();

                    //tab月份信息
                    for (int i = 1; i < mMonthListData.size(); i++) {
                        mMonthListData.get(i).setIsDefault(0);
                    }
                    mMonthListData.get(0).setIsDefault(1);
                    monthStr = "";
                    mSelectMenuPayStateAdapter.setData(mMonthListData);
                    mSelectMenuPayStateAdapter.notifyDataSetChanged();

                    // Reloads only the visible tab; the other one is reloaded with empty filters
                    // when its page is next selected.
                    if (vpContent.getCurrentItem() == 0) {
                        vpContent.setCurrentItem(0);
                        daiJieSuFragment.init(1, 0, yearStr, monthStr);
                    } else {
                        vpContent.setCurrentItem(1);
                        allFragment.init(1, 1, yearStr, monthStr);
                    }
                    closeWindow();
                }
            });

            //确定
            llSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applies whatever yearStr and monthStr were last received through EventBus,
                    // which is null if nothing was chosen since the activity started.
                    if (vpContent.getCurrentItem() == 0) {
                        AppFramentUtil.logCatUtil.i("Year", "item=0");
                        vpContent.setCurrentItem(0);
                        daiJieSuFragment.init(1, 0, yearStr, monthStr);
                    } else {
                        AppFramentUtil.logCatUtil.i("Year", "item=1");
                        vpContent.setCurrentItem(1);
                        allFragment.init(1, 1, yearStr, monthStr);
                    }
                    closeWindow();
                }
            });

            //关闭
            llClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeWindow();
                }
            });

        }
    }

    /**
     * 获取年份
     */
    private void getYearData() {
        // Year choices are fixed here, with "all" first and marked as the default.
        TestGoodsInfoPopBean bean = new TestGoodsInfoPopBean("全部", 1);
        TestGoodsInfoPopBean bean1 = new TestGoodsInfoPopBean("2019", 0);
        TestGoodsInfoPopBean bean2 = new TestGoodsInfoPopBean("2018", 0);
        TestGoodsInfoPopBean bean3 = new TestGoodsInfoPopBean("2017", 0);

        mYearListData.add(bean);
        mYearListData.add(bean1);
        mYearListData.add(bean2);
        mYearListData.add(bean3);
    }

    /**
     * 获取月份
     */
    private void getMonthData() {
        // Month choices are "all" plus twelve months, 13 entries in total, with "all" first and
        // marked as the default.
        TestGoodsInfoPopBean bean = new TestGoodsInfoPopBean("全部", 1);
        TestGoodsInfoPopBean bean1 = new TestGoodsInfoPopBean("1月", 0);
        TestGoodsInfoPopBean bean2 = new TestGoodsInfoPopBean("2月", 0);
        TestGoodsInfoPopBean bean3 = new TestGoodsInfoPopBean("3月", 0);
        TestGoodsInfoPopBean bean4 = new TestGoodsInfoPopBean("4月", 0);
        TestGoodsInfoPopBean bean5 = new TestGoodsInfoPopBean("5月", 0);
        TestGoodsInfoPopBean bean6 = new TestGoodsInfoPopBean("6月", 0);
        TestGoodsInfoPopBean bean7 = new TestGoodsInfoPopBean("7月", 0);
        TestGoodsInfoPopBean bean8 = new TestGoodsInfoPopBean("8月", 0);
        TestGoodsInfoPopBean bean9 = new TestGoodsInfoPopBean("9月", 0);
        TestGoodsInfoPopBean bean10 = new TestGoodsInfoPopBean("10月", 0);
        TestGoodsInfoPopBean bean11 = new TestGoodsInfoPopBean("11月", 0);
        TestGoodsInfoPopBean bean12 = new TestGoodsInfoPopBean("12月", 0);

        mMonthListData.add(bean);
        mMonthListData.add(bean1);
        mMonthListData.add(bean2);
        mMonthListData.add(bean3);
        mMonthListData.add(bean4);
        mMonthListData.add(bean5);
        mMonthListData.add(bean6);
        mMonthListData.add(bean7);
        mMonthListData.add(bean8);
        mMonthListData.add(bean9);
        mMonthListData.add(bean10);
        mMonthListData.add(bean11);
        mMonthListData.add(bean12);
    }

    /**
     * 关闭筛选弹窗
     */
    private void closeWindow() {
        // Shared by the popup's three buttons and the toggle in onClick, which runs it only when
        // isSelect is true, after showGoodsInfoPop has created popupWindow.
        popupWindow.dismiss();
        ivSelectIcon.setBackgroundResource(R.mipmap.top_nav_arrow_down);
        isSelect = false;
    }

    /**
     * 获取选中的年份
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NdcisWuLiuNamePopMsg(NdcisZhangDanYearPopMsg msg) {
        yearStr = msg.getYearName();
    }

    /**
     * 获取选中的月份
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NdcisGoodInfoPopMsg(NdcisZhangDanMonthPopMsg msg) {
        // Stores the month name from the event; it takes effect only when submit or reset passes
        // it to a fragment's init.
        monthStr = msg.getMonthName();
    }

}
