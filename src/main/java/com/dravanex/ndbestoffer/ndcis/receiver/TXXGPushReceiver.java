package com.dravanex.ndbestoffer.ndcis.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dravanex.ndbestoffer.ndcis.NDCConstant;
import com.dravanex.ndbestoffer.ndcis.ui.activity.AdviceActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.BuyConsultActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.GoodsDetailActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyMsgActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectionNotActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.UploadTokenUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONObject;

/**
 * Receives XG push callbacks. Most callbacks only log; registration also stores and uploads the
 * push token.
 */
public class TXXGPushReceiver extends XGPushBaseReceiver {
    public static final String LogTag = "TPush";
    private String pushUserName;


    /**
     * Shows a short toast with the given text.
     */
    private void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        LogUtils.d(LogTag, "通知展示");
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
        LogUtils.d(LogTag, "反注册的回调");
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
        LogUtils.d(LogTag, "设置tag的回调");

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
        LogUtils.d(LogTag, "删除tag的回调");
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        LogUtils.d(LogTag, "通知被点击");
        LogUtils.d(LogTag, "getActionType=" + xgPushClickedResult.getActionType());
        LogUtils.d(LogTag, "getTitle=" + xgPushClickedResult.getTitle());
        LogUtils.d(LogTag, "getCustomContent=" + xgPushClickedResult.getCustomContent());
        LogUtils.d(LogTag, "getContent=" + xgPushClickedResult.getContent());
        LogUtils.d(LogTag, "getActivityName=" + xgPushClickedResult.getActivityName());
        LogUtils.d(LogTag, "getMsgId=" + xgPushClickedResult.getMsgId());
        LogUtils.d(LogTag, "getNotificationActionType=" + xgPushClickedResult.getNotificationActionType());
        LogUtils.d(LogTag, "getPushChannel=" + xgPushClickedResult.getPushChannel());
        String customContent = xgPushClickedResult.getCustomContent();
        // TextUtils.isEmpty already returns true for null, so only a non-empty payload reaches the
        // JSON parsing.
        if (!TextUtils.isEmpty(customContent) && customContent != null) {
            try {
                // getString throws when "type" or "dataId" is missing or the payload is not a JSON
                // object. The catch swallows that, so a bad payload only skips these log lines and the screen.
                JSONObject jo = new JSONObject(customContent);
                String type = jo.getString("type");
                String dataId = jo.getString("dataId");
                LogUtils.d(LogTag, "type=" + type);
                LogUtils.d(LogTag, "dataId=" + dataId.toString());
                toActivity(context, type, dataId);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult xgPushRegisterResult) {
        LogUtils.d(LogTag, "注册的回调");

        // When either argument is null, nothing is logged, stored or uploaded.
        if (context != null && xgPushRegisterResult != null) {
            String text;
            // An errorCode of 0 means success; any other value only produces the failure text.
            if (errorCode == 0) {
                text = xgPushRegisterResult + "注册成功";
                LogUtils.d(LogTag, "注册成功");
                String token = xgPushRegisterResult.getToken();
                // The token is saved under "PushToken" before the upload, so it is kept even if
                // saveToken does nothing with it.
                SpUtils.setString(context, "PushToken", token);
                // Defaults to null when no "PushUserName" was saved, and that null is passed
                // straight to saveToken.
                pushUserName = SpUtils.getString(context, "PushUserName", null);
                UploadTokenUtils.saveToken(context, pushUserName, token);

            } else {
                text = xgPushRegisterResult + "注册失败错误码：" + errorCode;
            }

            Log.d(LogTag, text);
            LogUtils.d(LogTag, "注册的回调的text=" + text);

        }
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        LogUtils.d(LogTag, "消息透传的回调");
    }

    /**
     * Maps the push type code to a screen: "1" messages, "2" tag search, "3" advice, "4" purchase
     * request, "5" goods detail. Any other code opens nothing. A null type or dataId throws at the
     * first equals or toString.
     */
    private void toActivity(Context context, String type, String dataId) {

        LogUtils.d(LogTag, "type=" + type);
        LogUtils.d(LogTag, "dataId=" + dataId.toString());

        // Types "1", "3" and "4" open only when logged in; otherwise the click is dropped
        // silently.
        if (type.equals("1")) {//我的留言
            if (APPManager.getInstance().isLogin()) {
                Intent intent = new Intent();
                intent.setClass(context, MyMsgActivity.class);
                // The context here is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } else if (type.equals("2")) {//搜索的标签
            Intent intent = new Intent();
            intent.setClass(context, SelectionNotActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only types "2" and "5" pass dataId on, under different extra keys.
            intent.putExtra("searchText", dataId + "");
            // The flag is passed as the string "1", not a boolean.
            intent.putExtra("isTag", "1");
            context.startActivity(intent);

        } else if (type.equals("3")) {//我要建议
            if (APPManager.getInstance().isLogin()) {
                Intent intent = new Intent();
                intent.setClass(context, AdviceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (type.equals("4")) {//我要求购
            if (APPManager.getInstance().isLogin()) {
                Intent intent = new Intent();
                intent.setClass(context, BuyConsultActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (type.equals("5")) {//产品详情
            Intent intent = new Intent();
            intent.setClass(context, GoodsDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(NDCConstant.GOODSDETAILS_ID, dataId + "");
            context.startActivity(intent);
        }
    }

}
