/*
 * GridLayoutManager that passes its four constructor arguments straight through and overrides one
 * method to turn on RecyclerView auto-measure.
 */
package com.dravanex.ndbestoffer.ndcis.ui.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在 ScrollView 里的网格：高度为 wrap_content 时把所有条目都量出来、全部摆开，
 * 由外层负责滚动。RecyclerView 28 的自动测量（auto-measure）在不限高度时就是这样做的。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning true lets RecyclerView size itself from its laid-out children when its height is
     * wrap_content.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
