/*
 * A GridLayoutManager whose first constructor lets one position span two columns. The other two
 * constructors keep GridLayoutManager's default lookup, where every item spans one column.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

import com.dravanex.ndbestoffer.ndcis.ui.adapter.ItemAdpater;

public class NLayoutManager extends GridLayoutManager {
    public  NLayoutManager(Context context, int spanCount, final ItemAdpater adpater){
        super(context,spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the position equal to the adapter's getItemCountTotal() spans 2; every
                // other position spans 1. Example: with a total of 10, position 10 takes two
                // columns and positions 0 to 9 take one each.
                if(position==adpater.getItemCountTotal()){
                    return 2;
                }else{
                    return 1;
                }
            }
        });
    }

    public NLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
