/*
 * Returns the screen height in pixels from the context's display metrics.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * 屏幕高度（像素）。
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
