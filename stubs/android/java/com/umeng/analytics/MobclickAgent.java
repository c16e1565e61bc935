// Stand-in for the Umeng analytics SDK (com.umeng) written for this project; holds only the members the project calls.
package com.umeng.analytics;

import android.content.Context;

/**
 * 页面与账号统计。本替身不收集也不发送任何数据，所有调用都不做事。
 */
public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void openActivityDurationTrack(boolean enable) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onKillProcess(Context context) {
    }

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }
}
