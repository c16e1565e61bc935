/*
 * Lets any child of a FrameLayout be dragged within the layout's padded bounds by handing touch
 * interception and handling to a ViewDragHelper. The callback accepts every child, clamps each
 * proposed position to the padding box, and reports the drag ranges.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 用ViewDragHelper实现的布局：里面的子控件可以用手指拖动到布局内的任意位置。
 */
public class VDHLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;

    public VDHLayout(Context context) {
        this(context, null);
    }

    public VDHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Returning true lets whichever child is under the finger be captured.
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example: width 1000, padding 0 and child width 200 keep left in 0..800.
                return Math.max(getPaddingLeft(), Math.min(left, getWidth() - getPaddingRight() - child.getWidth()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(getPaddingTop(), Math.min(top, getHeight() - getPaddingBottom() - child.getHeight()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // The helper's slop check treats a zero range as not draggable on that axis, so a
                // range must be positive for a drag to start there.
                return getWidth() - child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight() - child.getHeight();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps later events of the gesture arriving here, so the helper can follow
        // the drag.
        return true;
    }
}
