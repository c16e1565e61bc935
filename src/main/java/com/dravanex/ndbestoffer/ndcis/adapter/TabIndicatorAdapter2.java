/*
 * Pages a caller-supplied fragment list through FragmentStatePagerAdapter, which creates each page
 * and saves its state. getCount reports the given size rather than the list's length. For example,
 * size 4 with a three-element list makes getItem(3) throw IndexOutOfBoundsException when the pager
 * asks for the last page.
 */
package com.dravanex.ndbestoffer.ndcis.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabIndicatorAdapter2 extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private int size;


    public TabIndicatorAdapter2(int size, List<Fragment> fragmentList,FragmentManager fragmentManager) {
        super(fragmentManager);
        this.size = size;
        this.fragmentList = fragmentList;
    }

    public TabIndicatorAdapter2(String[] stringstitles, int size, List<Fragment> fragmentList, FragmentManager fragmentManager) {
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
