/*
 * Shows two address lists in a swipeable pager with a tab strip: index 0 holds
 * NdcisConsigneeFragment and index 1 holds NdcisSenderFragment. Tab taps, repeated taps on the
 * current tab, and swipes all move the pager to the matching page and call that fragment's
 * refreshData(). The page shown first comes from the "type" intent extra. Two back controls close
 * the screen: iv_back through a plain listener and ll_back through a ButterKnife binding.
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
import com.dravanex.ndbestoffer.ndcis.ui.fragment.ndcisaddress.NdcisConsigneeFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.ndcisaddress.NdcisSenderFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

/**
 * 邮寄地址
 */
public class NdcisAddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab labels, filled in initView from string resources. Their order must match mBaseFragments.
     */
    private String[] mTitles = null;
    private SlidingTabLayout mIndicator;
    /**
     * The list order sets the pager positions. The switch statements below assume the consignee
     * fragment is at 0 and the sender fragment at 1.
     */
    private List<Fragment> mBaseFragments;
    private ViewPager vpContent;
    private MyTabIndicatorAdapter fmAdapter;
    private NdcisConsigneeFragment mNdcisConsigneeFragment;
    private NdcisSenderFragment mNdcisSenderFragment;
    private ImageView ivBack;
    /**
     * toType() overwrites this with the intent extra, which may be null. The initial value is
     * never read afterwards.
     */
    private String type = "shoujianren";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_address);
        // Binding must happen before onResume reads llRoot. initView itself uses findViewById and
        // does not depend on the binding.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        mBaseFragments = new ArrayList<>();
        mNdcisConsigneeFragment = new NdcisConsigneeFragment();//收件人地址
        mNdcisSenderFragment = new NdcisSenderFragment();//寄件人地址

        mBaseFragments.add(mNdcisConsigneeFragment);
        mBaseFragments.add(mNdcisSenderFragment);

        mIndicator = findViewById(R.id.indicator);
        vpContent = findViewById(R.id.vp_content);

        mIndicator.setTextSelectColor(ContextCompat.getColor(mContext, R.color.blue));

        mIndicator.setTextsize(14);
        // The reselect handler runs the same steps as select, so tapping the current tab again
        // forces a reload.
        mIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        mNdcisConsigneeFragment.refreshData();
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        mNdcisSenderFragment.refreshData();
                        break;

                }
            }

            @Override
            public void onTabReselect(int position) {
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        mNdcisConsigneeFragment.refreshData();
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        mNdcisSenderFragment.refreshData();
                        break;

                }
            }
        });

        // With only two pages, a limit of 2 keeps both fragments alive. Reloads therefore come
        // only from the refreshData() calls in these listeners.
        vpContent.setOffscreenPageLimit(2);
        // Swipes land here, and so does any programmatic setCurrentItem that changes the page.
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        mNdcisConsigneeFragment.refreshData();
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        mNdcisSenderFragment.refreshData();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter gets the same list that the switch cases index into.
        fmAdapter = new MyTabIndicatorAdapter(mBaseFragments, getSupportFragmentManager());
        vpContent.setAdapter(fmAdapter);
        vpContent.setOffscreenPageLimit(2);
        mTitles = new String[]{
                getResources().getString(R.string.view_mine_ndcis_address_left),
                getResources().getString(R.string.view_mine_ndcis_address_right)
        };
        // Ties the tab strip to the pager, so the adapter must already be set. mTitles has one
        // entry per page.
        mIndicator.setViewPager(vpContent, mTitles);
        // Runs last because it moves the pager and refreshes a fragment, which needs the adapter
        // and listeners in place.
        toType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status-bar colour and margin are reapplied after returning
        // from another screen. The top margin equals the reported status-bar height: a height of
        // 72 px gives llRoot margins of (0, 72, 0, 0).
        StatusBarUtil.setStatusBarColor(NdcisAddressActivity.this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(NdcisAddressActivity.this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    private void toType() {
        type = getIntent().getStringExtra("type");
        AppFramentUtil.logCatUtil.i("type", "type=" + type);
        // A missing extra or any other value leaves the pager on its default page 0, with no
        // refresh triggered from here.
        if (type != null) {
            if (type.equals("shoujianren")) {
                vpContent.setCurrentItem(0);
                mNdcisConsigneeFragment.refreshData();
            } else if (type.equals("jijianren")) {
                // Because the pager moves from 0 to 1, the page-change listener also calls
                // mNdcisSenderFragment.refreshData(). On this path the sender list is refreshed
                // twice in a row. The consignee branch does not change the page, so it refreshes
                // once.
                vpContent.setCurrentItem(1);
                mNdcisSenderFragment.refreshData();
            }
        }
    }

    private void initListener() {
        // Only iv_back gets this plain listener; the binding wires ll_back instead.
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

    /**
     * The ButterKnife binding calls this for ll_back. It takes no View because it only closes the
     * screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
