/*
 * Shows delivery orders in five ViewPager pages, each a DeliveryOrderFragment built with its page
 * index, and keeps one set of filter values (shipping status, pay status, date range) shared by
 * every page. Tabs and pages are linked both ways, and selecting a page sets the shipping status
 * to the page index before that page reloads. EventBus messages from the right-hand drawer close
 * it, reset the filters, set the date range or set the status filters. Each filter change ends in
 * refreshCurrent, which asks the visible fragment to load page 1 with the current values. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so events arrive only
 * in between.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.MyTabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.event.CloseDrawMsg;
import com.dravanex.ndbestoffer.ndcis.event.FaHuaTimeMsg;
import com.dravanex.ndbestoffer.ndcis.event.ReSetDataMsg;
import com.dravanex.ndbestoffer.ndcis.event.RightSelectSataeMsg;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.order.DeliveryOrderFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.widget.SelectMenuForDeliveryOrderLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的送货单：五个标签，第 i 页为 DeliveryOrderFragment.newInstance(i)（全部、待接单、已接单、运输中、
 * 已签收，标签文字在布局里）。右侧抽屉 SelectMenuForDeliveryOrderLayout 按送货状态、付款状态和起止日期
 * 筛选，筛选结果通过 EventBus 传来，应用到当前页并从第1页重新加载。
 */
public class NdcisDeliveryOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Number of pages created in initView; a shipping status below this value maps straight to a
     * page index.
     */
    private static final int PAGE_COUNT = 5;

    private DrawerLayout drawerlayout;
    private LinearLayout llRoot;
    private LinearLayout llBack;
    private ImageView ivBack;
    private LinearLayout llSelect;
    private TabLayout tabLayout;
    private ViewPager viewpager;
    private SelectMenuForDeliveryOrderLayout selectMenu;
    /**
     * Filled once in initView in page order, so index i holds the fragment for shipping status i.
     */
    private List<Fragment> mBaseFragments = new ArrayList<>();

    /**
     * 当前筛选条件：送货状态（0 全部，1~4）、付款状态（0 全部，1~3）、起止日期
     */
    private int shippingStatus = 0;
    private int payStatus = 0;
    private String beginTime = "";
    private String endTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_delivery_order);
        // Paired with unregister in onDestroy; the four @Subscribe methods receive events only
        // while registered.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        drawerlayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llSelect = (LinearLayout) findViewById(R.id.ll_select);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        selectMenu = (SelectMenuForDeliveryOrderLayout) findViewById(R.id.select_menu);
        llBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        // 只能通过“筛选”打开抽屉
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        for (int i = 0; i < PAGE_COUNT; i++) {
            mBaseFragments.add(DeliveryOrderFragment.newInstance(i));
        }
        viewpager.setAdapter(new MyTabIndicatorAdapter(mBaseFragments, getSupportFragmentManager()));
        // With five pages, a limit of four keeps every page alive, so each fragment stays added
        // and refreshCurrent can reload any of them without it being recreated.
        viewpager.setOffscreenPageLimit(PAGE_COUNT - 1);
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 切换标签即切换送货状态，其余筛选条件保留
                shippingStatus = position;
                // Also runs for tab clicks, because ViewPagerOnTabSelectedListener moves the
                // pager, so tab clicks and swipes share this one path.
                refreshCurrent();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager));
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    /**
     * 用当前筛选条件从第1页重新加载当前标签
     */
    private void refreshCurrent() {
        // Going through the adapter's startUpdate, instantiateItem and finishUpdate cycle returns
        // the fragment the adapter holds for the current position; the cast relies on initView
        // putting only DeliveryOrderFragment pages in the list.
        PagerAdapter adapter = viewpager.getAdapter();
        adapter.startUpdate(viewpager);
        DeliveryOrderFragment fragment = (DeliveryOrderFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
        adapter.finishUpdate(viewpager);
        // If the page is not attached yet, an event changes only the stored filter values and no
        // load is started.
        if (fragment.isAdded()) {
            // Page number 1 restarts the list; the four filter values are passed as they stand,
            // with empty strings when there is no date limit.
            fragment.initDataForNet(1, shippingStatus, payStatus, beginTime, endTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseDrawMsg(CloseDrawMsg msg) {
        // closeDrawers closes any open drawer; the only drawer this screen opens is the END one
        // from ll_select.
        drawerlayout.closeDrawers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReSetDataMsg(ReSetDataMsg msg) {
        // 重置为当前标签的送货状态、全部付款状态、不限日期
        shippingStatus = viewpager.getCurrentItem();
        payStatus = 0;
        beginTime = "";
        endTime = "";
        refreshCurrent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FaHuaTimeMsg(FaHuaTimeMsg msg) {
        // Only the date range changes; both status filters keep their values.
        beginTime = msg.getStartTime();
        endTime = msg.getEndTime();
        refreshCurrent();
    }

    /**
     * 状态列表发 (位置, 0)，付款状态列表发 (0, 付款状态)：非 0 的一项只改它那一维，另一维保留；
     * 两项都是 0（某个列表点了“全部”，分不出是哪个列表）时两维都回到全部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RightSelectSataeMsg(RightSelectSataeMsg msg) {
        // Example: with shipping 2 and pay 1, message (3, 0) sets shipping to 3 and keeps pay 1;
        // (0, 2) keeps shipping 2 and sets pay 2; (0, 0) sets both to 0.
        if (msg.getPosition() != 0 || msg.getPayState() == 0) {
            shippingStatus = msg.getPosition();
        }
        if (msg.getPayState() != 0 || msg.getPosition() == 0) {
            payStatus = msg.getPayState();
        }
        // ViewPager ignores setCurrentItem for the page already shown and does not call
        // onPageSelected, so that case takes the else branch and reloads directly.
        if (shippingStatus < PAGE_COUNT && shippingStatus != viewpager.getCurrentItem()) {
            // 切到对应的标签，由 onPageSelected 重新加载
            viewpager.setCurrentItem(shippingStatus);
        } else {
            refreshCurrent();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select:    //筛选
                // GravityCompat.END is the right-hand side in left-to-right layouts and follows
                // the layout direction otherwise.
                drawerlayout.openDrawer(GravityCompat.END);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, posted events no longer reach the subscriber methods, which touch this
        // activity's views.
        EventBus.getDefault().unregister(this);
    }
}
