/*
 * Callback for taps and long presses on a list item, passing its container, view, data and
 * position.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter.test;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
