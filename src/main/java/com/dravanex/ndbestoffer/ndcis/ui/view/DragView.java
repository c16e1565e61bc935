/*
 * Lets an ImageView be dragged by the finger while ordinary taps still count as clicks. A gesture
 * counts as a drag only after the finger travels more than the system touch slop from the down
 * point. From then on, move events reposition the view and are consumed, and the matching up is
 * consumed too, so no click fires. Positions are measured in raw screen coordinates, so moving the
 * view does not shift the reference frame.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 可以用手指拖动的悬浮图标：拖动时跟着手指移动（不超出父布局），没有拖动的轻点按普通点击处理。
 */
public class DragView extends ImageView {

    private final int touchSlop;
    private float downRawX, downRawY;
    private float startX, startY;
    private boolean isDragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setImgResource(int resId) {
        setImageResource(resId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates do not change as the view moves, unlike event.getX(), which is
                // relative to the view itself.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Uses straight-line distance; e.g. slop 24 and a move of (15, 20) gives 25, which
                // starts a drag.
                if (!isDragging && Math.hypot(dx, dy) > touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    float x = startX + dx;
                    float y = startY + dy;
                    if (getParent() instanceof View) {
                        View parent = (View) getParent();
                        // Clamps the view inside the parent; e.g. parent width 1080 and view width
                        // 120 keep x in 0..960.
                        x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                        y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                    }
                    setX(x);
                    setY(y);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // 拖动结束不算点击
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
