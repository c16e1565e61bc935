// Stand-in for Android-PickerView (com.bigkoo.pickerview) written for this project; holds only the members the project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * TimePickerView.returnData() 把选中的日期交给它。
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
