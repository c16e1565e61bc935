// Stand-in for Android-PickerView (com.bigkoo.pickerview) written for this project; holds only the members the project calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dravanex.ndbestoffer.ndcis.R;

import java.util.Calendar;

/**
 * 时间选择器：盖在 Activity 内容上的半透明层，底部是调用方的布局，年/月/日/时/分/秒滚轮放进布局里
 * id 为 timepicker 的 ViewGroup。点半透明处关闭。returnData() 把滚轮上的日期（限制在范围内）交给
 * OnTimeSelectListener。
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Activity activity;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final FrameLayout overlay;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate, int layoutRes, CustomListener customListener, boolean[] type,
                          boolean isCenterLabel) {
        this.activity = (Activity) context;
        this.listener = listener;
        this.date = (Calendar) date.clone();
        this.startDate = startDate;
        this.endDate = endDate;

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View content = LayoutInflater.from(context).inflate(layoutRes, overlay, false);
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(content, lp);

        ViewGroup wheelBox = (ViewGroup) content.findViewById(R.id.timepicker);
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                wheels[i] = addWheel(context, wheelBox, UNITS[i], isCenterLabel);
            }
        }
        setWheels(this.date);
        if (customListener != null) {
            customListener.customLayout(content);
        }
    }

    public void show() {
        if (overlay.getParent() == null) {
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** 把滚轮上的日期交给 OnTimeSelectListener；不显示的字段取初始日期的值。 */
    public void returnData() {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                picked.set(FIELDS[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
            }
        }
        if (wheels[2] == null) {
            picked.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH),
                    picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (startDate != null && picked.before(startDate)) {
            picked = (Calendar) startDate.clone();
        }
        if (endDate != null && picked.after(endDate)) {
            picked = (Calendar) endDate.clone();
        }
        // The view argument is always null here, whereas the library passes the view that was
        // clicked to trigger the selection.
        listener.onTimeSelect(picked.getTime(), null);
    }

    private NumberPicker addWheel(Context context, ViewGroup box, final String unit, boolean isCenterLabel) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        box.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (isCenterLabel) {
            TextView label = new TextView(context);
            label.setText(unit);
            box.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + unit;
                }
            });
        }
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        });
        return wheel;
    }

    private void setWheels(Calendar c) {
        int[] min = {startDate != null ? startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {endDate != null ? endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                wheels[i].setMinValue(min[i]);
                wheels[i].setMaxValue(max[i]);
                wheels[i].setValue(i == 1 ? c.get(FIELDS[i]) + 1 : c.get(FIELDS[i]));
                wheels[i].setWrapSelectorWheel(i != 0);
            }
        }
        updateDayRange();
    }

    /** 日滚轮的上限随年、月变化。 */
    private void updateDayRange() {
        if (wheels[2] == null) {
            return;
        }
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            c.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
