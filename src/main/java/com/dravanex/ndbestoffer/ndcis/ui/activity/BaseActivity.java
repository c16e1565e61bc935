/*
 * Gives every subclass a Context field that is set to the activity itself in onCreate.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 所有页面的基类：mContext 即页面本身，供弹窗、Toast 和请求使用。
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so subclasses can read mContext only once they have called
        // super.onCreate.
        mContext = this;
    }

    /**
     * 子类自己的初始化（加载数据等）；由子类在 onCreate 中按需调用，基类不调用。
     */
    public void init() {
    }
}
