/*
 * A ListView that measures itself to its full content height and asks its listener to load more
 * once a scroll comes to rest with the last row on screen. onScroll records on every scroll frame
 * whether the final item is visible. onScrollStateChanged reads that flag when scrolling stops and
 * calls onLoad on the listener set through setListener.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class MyListView extends ListView implements AbsListView.OnScrollListener {

    public OnLoadMoreListener moreListener;
    private View footView;
    private boolean isLastRow=false;
    private OnLoadMoreListener listener;
    private Context context;

    public MyListView(Context context) {
        this(context, null);
    }

    public MyListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its size in 30 bits, so Integer.MAX_VALUE >> 2 is the largest size
        // it can hold; with AT_MOST the list lays out every row and takes their total height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the footer view when one is held and does nothing while footView is null.
     */
    public void isLast() {
        if (footView != null) {
            footView.setVisibility(GONE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Loading is asked for only when scrolling comes to rest, so it happens once per scroll
        // and not once for each onScroll frame.
        if (isLastRow && i == SCROLL_STATE_IDLE && listener != null) {
            listener.onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        // i is the first visible position, i1 the visible count and i2 the item total; e.g. 7 + 3
        // == 10 means the last row shows, and i2 > 0 stops an empty list (0 + 0 == 0) from
        // counting as the last row.
        if (i + i1 == i2 && i2 > 0) {
            isLastRow = true;
        } else {
            isLastRow = false;
        }
    }

    public interface OnLoadMoreListener {
        void onLoad();
    }

}
