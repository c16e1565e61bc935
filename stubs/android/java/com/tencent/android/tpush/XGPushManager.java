// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush) written for this project; holds only the members the project calls.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * 注册推送。没有推送服务：设备 token 是本机首次注册时生成并存下的 UUID（同一安装内不变）。
 */
public class XGPushManager {

    /**
     * 在主线程把 token 交给 callback.onSuccess，并像真 SDK 一样把注册结果广播给应用的
     * XGPushBaseReceiver（onRegisterResult）。
     */
    public static void registerPush(Context context, final XGIOperateCallback callback) {
        final Context app = context.getApplicationContext();
        SharedPreferences sp = app.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
        String saved = sp.getString("token", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", saved).apply();
        }
        final String token = saved;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token, 0);
                app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                        .setPackage(app.getPackageName())
                        .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_REGISTER)
                        .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0)
                        .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
            }
        });
    }
}
