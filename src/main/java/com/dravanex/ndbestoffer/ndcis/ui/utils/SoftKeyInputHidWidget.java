/*
 * Keyboard helpers. assistActivity resizes the content view by hand when the keyboard opens or
 * closes, because the window lays out under the status bar. The instance it creates is not stored
 * anywhere: the global layout listener it registers holds it, and on each layout pass it compares
 * the bottom of the visible frame with the last value seen. The two static methods hide the
 * keyboard for the focused view, or focus an EditText and ask the window to show it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * 软键盘工具。沉浸式状态栏（内容画到状态栏下面）时 adjustResize 不起作用，
 * assistActivity 让内容区随键盘弹出缩小、收起恢复。
 */
public class SoftKeyInputHidWidget {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * 在 setContentView 之后调用。
     */
    public static void assistActivity(Activity activity) {
        // Not kept in a field; the listener registered in the constructor keeps it alive for the
        // view's lifetime.
        new SoftKeyInputHidWidget(activity);
    }

    private SoftKeyInputHidWidget(Activity activity) {
        // Child 0 of android.R.id.content is the layout passed to setContentView.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds because the parent is the content FrameLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always sets a height; after
        // that only a change in the visible bottom does.
        if (usableHeightNow != usableHeightPrevious) {
            // The root view's height stands in for the full height without a keyboard.
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A quarter of the height separates the keyboard from smaller insets. With a root of
            // 1920 and a visible bottom of 1100, the difference is 820 > 480, so the height
            // becomes 1100. A bottom of 1800 (difference 120) counts as closed, so the height goes
            // back to 1920.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            // The relayout fires the listener again, but the stored bottom is now unchanged, so
            // the loop stops.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 可见区域的底边；内容从窗口顶部（状态栏下面）开始画，所以就是可用高度。
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    /**
     * 收起软键盘。
     */
    public static void hiddenSoftInputFromWindow(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view the decor view's window token is used, since hiding needs some
        // token from the window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让 editText 获得焦点并弹出软键盘。
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // This changes the window's soft input mode instead of calling showSoftInput, and the mode
        // stays set on that window.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
