// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush) written for this project; holds only the members the project calls.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    /** 是否启用手机厂商的推送通道。本替身没有厂商通道，开关不起作用。 */
    public static void enableOtherPush(Context context, boolean enable) {
    }
}
