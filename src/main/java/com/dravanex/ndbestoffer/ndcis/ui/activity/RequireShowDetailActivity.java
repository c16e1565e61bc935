/*
 * Shows a read-only purchase requirement on two swipeable pages with a sliding tab strip above
 * them. onCreate reads the id from the intent. initView then creates one fragment per page with
 * that id and connects the tab strip to the pager. Only after that may the starting page be
 * changed. onResume re-applies the white status bar colour and the top offset of the root each
 * time the screen comes back. Both the back arrow and its container finish the activity.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.MyTabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.requiref.RequireLeftFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.requiref.RequireRightFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购需求详情（只读）：两个标签，0 为需求详情，1 为回复记录，都按 "buyleadid" 加载；
 * 带 "reply"="reply" 时直接打开回复标签。
 */
public class RequireShowDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llRoot;
    private LinearLayout llBack;
    private ImageView ivBack;
    private SlidingTabLayout mIndicator;
    private ViewPager vpContent;
    private List<Fragment> mBaseFragments = new ArrayList<>();
    /**
     * Read in onCreate before initView, because both page fragments are created with it; if the
     * extra is missing it stays null and is passed on as is.
     */
    private String buyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_require_show_detail);
        buyId = getIntent().getStringExtra("buyleadid");
        initView();
        if ("reply".equals(getIntent().getStringExtra("reply"))) {
            // Must come after initView has set the adapter; before that the pager has no pages to
            // select.
            vpContent.setCurrentItem(1);
        }
    }

    private void initView() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mIndicator = (SlidingTabLayout) findViewById(R.id.indicator);
        vpContent = (ViewPager) findViewById(R.id.vp_content);
        llBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        //详情和回复，添加顺序即页码
        mBaseFragments.add(RequireLeftFragment.newInstance(buyId));
        mBaseFragments.add(RequireRightFragment.newInstance(buyId));
        vpContent.setAdapter(new MyTabIndicatorAdapter(mBaseFragments, getSupportFragmentManager()));
        // A limit of 2 is more than the one other page, so switching tabs never destroys either
        // fragment, and both keep what they loaded.
        vpContent.setOffscreenPageLimit(2);
        mIndicator.setTextSelectColor(ContextCompat.getColor(mContext, R.color.blue));
        mIndicator.setTextsize(14);
        // The title order must match the fragment order above, because the tab strip pairs title i
        // with page i.
        String[] titles = new String[]{getResources().getString(R.string.view_mine_require_requiredetail),
                getResources().getString(R.string.view_mine_require_reply)};
        mIndicator.setViewPager(vpContent, titles);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Recomputed on every resume and passed as the top value to setMargins on llRoot, so the
        // content starts below the status bar.
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
