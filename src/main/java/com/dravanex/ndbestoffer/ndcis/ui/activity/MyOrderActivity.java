/*
 * Shows the user's orders in five pages, each an OrderFragment built with its own index from 0 to
 * 4 and titled from string resources. The "mineflag" intent extra chooses the starting page. An
 * unread count taken from the intent is shown as a badge on the cart button and handed to a popup.
 * Turning to a page calls init on that page's fragment. The search icon opens the order search
 * screen, and the back icon and the back row both close the activity.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.MyViewPagerAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.order.OrderFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    private String[] mTitles = null;
    MyViewPagerAdapter myViewPagerAdapter;
    List<Fragment> mBaseFragments = new ArrayList<>();
    private OrderFragment allFragment;
    private OrderFragment daizhifuFragment;
    private OrderFragment daishouhuofragment;
    private OrderFragment daifahuofragment;
    private OrderFragment yiwanchengfragment;
    private OrderFragment orderFragment;
    @BindView(R.id.indicator)
    SlidingTabLayout indicator;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radiobutton_cart)
    BGABadgeRadioButton radiobuttonCart;
    private String type;
    /**
     * The unread count read in onCreate. It drives the badge and is passed unchanged to the popup.
     */
    private int num;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        // This is null when the extra is absent, and the switch below is skipped in that case.
        type = this.getIntent().getStringExtra("mineflag");
        // The mine page's order entries send "noReadMsg" (its BGAFour entry "noReadMsg1"). If both
        // are missing, the count defaults to 0 and no badge is shown. The same count is passed to
        // the popup later.
        num = getIntent().getIntExtra("noReadMsg", getIntent().getIntExtra("noReadMsg1", 0));
        if (num > 0) {
            radiobuttonCart.showTextBadge(num + "");
        }
        // The index given to newInstance equals the fragment's page position and the second
        // argument of init in the page listener. For example, page 2 is daifahuofragment, built
        // with 2.
        allFragment = OrderFragment.newInstance(0);
        daizhifuFragment = OrderFragment.newInstance(1);
        daifahuofragment = OrderFragment.newInstance(2);
        daishouhuofragment = OrderFragment.newInstance(3);
        yiwanchengfragment = OrderFragment.newInstance(4);
        // The order in which fragments are added must match the order of the titles and the
        // indexes used in the page listener.
        mBaseFragments.add(allFragment);
        mBaseFragments.add(daizhifuFragment);
        mBaseFragments.add(daifahuofragment);
        mBaseFragments.add(daishouhuofragment);
        mBaseFragments.add(yiwanchengfragment);
        mTitles = new String[]{getResources().getString(R.string.view_mine_allOrder), getResources().getString(R.string.view_mine_nopayline), getResources().getString(R.string.view_mine_daifahuo), getResources().getString(R.string.view_mine_daishouhuo), getResources().getString(R.string.view_mine_yiwancheng)};
        myViewPagerAdapter = new MyViewPagerAdapter(this,
                getSupportFragmentManager(),
                mTitles, mBaseFragments);


        viewpager.setAdapter(myViewPagerAdapter);
        indicator.setViewPager(viewpager);
        indicator.setDividerColor(Color.WHITE);

        // With five pages, a limit of 4 keeps every page attached once it has been created.
        viewpager.setOffscreenPageLimit(4);
        // The "mineflag" extra chooses the starting page. A null or unrecognised value stays on
        // page 0. This is set before the listener: every page loads its list when it resumes, and
        // the listener reloads a page the user turns to (a page has no view before it resumes).
        if (type != null) {
            switch (type) {
                case "mineflag_nopayline":
                    viewpager.setCurrentItem(1);
                    break;
                case "mineflag_daifahuo":
                    viewpager.setCurrentItem(2);
                    break;
                case "mineflag_daishouhuo":
                    viewpager.setCurrentItem(3);
                    break;
                case "mineflag_yiwancheng":
                    viewpager.setCurrentItem(4);
                    break;
            }
        }
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page passes 1 as the first argument and its own position as the second.
                // Positions outside 0 to 4 are ignored.
                switch (position) {
                    case 0:
                        allFragment.init(1, 0);
                        break;
                    case 1:
                        daizhifuFragment.init(1, 1);
                        break;
                    case 2:
                        daifahuofragment.init(1, 2);
                        break;
                    case 3:
                        daishouhuofragment.init(1, 3);
                        break;
                    case 4:
                        yiwanchengfragment.init(1, 4);
                        break;
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 设置状态栏颜色
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The colour and the top margin are applied again on every resume, which places the root
        // layout below the status bar.
        StatusBarUtil.setStatusBarColor(MyOrderActivity.this, R.color.white_back);//通知栏所需颜色
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(MyOrderActivity.this); //动态获取 statusBar 的高度
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }


    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        // Both the back icon and the back row close this screen.
        finish();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_search)
    public void iv_search(View view) {
        // The search screen is started with no extras, and this activity stays beneath it.
        startActivity(new Intent(this, NDSearchOrdersActivity.class));
    }

    @OnClick(R.id.ivPopupWindow)
    public void ivPopupWindow(View view) {
        // The popup receives the count read in onCreate along with the cart button. The item
        // listener does nothing with the id it is given.
        PopuWindowUtils.setPopuWindow3(MyOrderActivity.this, num, radiobuttonCart, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int id) {
            }
        });
    }
}
