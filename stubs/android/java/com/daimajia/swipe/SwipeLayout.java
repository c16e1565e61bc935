// Stand-in for AndroidSwipeLayout (com.daimajia.swipe) written for this project; holds only the members the project calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 可侧滑的行。第一个子 View 是底层视图（如删除按钮），最后一个子 View 是表层视图。
 * 表层向左滑，底层从右边跟着拉出；滑过底层宽度一半松手就打开，否则合上。
 */
public class SwipeLayout extends FrameLayout {

    private final List<SimpleSwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float offset;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SimpleSwipeListener listener) {
        listeners.add(listener);
    }

    /** 完全露出底层视图，并通知监听器。 */
    public void open() {
        // Jumps straight to the open position with no animation, unlike AndroidSwipeLayout, whose
        // open() slides there smoothly; listeners hear onOpen on every call.
        moveTo(-bottomView().getWidth());
        for (SimpleSwipeListener l : new ArrayList<>(listeners)) {
            l.onOpen(this);
        }
    }

    /** 合上，表层回到原位。 */
    public void close() {
        // Snaps shut without animation and notifies no listener, whereas the library animates the
        // close and reports onClose.
        moveTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 底层靠右摆放，平时被移到本行右边界之外
        View bottomView = bottomView();
        bottomView.layout(right - left - bottomView.getMeasuredWidth(), 0, right - left,
                bottomView.getMeasuredHeight());
        moveTo(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfSwiped(ev);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfSwiped(ev)) {
                    moveTo(Math.max(-bottomView().getWidth(), Math.min(0, offset + ev.getX() - lastX)));
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (-offset > bottomView().getWidth() / 2f) {
                        open();
                    } else {
                        close();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** 横向移动超过 touchSlop 且多于纵向移动时开始拖动，并不让 ListView 再拦截。 */
    private boolean startDragIfSwiped(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private View bottomView() {
        return getChildAt(0);
    }

    private View surfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    /** 表层左移 -x，底层跟在它右边。 */
    private void moveTo(float x) {
        offset = x;
        surfaceView().setTranslationX(x);
        bottomView().setTranslationX(bottomView().getWidth() + x);
    }
}
