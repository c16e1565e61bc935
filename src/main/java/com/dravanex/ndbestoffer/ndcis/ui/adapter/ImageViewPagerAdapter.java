/*
 * Pages through a fixed list of ready-made Views in a ViewPager. instantiateItem adds the view for
 * a position to the container and returns that same view as the page key, which is why
 * isViewFromObject can compare by identity. destroyItem removes that view again by position.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPagerAdapter extends PagerAdapter {
    private List<View> mListViews = new ArrayList<View>();

    public ImageViewPagerAdapter(List<View> listViews) {
        this.mListViews = listViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mListViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mListViews.get(position), 0);
        return mListViews.get(position);
    }

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
