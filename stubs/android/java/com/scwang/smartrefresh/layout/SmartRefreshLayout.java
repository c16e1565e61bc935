// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh) written for this project; holds only the members the project calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新容器。子 View 里的 ClassicsHeader 是刷新头（没有就自己加一个），其余子 View 是内容。
 * 内容（手指下的可滚动子 View）已在顶部时向下拉，头部随之露出；拉过头部高度再松手就进入刷新状态并回调
 * OnRefreshListener，直到 finishRefresh 收回头部。
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private ClassicsHeader header;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean dragging;
    private float offset;
    private float downY;
    private float lastY;
    private ValueAnimator animator;
    private final int touchSlop;

    /**
     * Only the inflation constructor exists, so this stub can be created only from XML, unlike the
     * real class, which can also be built from a Context alone.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                header = (ClassicsHeader) getChildAt(i);
            }
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /** 本项目没有上拉加载的监听者，这里只记下开关。 */
    public void setEnableLoadMore(boolean enabled) {
        // The flag is only stored and nothing here shows a footer or loads more on pull-up, while
        // the real layout does both when this is enabled.
        enableLoadMore = enabled;
    }

    /** 结束刷新：头部显示结果并收回。不在刷新中时什么也不做。 */
    public void finishRefresh(boolean success) {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        setHeaderText(success ? "刷新完成" : "刷新失败");
        animateTo(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh(true);
            }
        }, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 没有子 View 接下按下事件时由这里跟踪手势
                downY = lastY = ev.getY();
                dragging = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfPulled(ev)) {
                    return true;
                }
                // 阻尼：头部只移动手指距离的一半
                moveTo(Math.max(0, offset + (ev.getY() - lastY) / 2));
                lastY = ev.getY();
                setHeaderText(offset >= header.getHeight() ? "释放立即刷新" : "下拉可以刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= header.getHeight()) {
                        startRefresh();
                    } else {
                        animateTo(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(offset);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private boolean canPull() {
        return enableRefresh && !refreshing;
    }

    /** 向下拉过 touchSlop、且手指下的内容已到顶时开始拖动。 */
    private boolean startDragIfPulled(MotionEvent ev) {
        if (canPull() && ev.getY() - downY > touchSlop && !contentCanScrollUp(ev.getX(), ev.getY())) {
            dragging = true;
            lastY = ev.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void startRefresh() {
        refreshing = true;
        setHeaderText("正在刷新...");
        animateTo(header.getHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private boolean contentCanScrollUp(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && canScrollUp(child, x - child.getLeft() - child.getTranslationX(),
                    y - child.getTop() - child.getTranslationY())) {
                return true;
            }
        }
        return false;
    }

    /** v 或 (x, y) 处它的某个子孙还能向上滚动。 */
    private static boolean canScrollUp(View v, float x, float y) {
        if (v.getVisibility() != VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            return false;
        }
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View c = group.getChildAt(i);
                if (canScrollUp(c, x + group.getScrollX() - c.getLeft() - c.getTranslationX(),
                        y + group.getScrollY() - c.getTop() - c.getTranslationY())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** 内容下移 y，头部紧贴在内容上方。 */
    private void moveTo(float y) {
        offset = y;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(child == header ? y - header.getHeight() : y);
        }
    }

    private void setHeaderText(String text) {
        ((TextView) header.getChildAt(0)).setText(text);
    }
}
