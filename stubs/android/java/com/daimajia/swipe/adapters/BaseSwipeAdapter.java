// Stand-in for AndroidSwipeLayout (com.daimajia.swipe) written for this project; holds only the members the project calls.
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

/**
 * 侧滑行的 BaseAdapter：没有可复用的行时用 generateView 建行，每次都用 fillValues 填值。
 * 同一时间只开一行：一行打开时合上先前打开的那行；复用的行先合上。
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

    private SwipeLayout openedLayout;

    /** 行里 SwipeLayout 的 id。 */
    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Open state is kept per layout, not per position: a recycled row is always shut, while
        // the library restores rows that were open at that position.
        View v = convertView;
        if (v == null) {
            v = generateView(position, parent);
            SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
            swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    if (openedLayout != null && openedLayout != layout) {
                        openedLayout.close();
                    }
                    openedLayout = layout;
                }
            });
        } else {
            ((SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position))).close();
        }
        fillValues(position, v);
        return v;
    }
}
