/*
 * A GridView that measures itself to its full content height and passes only touch down and up to
 * GridView. Every other action, moves included, is left unconsumed, so the grid never scrolls
 * itself but taps still reach its item handling.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * 解决GridView与ScrollView滑动冲突
 */

public class NoVerScrollGridView extends GridView {

    private OnTouchInvalidPositionListener mTouchInvalidPosListener;
    public NoVerScrollGridView(Context context) {
        super(context);
    }

    public NoVerScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a 30-bit MeasureSpec field can hold; AT_MOST with it makes the grid lay
        // out every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // ACTION_DOWN and ACTION_UP are enough for GridView to detect a press and a click on an
        // item.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                return super.onTouchEvent(ev);
        }
        // Returning false for moves and all other actions keeps the grid from consuming them, so
        // it does not scroll on its own.
        return false;
    }

    /**
     * 当触点落到GridView当前可视区域外时，系统不会响应触屏事件
     * 如果不需要关注GridView当前可视区域外的事 件，直接return false
     * 否则可添加回调interface，处理自定义逻辑
     */
    public interface OnTouchInvalidPositionListener {
        /**
         * 如果onTouchEvent想处理该无效事件，返回true
         * 否则，返回false
         */
        boolean onTouchInvalidPosition(int motionEvent);
    }
}
