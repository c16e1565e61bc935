/*
 * Returns false from both touch hooks, so the pager never steals or consumes touches and swiping
 * never changes the page; setCurrentItem still switches pages.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动的ViewPager：页面只通过setCurrentItem切换（首页底部tab），
 * 触摸事件交给页面里的子控件处理。
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every gesture to the page's children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
