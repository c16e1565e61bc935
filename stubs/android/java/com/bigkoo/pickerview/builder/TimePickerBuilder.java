// Stand-in for Android-PickerView (com.bigkoo.pickerview) written for this project; holds only the members the project calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * 收集时间选择器的设置，build() 生成 TimePickerView。
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private int layoutRes;
    private CustomListener customListener;
    private boolean[] type = {true, true, true, true, true, true};
    private boolean isCenterLabel = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** 打开时选中的日期。 */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** 可选范围（含两端）。 */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * 调用方自己的布局；其中 id 为 timepicker 的 ViewGroup 用来放滚轮。构建时把 inflate 好的布局交给
     * customListener。
     */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /** 年、月、日、时、分、秒各自是否显示。 */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** true：单位只标在选中行；false：每一行都带单位。 */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        return this;
    }

    /** 滚轮用系统 NumberPicker，分隔线按主题颜色画，这里的颜色不起作用。 */
    public TimePickerBuilder setDividerColor(int dividerColor) {
        // The argument is dropped here, whereas the library's builder keeps the color and paints
        // the wheel dividers with it.
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, timeSelectListener, date, startDate, endDate, layoutRes,
                customListener, type, isCenterLabel);
    }
}
