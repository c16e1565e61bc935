/*
 * Shows a price with the currency sign in front and the whole text struck through.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示原价的TextView：价格前加“¥ ”，整段加删除线。
 */
public class SpanTextView extends TextView {

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 例如 "12.50" 显示为带删除线的 "¥ 12.50"。
     */
    public void setPrice(String price) {
        SpannableString text = new SpannableString("\u00a5 " + price);
        // The span runs from 0 to the full length, so the sign and the space are struck through
        // along with the digits.
        text.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
