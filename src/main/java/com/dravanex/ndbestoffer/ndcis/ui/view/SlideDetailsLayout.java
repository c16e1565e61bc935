/*
 * Stacks two full-size child pages vertically and moves them together by a single offset, mOffset,
 * which runs from 0 (front page showing) to minus the layout height (details page showing). Touch
 * interception decides when a vertical drag belongs to the layout rather than to the pages'
 * scrolling content. onTouchEvent then tracks the finger by changing mOffset and requesting
 * layout, and on release either switches status or animates back. mStatus records the settled page
 * and is changed only by smoothOpen and smoothClose, which also notify the listener; moveTo on its
 * own only moves the offset.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 上拉查看详情的布局：第一个子控件是前页（商品信息），第二个是详情页，各占满整个布局。
 * 前页已滑到底部时继续上拉，超过高度的20%松手就滑到详情页（OPEN）；
 * 详情页在顶部时下拉超过20%就回到前页（CLOSE）。状态改变时通知OnSlideDetailsListener。
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /**
     * Fraction of the height a drag must cover before release switches pages; with a 1000-pixel
     * layout that is 200 pixels.
     */
    private static final float SWITCH_PERCENT = 0.2f;
    /**
     * Animation length in milliseconds used by moveTo.
     */
    private static final long DURATION = 300;

    private View mFrontView;
    private View mBehindView;
    //前页相对顶部的偏移：0为前页，-高度为详情页
    private float mOffset = 0;
    private Status mStatus = Status.CLOSE;
    private OnSlideDetailsListener mListener;
    private final int mTouchSlop;
    private float mInitX, mInitY;
    private ValueAnimator mAnimator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.mListener = listener;
    }

    /**
     * 滑到详情页；smooth为false时直接切换。
     */
    public void smoothOpen(boolean smooth) {
        if (mStatus != Status.OPEN) {
            mStatus = Status.OPEN;
            // mStatus is set before the animation starts, so the listener is told the new status
            // while the pages are still moving.
            moveTo(-getMeasuredHeight(), smooth);
            if (mListener != null) {
                mListener.onStatucChanged(mStatus);
            }
        }
    }

    /**
     * 回到前页；smooth为false时直接切换。
     */
    public void smoothClose(boolean smooth) {
        if (mStatus != Status.CLOSE) {
            mStatus = Status.CLOSE;
            moveTo(0, smooth);
            if (mListener != null) {
                mListener.onStatucChanged(mStatus);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 2) {
            // Layout and touch code dereference both children, so any other child count fails at
            // inflation.
            throw new IllegalStateException("SlideDetailsLayout must contain exactly two children");
        }
        mFrontView = getChildAt(0);
        mBehindView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the given sizes as they are and forces each child to exactly that size, so each
        // page fills the layout.
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        int top = (int) mOffset;
        mFrontView.layout(0, top, getMeasuredWidth(), top + height);
        // Example: height 1000 and mOffset -400 place the front page at -400..600 and the details
        // page at 600..1600.
        mBehindView.layout(0, top + height, getMeasuredWidth(), top + 2 * height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 高度变化后详情页仍停在原位
        if (mStatus == Status.OPEN) {
            // Keeps the details page fully in view after a resize; otherwise the old offset would
            // leave part of the front page showing.
            mOffset = -h;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an animation runs, touches go to the children, so a new drag cannot fight the
        // animator over mOffset.
        if (mAnimator != null && mAnimator.isRunning()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // These down coordinates are also the baseline that onTouchEvent measures drags
                // from.
                mInitX = ev.getX();
                mInitY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitY;
                float dx = ev.getX() - mInitX;
                // Only mainly vertical moves past the touch slop are candidates.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    // 前页到底后上拉，或详情页在顶部时下拉，由本布局接管
                    if (mStatus == Status.CLOSE && dy < 0 && !canScroll(mFrontView, 1)) {
                        return true;
                    }
                    if (mStatus == Status.OPEN && dy > 0 && !canScroll(mBehindView, -1)) {
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getMeasuredHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down keeps the rest of the gesture coming here when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitY;
                // In OPEN the drag starts from -height; e.g. height 1000 and dy +150 gives -850.
                // The clamp keeps the offset within the two pages.
                float offset = mStatus == Status.CLOSE ? dy : dy - height;
                mOffset = Math.max(-height, Math.min(0, offset));
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mStatus == Status.CLOSE) {
                    // Example: with height 1000, dragging up 250 gives -mOffset 250 > 200, so the
                    // details page opens; 150 would snap back.
                    if (-mOffset > height * SWITCH_PERCENT) {
                        smoothOpen(true);
                    } else {
                        moveTo(0, true);
                    }
                } else {
                    // height + mOffset is how far the details page has been pulled down; e.g. -850
                    // gives 150, below 200, so the page returns to -1000.
                    if (height + mOffset > height * SWITCH_PERCENT) {
                        smoothClose(true);
                    } else {
                        moveTo(-height, true);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void moveTo(float target, boolean smooth) {
        if (mAnimator != null) {
            // Cancelling first stops an older animation from overwriting mOffset after this move.
            mAnimator.cancel();
        }
        if (!smooth) {
            mOffset = target;
            requestLayout();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        mAnimator.start();
    }

    /**
     * 控件本身或它里面的某个子控件还能朝direction方向滚动（1向下，-1向上）。
     */
    private boolean canScroll(View view, int direction) {
        // Hidden views are treated as unable to scroll.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Searches depth-first over all descendants, so a nested scrolling list anywhere in
            // the page blocks the switch while it can still scroll.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
