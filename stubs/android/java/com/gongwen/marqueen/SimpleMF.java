// Stand-in for MarqueeView (com.gongwen.marqueen) written for this project; holds only the members the project calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯的数据工厂：每条文字做成一个单行 TextView，交给 SimpleMarqueeView 轮播。
 */
public class SimpleMF<E extends CharSequence> {

    private final Context context;
    final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        views.clear();
        for (E text : data) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            views.add(view);
        }
    }
}
