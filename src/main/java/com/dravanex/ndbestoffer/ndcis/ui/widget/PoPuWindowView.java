/*
 * Plain LinearLayout subclass that adds no behaviour. Its three constructors pass their arguments
 * straight to the matching LinearLayout constructors, so it can be inflated from XML.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PoPuWindowView extends LinearLayout {
    public PoPuWindowView(Context context) {
        super(context);
    }

    public PoPuWindowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PoPuWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
