/*
 * Shows the user's messages in two pages, unread and all, held in a ViewPager with a sliding tab
 * strip above it. Selecting a tab, selecting it again, or swiping to a page each move the pager to
 * that page and call refreshData on that page's fragment. Both fragments are created once in
 * initView and kept in fields as well as in the list given to the adapter. The back icon and the
 * back row both close the activity.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.MyTabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.msg.AllInfoFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.msg.UnReadInfoFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMsgActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private SlidingTabLayout mIndicator;
    /**
     * The titles must follow the same order as the fragment list: unread first, then all.
     */
    private String[] mTitles = null;

    private ViewPager vpContent;
    private  MyTabIndicatorAdapter fmAdapter;
    private AllInfoFragment mAllInfoFragment;
    private UnReadInfoFragment mUnReadInfoFragment;
    private  List<Fragment> mBaseFragments;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);

        //未读和全部
        mBaseFragments = new ArrayList<>();
        mUnReadInfoFragment = new UnReadInfoFragment();
        mAllInfoFragment = new AllInfoFragment();
        // The order in which the fragments are added fixes the page indexes, with 0 for unread and
        // 1 for all, which every switch below depends on.
        mBaseFragments.add(mUnReadInfoFragment);
        mBaseFragments.add(mAllInfoFragment);
        mIndicator = findViewById(R.id.indicator);
        vpContent = findViewById(R.id.vp_content);
        mIndicator.setTextSelectColor(ContextCompat.getColor(mContext, R.color.blue));
        mIndicator.setTextsize(14);
        // Select and reselect do the same work, so tapping the tab that is already shown refreshes
        // it again.
        mIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only positions 0 and 1 exist, and any other position is ignored.
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        mUnReadInfoFragment.refreshData();
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        mAllInfoFragment.refreshData();
                        break;
                }
            }
            @Override
            public void onTabReselect(int position) {
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        mUnReadInfoFragment.refreshData();
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        mAllInfoFragment.refreshData();
                        break;
                }
            }
        });
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // A tab tap that changes the page also reaches this method through setCurrentItem,
                // so refreshData is called from both listeners for that tap.
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        mUnReadInfoFragment.refreshData();
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        mAllInfoFragment.refreshData();
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        fmAdapter = new MyTabIndicatorAdapter(mBaseFragments,getSupportFragmentManager());
        vpContent.setAdapter(fmAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached when the other page is
        // shown.
        vpContent.setOffscreenPageLimit(2);
        mTitles = new String[]{getResources().getString(R.string.view_mine_msg_titleUnRead), getResources().getString(R.string.view_mine_msg_titleAll)};
        // The tab strip takes its titles from this array, so the array needs one entry per page in
        // the adapter.
        mIndicator.setViewPager(vpContent,mTitles);




    }

    /**
     * 设置状态栏颜色
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The colour and the top margin are applied again on every resume, which pushes the root
        // layout below the status bar.
        StatusBarUtil.setStatusBarColor(MyMsgActivity.this, R.color.white_back);//通知栏所需颜色
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(MyMsgActivity.this); //动态获取 statusBar 的高度
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    private void initListener() {
        // Only the back icon is wired here. The back row gets its listener from the ButterKnife
        // binding.
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
