/*
 * Lays out children in a LinearLayout measured with the width spec for both dimensions, so an
 * exact 300-pixel width also gives 300-pixel height.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {
    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //为了保证宽高相等，我们只需要保证宽度的测量值也是高度的测量值就行啦
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
