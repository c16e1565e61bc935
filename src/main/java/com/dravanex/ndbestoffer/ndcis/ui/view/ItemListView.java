/*
 * Adds no behavior of its own: both constructors pass straight to MyListView, so all measuring
 * comes from that class.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在滚动布局里的ListView：和MyListView一样按全部行的高度测量，所有行一次显示出来。
 */
public class ItemListView extends MyListView {

    public ItemListView(Context context) {
        super(context);
    }

    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
