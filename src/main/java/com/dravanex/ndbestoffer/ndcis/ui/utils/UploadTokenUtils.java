/*
 * Sends the user name and device id to the server as a BaiDuTuiSongAction through HttpManager and
 * logs under the TPush tag. The two debug lines log the raw arguments before any filtering.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.BaiDuTuiSongAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.BaiDuTuiSongResponse;

public class UploadTokenUtils {

    public static final String LogTag="TPush";

    // 发送Token到服务器
    public static void saveToken(final Context context, String userName, String onMessage){
        LogUtils.d(LogTag, "userName=" + userName);
        LogUtils.d(LogTag, "channelId=" + onMessage);


        final BaiDuTuiSongAction action=new BaiDuTuiSongAction();
        // Null or empty values are not set on the action, so the request is still posted even with
        // neither a name nor an id.
        if (userName!=null&&!"".equals(userName)) action.setUsername(userName);
        if (onMessage!=null&&!"".equals(onMessage)) action.setDeviceId(onMessage);
        action.setDeviceType("3");
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<BaiDuTuiSongResponse>() {
            @Override
            public void onResult(BaiDuTuiSongResponse response) {
                // Success is only logged through LogUtils.d, so nothing appears unless
                // LogUtils.isDebug is true.
                if (!TextUtils.isEmpty(response.toString())){
                    LogUtils.d(LogTag,"登录成功上传Token成功");
                }
            }
        });

    }


}
