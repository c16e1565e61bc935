/*
 * A ScrollView whose three constructors only delegate to ScrollView; it declares a 0.3 damping
 * ratio and a 200 maximum scroll distance as constants.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ReboundScrollView extends ScrollView {
    // 阻尼系数
    private static final float SCROLL_RATIO = 0.3f;
    //最大滚动距离
    private static final int MAX_SCROLL = 200;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
