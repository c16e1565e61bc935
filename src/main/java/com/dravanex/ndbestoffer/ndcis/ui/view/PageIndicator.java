package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.support.v4.view.ViewPager;

/**
 * Implementations receive page changes directly. A listener set through setOnPageChangeListener
 * gets them forwarded, because the ViewPager holds the indicator as its listener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Bind the indicator to a ViewPager.
     * 捆绑viewpager
     *
     * @param view
     */
    void setViewPager(ViewPager view);

    /**
     * Bind the indicator to a ViewPager.
     * @param view
     * @param initialPosition
     * 捆绑viewpager,初始化selected
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * <p>Set the current page of both the ViewPager and indicator.</p>
     *
     * <p>This <strong>must</strong> be used if you need to set the page before
     * the views are drawn on screen (e.g., default start page).</p>
     *
     * @param item
     * 修改selected（由调用者控制）
     */
    void setCurrentItem(int item);

    /**
     * Set a page change listener which will receive forwarded events.
     * @param listener
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Notify the indicator that the fragment list has changed.
     * 适配器变化更新
     */
    void notifyDataSetChanged();

}
