/*
 * Builds a PopupWindow from a layout id or a ready view, applies size, outside-touch and focus
 * settings, and dims the host Activity window by lowering its alpha. The dim is applied inside
 * create(), not when the popup is shown, and the overridden dismiss restores alpha to 1.0. A
 * context that is not an Activity gets no dimming. The optional ViewInterface callback runs once
 * in create() with the content view, so callers can wire up child views before showing.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗：用Builder设置布局、宽高和背景变暗程度，create()后由调用者show。
 * 弹窗可以点外部或返回键关闭；关闭时恢复窗口亮度。
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context mContext;

    private CommonPopupWindow(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resets the host window to full alpha after each dismissal, including outside taps and
        // back presses.
        setBackGroundLevel(1.0f);
    }

    /**
     * 设置所在Activity窗口的透明度：1.0为正常，越小越暗。
     */
    private void setBackGroundLevel(float level) {
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // 1.0 leaves the window opaque; lower values make the whole Activity window
            // translucent behind the popup.
            lp.alpha = level;
            window.setAttributes(lp);
        }
    }

    /**
     * 弹窗布局生成后回调，layoutResId为setView(int)传入的布局id（setView(View)时为0），
     * 用来区分同一界面的多个弹窗。
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float bgLevel = 1.0f;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            // Setting one form of content clears the other, so the latest setView call wins.
            this.view = null;
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.bgLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // A supplied view takes precedence over the layout id; inflating with a null parent
            // ignores the layout root's params, so the width and height set below apply.
            View contentView = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            // 有背景才能点外部关闭
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // The window is dimmed already here, before the caller shows the popup.
            popupWindow.setBackGroundLevel(bgLevel);
            if (listener != null) {
                // Called after the popup is fully configured, so the callback can bind clicks and
                // data to the content view.
                listener.getChildView(contentView, layoutResId);
            }
            return popupWindow;
        }
    }
}
