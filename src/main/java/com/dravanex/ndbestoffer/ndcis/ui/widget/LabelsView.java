/*
 * Lays out one styled TextView per data item in wrapping rows and manages an optional single
 * selection over them. setLabels rebuilds the children and the parallel labelData list in step, so
 * a label's tag, its child index and its data index match. Selection is plain View selected state,
 * which the label's color and background state lists render. onClick applies the SelectType rules
 * and then reports the click to the listener whatever the type. onMeasure and onLayout apply
 * matching wrap tests, so the measured height follows the rows that are laid out.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表：每个数据一个TextView标签，一行放不下就换行。
 * 点击标签回调OnLabelClickListener；按SelectType决定点击后是否选中（选中即TextView.setSelected(true)，
 * 选中的标签显示为主色边框和文字）。
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType {
        //不可选中
        NONE,
        //单选，再点一次取消选中
        SINGLE,
        //单选，选中后不能取消
        SINGLE_IRREVOCABLY
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * Text color for unselected labels; COLOR_SELECTED is used for both the text and the border in
     * the selected state.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#E53935");

    private final int lineMargin;
    private final int wordMargin;
    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener onLabelClickListener;
    //每个标签对应的数据，下标即标签位置
    private final List<Object> labelData = new ArrayList<>();

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineMargin = dp(10);
        wordMargin = dp(10);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Clearing views and data together keeps the indices aligned; a null list leaves the view
        // empty.
        removeAllViews();
        labelData.clear();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                labelData.add(labels.get(i));
                addView(newLabel(labels.get(i), i, provider));
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    /**
     * 改变选择方式时清空已选中的标签。
     */
    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        // Clearing is needed because a selection made under one type may break the rules of
        // another, e.g. a label selected under SINGLE when switching to NONE.
        clearSelects();
    }

    /**
     * 选中指定位置的标签；单选方式下只选中第一个有效位置，NONE时不选中。
     */
    public void setSelects(int... positions) {
        if (selectType == SelectType.NONE) {
            return;
        }
        clearSelects();
        for (int position : positions) {
            // Example: with four labels and positions (-1, 5, 2), the first two are out of range,
            // so label 2 is selected.
            if (position >= 0 && position < getChildCount()) {
                getChildAt(position).setSelected(true);
                // Returning after the first hit keeps at most one label selected.
                return;
            }
        }
    }

    private void clearSelects() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private <T> TextView newLabel(T data, int position, LabelTextProvider<T> provider) {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setPadding(dp(12), dp(5), dp(12), dp(5));
        // State lists match in order, so the selected entry must come before the empty catch-all,
        // which matches every state.
        label.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{COLOR_SELECTED, COLOR_NORMAL}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, border(COLOR_SELECTED));
        background.addState(new int[]{}, border(Color.parseColor("#DDDDDD")));
        label.setBackground(background);
        // The position tag is how onClick finds the item in labelData.
        label.setTag(position);
        label.setOnClickListener(this);
        // The provider runs last, after styling, so it can still adjust the label it is given.
        label.setText(provider.getLabelText(label, position, data));
        return label;
    }

    private GradientDrawable border(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(4));
        drawable.setStroke(dp(1), color);
        drawable.setColor(Color.WHITE);
        return drawable;
    }

    @Override
    public void onClick(View v) {
        TextView label = (TextView) v;
        int position = (Integer) label.getTag();
        if (selectType != SelectType.NONE) {
            // A second tap on a selected label deselects it only under SINGLE; under
            // SINGLE_IRREVOCABLY the label stays selected.
            if (label.isSelected()) {
                if (selectType == SelectType.SINGLE) {
                    label.setSelected(false);
                }
            } else {
                // Clears all labels before selecting this one, which keeps a single selection.
                clearSelects();
                label.setSelected(true);
            }
        }
        // The listener is called for every click, including under NONE, and receives the item from
        // labelData.
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labelData.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit, so all labels stay on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // lineWidth > 0 keeps the first label of a row from wrapping, even when it is wider
            // than the row. Example: maxWidth 300, margin 10 and widths 100, 120, 90 give 100,
            // then 230, and 230 + 10 + 90 = 330 exceeds 300, so the third label starts a new row.
            if (lineWidth > 0 && !unbounded && lineWidth + wordMargin + w > maxWidth) {
                // 换行
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        contentWidth = Math.max(contentWidth, lineWidth);
        // Adds the last row's height; no line margin follows it.
        contentHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the trailing margin of the previous label, so this matches the
            // measure-pass test lineWidth + wordMargin + w > maxWidth; x > getPaddingLeft() lets
            // an oversized first label stay on its row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // Adds the margin after every label; the wrap test above discards it at the end of a
            // row.
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float value) {
        // The cast truncates; e.g. 10 dp at density 2.75 gives 27 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
