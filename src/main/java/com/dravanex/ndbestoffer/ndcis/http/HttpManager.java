/*
 * Sends the app's HTTP requests through OkHttp from one shared instance. Most methods check a
 * GAction, turn its fields into a form body through ExtractUtils, and give the callback its result
 * type, main-thread handler and shared exception listener. They then enqueue the call with that
 * callback as its OkHttp Callback. doPageActionPost2 and postJSON2 instead block and return the
 * raw body. Every client is built from one shared OkHttpClient.Builder, so settings put on it,
 * such as a cookie jar or the upload timeouts, stay on it for every later request.
 */
package com.dravanex.ndbestoffer.ndcis.http;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dravanex.ndbestoffer.ndcis.NDCAPP;
import com.dravanex.ndbestoffer.ndcis.http.action.DeletItemAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.intercepter.TokenHeaderInterceptor;
import com.dravanex.ndbestoffer.ndcis.http.listener.ExceptionListener;
import com.dravanex.ndbestoffer.ndcis.http.utils.ExtractUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import one.kzm.com.library.util.AppFramentUtil;

import org.json.JSONObject;

public class HttpManager {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance, not a partly initialised one.
     */
    private static volatile HttpManager instance;
    /**
     * Each request calls build() on this same builder, so anything a method changes here applies
     * to every client built afterwards.
     */
    private OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
    /**
     * Media type of the JSON body sent by postJSON2.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private Context context;
    /**
     * Handed to each asynchronous callback before its call is enqueued.
     */
    private Handler mHandler;
    /**
     * 公用异常监听
     */
    private ExceptionListener exceptionListener;

    private HttpManager() {
        okBuilder.connectTimeout(15, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the token interceptor sees
        // each request before its host can be rewritten below.
        okBuilder.addInterceptor(new TokenHeaderInterceptor(context));
        okBuilder.addInterceptor(new ServerSettingInterceptor());
        // A Handler built without a Looper argument binds to the current thread's Looper and
        // throws on a thread that has none, so the first getInstance call must come from such a
        // thread, normally the main thread.
        mHandler = new Handler();
    }

    /**
     * 系统属性 ndcis.server (如 http://127.0.0.1:8080) 有值时, 每个请求改发到它的协议、主机和端口,
     * 路径和参数不变; 没有值时请求不变
     */
    private static class ServerSettingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty("ndcis.server");
            HttpUrl base = server == null ? null : HttpUrl.parse(server);
            if (base != null) {
                // base.port() is never missing: HttpUrl fills in 80 or 443 from the scheme when
                // the setting gives no port.
                HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * 添加公用异常捕获接口
     * @param exceptionListener
     */
    public void setExceptionListener(ExceptionListener exceptionListener){
        // Each callback receives the listener when its request starts, so setting it later affects
        // only requests started after that.
        this.exceptionListener = exceptionListener;
    }

    /**
     * 设置上下文
     * @param context
     */
    public void setContext(NDCAPP context){
        this.context = context;
    }

    public static HttpManager getInstance() {
        // The check outside the lock keeps the usual path lock-free. The second check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asynchronous form post. A failed check reports code "-1" through call.onError on the calling
     * thread, and nothing is sent. Otherwise the callback is set up, the call is enqueued, and
     * OkHttp delivers the outcome to the callback on its own thread.
     */
    public void doActionPost(final Context context, GAction action,
                             final GCallBack<?> call) {
        Log.e("addressUrl", String.valueOf(action.getActionApi()));
        if (action.getActionApi() == null || action.getActionApi().equals("")) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("接口地址为空");
            call.onError(actionException);
            Log.e("addressUrl", "接口地址为空");
            return;
        }
        if (action.getResultType() == null) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("BaseResultEntity<T>类型为空");
            call.onError(actionException);
            Log.e("addressUrl", "BaseResultEntity<T>类型为空");
            return;
        }
        // The callback is set up before enqueue because OkHttp may invoke it as soon as the call
        // is queued.
        call.setmType(action.getResultType());
        call.setmHandler(mHandler);
        call.setExceptionListener(exceptionListener);
        Request request = new Request.Builder()
                .url(action.getActionApi())
                .post(ExtractUtils.getFormBodyToOk(action))
                .build();
        // Puts a new, empty MyCookieJar on the shared builder for every request, so cookies stored
        // during one request are not loaded for another. The session string the jar extracts is
        // kept in APPManager instead.
        Call mCall = okBuilder.cookieJar(new MyCookieJar()).build().newCall(request);
        call.setmCall(mCall);
        mCall.enqueue(call);
        Log.e("addressUrl", "end............");
    }


    /**
     * post 表单参数的请求
     * @param context
     * @param action
     * @param call
     */
    public void doPageActionPost(final Context context, GAction action,
                             final GPageCallBack<?> call) {
        String text = "";
        text = text + "参数--" + action.toString();
        LogUtils.e("paramter",text);
        Log.e("paramter", String.valueOf(action.getActionApi()));
        /**
         * 添加显示loading
         */
        call.showDialog(context);
        if (action.getActionApi() == null || action.getActionApi().equals("")) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("接口地址为空");
            call.onError(actionException);
            return;
        }
        if (action.getResultType() == null) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("BaseResultEntity<T>类型为空");
            call.onError(actionException);
            return;
        }
        call.setmType(action.getResultType());
        call.setmHandler(mHandler);
        call.setExceptionListener(exceptionListener);
        Request request = new Request.Builder()
                .url(action.getActionApi())
                .post(ExtractUtils.getFormBodyToOk(action))
                .build();

        Call mCall = okBuilder.cookieJar(new MyCookieJar()).build().newCall(request);
        call.setmCall(mCall);
        mCall.enqueue(call);
    }

    /**
     * Same flow as doPageActionPost, but for the GPageCallBackRL callback type.
     */
    public void doPageActionPostL(final Context context, GAction action,
                               final GPageCallBackRL<?> call) {
        String text = "";
        text = text + "参数--" + action.toString();
        LogUtils.e("paramter",text);
        Log.e("paramter", String.valueOf(action.getActionApi()));
        /**
         * 添加显示loading
         */
        call.showDialog(context);
        if (action.getActionApi() == null || action.getActionApi().equals("")) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("接口地址为空");
            call.onError(actionException);
            return;
        }
        if (action.getResultType() == null) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("BaseResultEntity<T>类型为空");
            call.onError(actionException);
            return;
        }
        call.setmType(action.getResultType());
        call.setmHandler(mHandler);
        call.setExceptionListener(exceptionListener);
        Request request = new Request.Builder()
                .url(action.getActionApi())
                .post(ExtractUtils.getFormBodyToOk(action))
                .build();

        Call mCall = okBuilder.cookieJar(new MyCookieJar()).build().newCall(request);
        call.setmCall(mCall);
        mCall.enqueue(call);
    }

    /**
     * 同步的 post 表单参数请求，返回响应文本
     */
    public String doPageActionPost2(final Context context, GAction action){
        String text = "";
        text = text + "参数--" + action.toString();
        LogUtils.e("paramter",text);
        Log.e("paramter", String.valueOf(action.getActionApi()));
        // A missing address or result type returns null here with no callback or listener
        // involved, so callers cannot tell this from a network failure.
        if (action.getActionApi() == null || action.getActionApi().equals("")) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("接口地址为空");
            return null;
        }
        if (action.getResultType() == null) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("BaseResultEntity<T>类型为空");
            return null;
        }

        Request request = new Request.Builder()
                .url(action.getActionApi())
                .post(ExtractUtils.getFormBodyToOk(action))
                .build();

        // execute() runs on the calling thread and blocks until the response arrives. On the
        // Android main thread it throws NetworkOnMainThreadException, which is not the IOException
        // caught below.
        Call call = okBuilder.cookieJar(new MyCookieJar()).build().newCall(request);
        try {
           Response string =  call.execute();
            ResponseBody responseBody =  string.body();
            // The body is decoded as UTF-8 whatever charset the response declares. A non-2xx
            // status still returns its body text, since execute throws only on transport failure.
            String json = new String(responseBody.bytes(),"UTF-8");
            return json;
        } catch (IOException e) {
            e.printStackTrace();
        }
       return null;
    }


    /**
     * 向指定地址 post 表单参数的请求
     * @param context
     * @param action
     * @param url
     */
    public void doPageActionPostAbsoutUrlRL(final Context context, GAction action, String url,
                                           final GPageCallBackRL<?> call) {
        // A null url or action returns with no callback invoked. The address comes from url, and
        // action.getActionApi() is not used.
        if (url == null) {
            return;
        }
        if (action == null) {
            return;
        }
        if (action.getResultType() == null) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("BaseResultEntity<T>类型为空");
            call.onError(actionException);
            return;
        }
        call.setmType(action.getResultType());
        // The dialog is shown only once the result-type check has passed, unlike doPageActionPost.
        call.showDialog(context);
        call.setmHandler(mHandler);
        call.setExceptionListener(exceptionListener);
        Request request = new Request.Builder()
                .url(url)
                .post(ExtractUtils.getFormBodyToOk(action))
                .build();
        // No cookie jar is set here, so the client uses whichever MyCookieJar the shared builder
        // last received, or OkHttp's no-cookie default if no earlier request set one.
        Call mCall = okBuilder.build().newCall(request);
        call.setmCall(mCall);
        mCall.enqueue(call);
    }

    /**
     * 向指定地址 post 表单参数的请求
     * @param context
     * @param action
     * @param url
     */
    public void doPageActionPostAbsoutUrl(final Context context, GAction action, String url,
                             final GPageCallBack<?> call) {
        // Same flow as doPageActionPostAbsoutUrlRL, for the GPageCallBack callback type.
        if (url == null) {
            return;
        }
        if (action == null) {
            return;
        }
        if (action.getResultType() == null) {
            ActionException actionException = new ActionException(0);
            actionException.setCode("-1");
            actionException.setExceptionMessage("BaseResultEntity<T>类型为空");
            call.onError(actionException);
            return;
        }
        call.setmType(action.getResultType());
        call.showDialog(context);
        call.setmHandler(mHandler);
        call.setExceptionListener(exceptionListener);
        Request request = new Request.Builder()
                .url(url)
                .post(ExtractUtils.getFormBodyToOk(action))
                .build();
        Call mCall = okBuilder.build().newCall(request);
        call.setmCall(mCall);
        mCall.enqueue(call);
    }

    /**
     * 上传文件请求使用的
     * @param context
     * @param action
     * @param mCallBack
     * @param paramsMap 参数形式为：  参数名 —— 本地文件
     */
    public void doActionUpLoad(Context context, GAction action, final HashMap<String,File> paramsMap,
                               final GCallBack<?> mCallBack) {
        // Non-file form fields come from the action; each map entry then adds one file part.
        // Unlike the post methods, the action is not checked and the callback receives only its
        // Call.
        MultipartBody.Builder builder = ExtractUtils.getMultipartBodyToOk(action);
        Iterator iterator = paramsMap.keySet().iterator();
        while(iterator.hasNext()) {
            Object okey = iterator.next();
            // An entry whose value is null fails the instanceof test and is skipped.
            if(paramsMap.get(okey) instanceof File){
                File file = (File) paramsMap.get(okey);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"),file);
                // Example: key "avatar" mapped to a local a.jpg gives a part named avatar,
                // filename a.jpg, content type application/octet-stream.
                builder.addFormDataPart((String)okey, file.getName(), requestBody);
            }
        }
        Request request = new Request.Builder()
                .url(action.getActionApi())
                .post(builder.build())
                .build();
        // These 50-second write and read timeouts are set on the shared builder, so they remain
        // for every client built afterwards, not only for uploads.
        okBuilder.writeTimeout(50, TimeUnit.SECONDS).readTimeout(50,TimeUnit.SECONDS);
        final Call mCall = okBuilder.build().newCall(request);
        mCallBack.setmCall(mCall);
        mCall.enqueue(mCallBack);
    }

    /**
     * Posts userId, deviceId and productSkuCode as one JSON object and returns the raw response
     * bytes, blocking the calling thread. Any exception, IOException included despite the throws
     * clause, is logged and turns into a null result.
     */
    public  byte[] postJSON2(DeletItemAction action  ) throws IOException {
        String url = action.getActionApi();
        AppFramentUtil.logCatUtil.i(getClass().getName(), " url: "+url);
        try {


            JSONObject cipherEntityjo = new JSONObject();
            cipherEntityjo.put("userId", action.getUserId());
            cipherEntityjo.put("deviceId", action.getDeviceId());
            cipherEntityjo.put("productSkuCode", action.getProductSkuCode());

            AppFramentUtil.logCatUtil.i(getClass().getName(),  " 参数: " +cipherEntityjo.toString());
            RequestBody body = RequestBody.create(JSON, cipherEntityjo.toString());
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("charset","UTF-8")
                    .addHeader("Content-Type", "application/json")
                    .build();

            OkHttpClient client = okBuilder.cookieJar(new MyCookieJar()).build();
            Call call = client.newCall(request);
            Response response = call.execute();
            byte[] jsonStr = response.body().bytes();
            return jsonStr;
        }catch (Exception e){
            AppFramentUtil.logCatUtil.i(getClass().getName(), e.getMessage());
        }
        return null;
    }

}
