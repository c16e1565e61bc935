/*
 * Forwards a fragment list, its count and a fragment manager to TabIndicatorAdapter without adding
 * behaviour.
 */
package com.dravanex.ndbestoffer.ndcis.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 配合SlidingTabLayout的页面（标题由setViewPager(vp, titles)给出）：页数为列表长度。
 */
public class MyTabIndicatorAdapter extends TabIndicatorAdapter {

    /**
     * Takes the list before the manager, the reverse of the sibling adapters' constructors.
     */
    public MyTabIndicatorAdapter(List<Fragment> fragmentList, FragmentManager fragmentManager) {
        super(fragmentList.size(), fragmentList, fragmentManager);
    }
}
