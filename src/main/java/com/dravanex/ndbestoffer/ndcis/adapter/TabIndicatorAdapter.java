/*
 * Serves a fragment list to a ViewPager as pages, and FragmentStatePagerAdapter creates each page
 * and saves its state. The page count is the size passed in, not the list's length. So size must
 * not exceed the list's length, or getItem throws IndexOutOfBoundsException for the extra
 * positions.
 */
package com.dravanex.ndbestoffer.ndcis.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabIndicatorAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private int size;


    public TabIndicatorAdapter(int size, List<Fragment> fragmentList,FragmentManager fragmentManager) {
        super(fragmentManager);
        this.size = size;
        this.fragmentList = fragmentList;
    }

    public TabIndicatorAdapter(String[] stringstitles, int size,List<Fragment> fragmentList,FragmentManager fragmentManager) {
        super(fragmentManager);
        this.size = size;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return size;
    }
}
