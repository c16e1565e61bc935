/*
 * Hands a caller-supplied fragment list, its size and a fragment manager to TabIndicatorAdapter.
 */
package com.dravanex.ndbestoffer.ndcis.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 引导页：每页一个传入的fragment，页数为列表长度。
 */
public class ImageviewViewPagerAdapter extends TabIndicatorAdapter {

    public ImageviewViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        // size() is evaluated before the super call, so a null list throws here.
        super(fragmentList.size(), fragmentList, fragmentManager);
    }
}
