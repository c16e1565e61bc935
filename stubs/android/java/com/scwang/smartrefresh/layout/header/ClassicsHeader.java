// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh) written for this project; holds only the members the project calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 经典刷新头：一行提示文字，高 60dp。SmartRefreshLayout 把它藏在内容上方，并按下拉状态改它的文字
 * （第一个子 View 就是这行文字）。
 */
public class ClassicsHeader extends LinearLayout {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density + 0.5f));
        TextView title = new TextView(context);
        title.setTextSize(14);
        title.setTextColor(0xff666666);
        title.setText("下拉可以刷新");
        addView(title);
    }
}
