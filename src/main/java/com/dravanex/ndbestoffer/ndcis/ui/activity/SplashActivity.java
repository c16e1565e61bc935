/*
 * Shows the splash layout and schedules one delayed switch to MainActivity; onDestroy cancels that
 * switch if it is still pending.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;

/**
 * 启动页：GuideActivity 在非首次启动时转到这里，停留 SPLASH_TIME 毫秒后进入 MainActivity 并关闭自己。
 */
public class SplashActivity extends BaseActivity {
    /**
     * 启动页停留时间（毫秒）
     */
    private static final long SPLASH_TIME = 2000;

    /**
     * Created on the main thread, so toMain also runs on the main thread.
     */
    private final Handler mHandler = new Handler();

    private final Runnable toMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Removes the splash screen from the back stack, so Back from MainActivity does not
            // return to it.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mHandler.postDelayed(toMain, SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 返回键提前离开时不再进入首页
        mHandler.removeCallbacks(toMain);
    }
}
