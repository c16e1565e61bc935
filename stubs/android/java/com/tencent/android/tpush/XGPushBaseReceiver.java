// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush) written for this project; holds only the members the project calls.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 推送回调的接收器。推送以广播送到：ACTION_PUSH_MESSAGE 是透传消息，ACTION_FEEDBACK 带 EXTRA_TYPE
 * 说明是哪种结果（注册、反注册、设置/删除 tag、通知展示、通知点击），onReceive 分给对应的回调。
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    /** ACTION_FEEDBACK 的种类，取下面的 TYPE_* 之一。 */
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_UNREGISTER = "unregister";
    public static final String TYPE_SET_TAG = "set_tag";
    public static final String TYPE_DELETE_TAG = "delete_tag";
    public static final String TYPE_SHOWED = "showed";
    public static final String TYPE_CLICKED = "clicked";

    /** int，0 为成功 */
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_TAG_NAME = "tagName";
    /** long */
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "customContent";
    public static final String EXTRA_ACTIVITY = "activity";
    /** long */
    public static final String EXTRA_ACTION_TYPE = "actionType";
    /** int */
    public static final String EXTRA_NOTIFICATION_ACTION_TYPE = "notificationActionType";
    /** int */
    public static final String EXTRA_PUSH_CHANNEL = "pushChannel";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            // The message is built empty and the intent's extras are never read. The real SDK's
            // XGPushTextMessage carries a title, content and custom content.
            onTextMessage(context, new XGPushTextMessage());
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra(EXTRA_TYPE);
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        String tagName = intent.getStringExtra(EXTRA_TAG_NAME);
        if (TYPE_REGISTER.equals(type)) {
            onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
        } else if (TYPE_UNREGISTER.equals(type)) {
            onUnregisterResult(context, errorCode);
        } else if (TYPE_SET_TAG.equals(type)) {
            onSetTagResult(context, errorCode, tagName);
        } else if (TYPE_DELETE_TAG.equals(type)) {
            onDeleteTagResult(context, errorCode, tagName);
        } else if (TYPE_SHOWED.equals(type)) {
            // The showed result is also empty here, unlike the real one, which exposes the
            // notification's title and content.
            onNotifactionShowedResult(context, new XGPushShowedResult());
        } else if (TYPE_CLICKED.equals(type)) {
            onNotifactionClickedResult(context, new XGPushClickedResult(intent));
        }
    }

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);
}
