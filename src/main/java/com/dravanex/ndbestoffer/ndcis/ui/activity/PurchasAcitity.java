/*
 * Lists purchase requirements in seven ViewPager pages, one PurchasFragment for each TYPES entry,
 * with tabs and pages kept in step by a pair of listeners. The unread-message count from the
 * intent drives a badge on ivPopupWindow and is handed to the popup that button opens. tv_add
 * starts RequireActivity without finishing this screen.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.MyTabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.PurchasFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购需求列表：每个标签一个 PurchasFragment，第0页为全部（type -1），之后依次为状态 0~5，
 * 标签文字在布局里，顺序与 TYPES 相同。"发布需求"打开空白的 RequireActivity。
 */
public class PurchasAcitity extends BaseActivity implements View.OnClickListener {
    /**
     * 各页的需求状态，-1 为全部
     */
    private static final int[] TYPES = {-1, 0, 1, 2, 3, 4, 5};

    private LinearLayout llRoot;
    private LinearLayout llBack;
    private ImageView ivBack;
    private TextView tvAdd;
    private BGABadgeRadioButton ivPopupWindow;
    private TabLayout tabLayout;
    private ViewPager viewpager;
    private List<Fragment> mBaseFragments = new ArrayList<>();
    /**
     * 未读消息数（MineFragment 以 "noReadMsg" 或 "noReadMsg1" 传入）
     */
    private int noReadMsg = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchas);
        // "noReadMsg" is read first, then "noReadMsg1", then 0; if both extras are present the
        // first one wins.
        noReadMsg = getIntent().getIntExtra("noReadMsg", getIntent().getIntExtra("noReadMsg1", 0));
        initView();
    }

    private void initView() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        ivPopupWindow = (BGABadgeRadioButton) findViewById(R.id.ivPopupWindow);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        llBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        ivPopupWindow.setOnClickListener(this);
        if (noReadMsg > 0) {
            // Counts of 100 or more show as "99+", for example 150 gives "99+" and 42 gives "42";
            // zero or a negative count hides the badge.
            ivPopupWindow.showTextBadge(noReadMsg >= 100 ? "99+" : noReadMsg + "");
        } else {
            ivPopupWindow.hiddenBadge();
        }

        // Page order follows TYPES, so page 0 gets type -1 and page i gets type i - 1.
        for (int type : TYPES) {
            mBaseFragments.add(PurchasFragment.newInstance(type));
        }
        // No offscreen limit is set, so the pager keeps its default of one page on each side and
        // pages further away may be rebuilt.
        viewpager.setAdapter(new MyTabIndicatorAdapter(mBaseFragments, getSupportFragmentManager()));
        // 标签来自布局中的 TabItem，与页面双向联动
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager));
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:   //发布需求
                startActivity(new Intent(mContext, RequireActivity.class));
                break;
            case R.id.ivPopupWindow:
                // Passes the same count used for the badge; the item callback is empty, so picking
                // an item does only what setPopuWindow3 itself does.
                PopuWindowUtils.setPopuWindow3(this, noReadMsg, ivPopupWindow, new PopuWindowUtils.ItemListener() {
                    @Override
                    public void getId(int id) {
                    }
                });
                break;
        }
    }
}
