/*
 * Pairs TabIndicatorAdapter pages with a title array that getPageTitle reads by index.
 */
package com.dravanex.ndbestoffer.ndcis.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 带标题的页面：SlidingTabLayout.setViewPager(vp)不传标题时从getPageTitle取，
 * titles与fragment列表按下标一一对应。
 */
public class MyViewPagerAdapter extends TabIndicatorAdapter {

    /**
     * The caller's array itself, not a copy.
     */
    private final String[] titles;

    public MyViewPagerAdapter(Context context, FragmentManager fragmentManager, String[] titles, List<Fragment> fragmentList) {
        super(fragmentList.size(), fragmentList, fragmentManager);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Needs titles.length to be at least the page count; for example, position 3 with three
        // titles throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
