// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush) written for this project; holds only the members the project calls.
package com.tencent.android.tpush;

import android.content.Intent;

/**
 * 被点击的通知，取自广播 Intent 的各个 extra（见 XGPushBaseReceiver 的 EXTRA_*）。
 */
public class XGPushClickedResult {

    private final Intent intent;

    XGPushClickedResult(Intent intent) {
        this.intent = intent;
    }

    public long getMsgId() {
        return intent.getLongExtra(XGPushBaseReceiver.EXTRA_MSG_ID, 0);
    }

    public String getTitle() {
        return intent.getStringExtra(XGPushBaseReceiver.EXTRA_TITLE);
    }

    public String getContent() {
        return intent.getStringExtra(XGPushBaseReceiver.EXTRA_CONTENT);
    }

    public String getCustomContent() {
        return intent.getStringExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT);
    }

    public String getActivityName() {
        return intent.getStringExtra(XGPushBaseReceiver.EXTRA_ACTIVITY);
    }

    public long getActionType() {
        return intent.getLongExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, 0);
    }

    public int getNotificationActionType() {
        return intent.getIntExtra(XGPushBaseReceiver.EXTRA_NOTIFICATION_ACTION_TYPE, 0);
    }

    public int getPushChannel() {
        return intent.getIntExtra(XGPushBaseReceiver.EXTRA_PUSH_CHANNEL, 0);
    }
}
