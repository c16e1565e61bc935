/*
 * Application class that hands itself to the app's helper singletons and HTTP layer when the
 * process starts, then starts analytics and push registration. It also handles failures. The HTTP
 * layer reports errors through onHttpException: for HTTP-type errors, code 1 shows the error
 * message, and codes 301 and 302 reopen MainActivity tagged as an account exception.
 * uncaughtException sends the user to MainActivity the same way and then ends the process.
 */
package com.dravanex.ndbestoffer.ndcis;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.listener.ExceptionListener;
import com.dravanex.ndbestoffer.ndcis.huanxin.HuanXinHelper;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.commonsdk.UMConfigure;

import one.kzm.com.library.util.AppFramentUtil;

/**
 * Description: Application：baseapp
 */
public class NDCAPP extends Application implements ExceptionListener, Thread.UncaughtExceptionHandler {

    @Override
    public void onCreate() {
        super.onCreate();
        // Each helper receives the application instance itself, which lives for the whole process
        // rather than for one activity.
        AppFramentUtil.initAppFramentUtil(this);
        APPManager.init(this);
        HuanXinHelper.getInstance().init(this);
        HttpManager.getInstance().setContext(this);
        // Registering this object sends HTTP failures to onHttpException below.
        HttpManager.getInstance().setExceptionListener(this);
        LogUtils.isDebug=true;
        /**
         *  a.参数：UAppKey
         b.参数：UChannel 渠道
         c.参数：pushSecret
         **/
        UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        /** (1)启动其他厂商推送服务通道
         ** enable：是否启动各厂商推送
         **/
        XGPushConfig.enableOtherPush(getApplicationContext(), true);

        /** (2)注册信鸽推送服务，并添加注册的回调**/
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                Log.d("TPush", "注册成功，设备token为：" + o);
            }
            @Override
            public void onFail(Object o, int i, String s) {
                Log.d("TPush", "注册失败，错误码：" + i + ",错误信息：" + s);
            }
        });
    }
    @Override
    public void onHttpException(ActionException e) {
        if (e == null) {
            return;
        }

        LogUtils.e("exceptiontype",e.exceptionType+"");
        // Only exceptionType 2 is handled, and other types are only logged. For code "1" the
        // message is shown as a short toast, and for "301" or "302" MainActivity is reopened. For
        // example, code "302" skips the toast and launches the activity, while any other code does
        // nothing.
        final int httpExceptionType = 2;
        if (e.exceptionType == httpExceptionType) {
            if (e.getCode().equals("1")) {
                AppFramentUtil.logCatUtil.e("exceptiontype",e.exceptionType +"exception.getCode()"+ e.getCode());
                LogUtils.e("exceptiontype",e.exceptionType +"exception.getCode()"+ e.getCode());
                Toast.makeText(this, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
            }
            if(e.getCode().equals("301")||e.getCode().equals("302") ){
                // FLAG_ACTIVITY_NEW_TASK is needed because an Application context has no task of
                // its own to start an activity into.
                startActivity(new Intent(NDCAPP.this,MainActivity.class).putExtra("actionTag", BroadcastAction.actionTag.accountException).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }

    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogUtils.e("appexception",e.toString()+"---"+t.getName());
        Intent intent=new Intent(NDCAPP.this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("actionTag",BroadcastAction.actionTag.accountException);
        startActivity(intent);
        // The activity launch is requested first, and then the process ends with status 0.
        System.exit(0);
    }
}
