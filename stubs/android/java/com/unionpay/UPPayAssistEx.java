// Stand-in for the UnionPay payment plugin (com.unionpay) written for this project; holds only the members the project calls.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * 银联支付控件。没有银联：支付一律不成功。
 */
public class UPPayAssistEx {

    /** 真控件回结果时用的请求码。 */
    private static final int REQUEST_CODE = 10;

    /**
     * 不打开任何界面，随后在主线程把结果 "fail"（extra "pay_result"）交给 activity 的
     * onActivityResult（受保护方法，经反射调用），就像控件返回了支付失败。返回 0：控件可用。
     */
    public static int startPay(final Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        // No payment screen ever opens and the result is always "fail". The real plugin shows
        // UnionPay's payment UI and can report success, fail or cancel.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK,
                            new Intent().putExtra("pay_result", "fail"));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return 0;
    }

    /** 没有控件可装，什么也不打开。 */
    public static void installUPPayPlugin(Context context) {
    }

    /** 没有手机 Pay：在主线程回 onError，错误码 "01"（不支持）。 */
    public static void getSEPayInfo(Context context, final UPQuerySEPayInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, null, "01", "SE pay not supported");
            }
        });
    }
}
