// Stand-in for Android-PickerView (com.bigkoo.pickerview) written for this project; holds only the members the project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * 构建选择器时收到调用方自定义布局（已 inflate）的根 View，用来找按钮、挂监听。
 */
public interface CustomListener {
    void customLayout(View v);
}
