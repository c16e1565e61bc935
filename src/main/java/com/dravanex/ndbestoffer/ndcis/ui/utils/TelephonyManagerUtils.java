/*
 * Returns a per-install device id: ANDROID_ID when the system gives one, otherwise a UUID that is
 * generated once and kept in SpUtils under "deviceId".
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：登录、购物车（未登录时按设备区分）等请求带上的 deviceId。
 */
public class TelephonyManagerUtils {
    private static final String KEY_DEVICE_ID = "deviceId";

    /**
     * 同一次安装内不变：优先 ANDROID_ID，取不到时用首次生成并保存的 UUID。
     * 不需要 READ_PHONE_STATE 权限。
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // The class lock keeps two concurrent first calls in this process from each generating and
        // saving a different UUID.
        synchronized (TelephonyManagerUtils.class) {
            String saved = SpUtils.getString(context, KEY_DEVICE_ID, null);
            if (TextUtils.isEmpty(saved)) {
                // Dashes are removed, leaving 32 hex characters.
                saved = UUID.randomUUID().toString().replace("-", "");
                SpUtils.setString(context, KEY_DEVICE_ID, saved);
            }
            return saved;
        }
    }
}
