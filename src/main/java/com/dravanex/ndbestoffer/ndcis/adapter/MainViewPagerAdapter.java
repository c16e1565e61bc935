/*
 * Passes the given fragments, their count and the fragment manager straight to
 * TabIndicatorAdapter, adding no behaviour of its own.
 */
package com.dravanex.ndbestoffer.ndcis.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 首页底部五个tab的页面：getItem返回传入列表里的fragment实例，页数为列表长度。
 */
public class MainViewPagerAdapter extends TabIndicatorAdapter {

    public MainViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        // The count is captured once, so later growth of the list does not update it.
        super(fragmentList.size(), fragmentList, fragmentManager);
    }
}
