/*
 * Draws one dot per page of a ViewPager, plus a filled dot that slides between them as the pager
 * scrolls. The indicator registers itself as the pager's page-change listener and forwards every
 * callback to an optional outer listener set through setOnPageChangeListener. currentPage and
 * pageOffset are updated from the scroll callbacks. Along with the page count, which comes live
 * from the pager's adapter, they are the only state onDraw reads.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点页码指示器：ViewPager每一页画一个圆点，当前页的圆点实心高亮，并随滑动移动。
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint paintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius of 3 dp converted to pixels; dot centers are 4 radii apart, which leaves a gap of
     * one diameter.
     */
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        paintPage.setStyle(Paint.Style.FILL);
        paintPage.setColor(0x88FFFFFF);
        paintFill.setStyle(Paint.Style.FILL);
        paintFill.setColor(Color.WHITE);
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Re-attaching the same pager only refreshes size and drawing, which avoids registering
        // the listener a second time.
        if (viewPager == view) {
            notifyDataSetChanged();
            return;
        }
        if (viewPager != null) {
            // Unhooks the old pager so it no longer moves this indicator.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // Requires setViewPager first, because viewPager is dereferenced directly.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // 页数决定宽度，所以重新测量
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        // positionOffset, in [0,1) between position and position+1, lets onDraw place the filled
        // dot between two dots.
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // During a swipe onPageScrolled already tracks the position; updating only when no offset
        // is pending keeps the dot from jumping ahead before the scroll finishes.
        if (pageOffset == 0) {
            currentPage = position;
            invalidate();
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Width covers count diameters plus count-1 gaps of one diameter, plus 1 pixel for
        // rounding. Example: radius 6 and 3 pages gives 36 + 24 + 1 = 61 plus padding. With no
        // pages the sum can go negative, hence the clamp to 0 below.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * radius * 2 + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(Math.max(width, 0), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // 圆点间距为一个直径，整排居中
        float step = 4 * radius;
        float totalWidth = (count - 1) * step;
        // Centers the row of dot centers within the padded width; totalWidth spans only from the
        // first center to the last.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, paintPage);
        }
        // Example: with step 24, page 1 at offset 0.5 puts the filled dot at startX + 36, halfway
        // between dots 1 and 2.
        canvas.drawCircle(startX + (currentPage + pageOffset) * step, cy, radius, paintFill);
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }
}
