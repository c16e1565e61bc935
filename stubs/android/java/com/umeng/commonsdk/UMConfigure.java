// Stand-in for the Umeng analytics SDK (com.umeng) written for this project; holds only the members the project calls.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * 统计 SDK 初始化。本替身不收集也不发送任何数据。
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
