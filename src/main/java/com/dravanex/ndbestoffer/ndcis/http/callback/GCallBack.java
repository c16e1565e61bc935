/*
 * Turns one OkHttp reply into a typed result or an ActionException and delivers it on the thread
 * of a caller-supplied Handler. Before the call completes, the caller sets mType and mHandler, and
 * may set mCall and an ExceptionListener. showDialog can show a loading dialog, and cancelling
 * that dialog cancels mCall. onResponse parses a 200 body with Gson into a BaseResultEntity, sends
 * status 0 to onResult and every other outcome to onError, which forwards to the listener, then
 * hands the raw body to getAllResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.callback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.listener.ExceptionListener;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class GCallBack<T> implements Callback {
    /**
     * Gson target for the whole body; it must describe a BaseResultEntity and be set before the
     * reply arrives.
     */
    private Type mType;
    /**
     * Every completion path posts to this Handler, so it must be set before the call finishes.
     */
    private Handler mHandler;
    private Call mCall;
    private Dialog mdialog;
    private Context context;
    public void setmType(Type mType) {
        this.mType = mType;
    }

    public void setmHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public void setmCall(Call mCall) {
        this.mCall = mCall;
    }

    private ExceptionListener exceptionListener;

    public void setExceptionListener(ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    /**
     * Builds the dialog once and reuses it on later calls; a null context shows nothing. Outside
     * touches are ignored, and a back-press cancel runs the listener, which stops mCall if one was
     * set.
     */
    public void showDialog(Context context) {

        if(context!=null){
            this.context = context;
            if(mdialog==null){
                mdialog = new Dialog(context, R.style.AlertDialog);
                mdialog.setContentView(R.layout.tip_box_loading_layout);
                mdialog.setCancelable(true);
                mdialog.setCanceledOnTouchOutside(false);
                mdialog.setCancelable(true);
                mdialog.setCanceledOnTouchOutside(false);
                mdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if(mCall!=null) {
                            mCall.cancel();
                        }
                    }
                });
            }
            mdialog.show();
        }
    }

    /**
     * Dialog.cancel also fires the OnCancelListener, so mCall.cancel runs here as well.
     */
    private void cancelDialog() {
        if(mdialog!=null&&mdialog.isShowing()){
            mdialog.cancel();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        //失败弹窗
        cancelDialog();
        // Kind 0 marks a transport failure; there is no HTTP status, so the code is -1 and the
        // message comes from the IOException.
        ActionException actionException = new ActionException(0);
        actionException.setCode("-1");
        actionException.setExceptionMessage(e.getMessage());
        handlerError(actionException);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int code=response.code();
        BaseResultEntity baseResultEntity = null;
        String result =null;
        if(code==200){
            // string() reads and closes the body, so it can be read only once.
            result = response.body().string();
            LogUtils.e("KZM", result);
            try {
                Gson gson = new Gson();
                // Gson returns null for an empty body; throwing here routes that case to the same
                // parse-error branch as malformed JSON.
                baseResultEntity = gson.fromJson(result, mType);
                if (baseResultEntity == null) {
                    throw new JsonSyntaxException("empty response body");
                }
            } catch (JsonSyntaxException e) {
                //数据解析异常
                Log.e("KZM","数据解析异常"+e.toString());
                e.printStackTrace();
                ActionException actionException = new ActionException(3);
                actionException.setCode("-1");
                actionException.setExceptionMessage("数据解析异常");
                handlerError(actionException);
                // This return skips handlerAllResponse, so a body that fails to parse never
                // reaches getAllResponse.
                return;
            }
                // The cast to T is unchecked, so nothing here verifies that mType matches T.
                if(baseResultEntity.getStatus()==0){
                handlerSuccees((T) baseResultEntity.getResult());
            }else {
                // Kind 2 carries the server's status, e.g. status 1001 becomes code "1001" with
                // desc as the message.
                ActionException actionException = new ActionException(2);
                actionException.setCode(baseResultEntity.getStatus()+"");
                actionException.setExceptionMessage(baseResultEntity.getDesc());
                handlerError(actionException);
            }
        }else {
            //失败返回
            response.close();
            // Kind 1 is a non-200 reply, e.g. a 404 becomes code "404" with no message; the
            // response was closed unread just before.
            ActionException actionException = new ActionException(1);
            actionException.setCode(String.valueOf(code));
            handlerError(actionException);
        }
        // Posted after the success or error runnable, so on the Handler's queue getAllResponse
        // runs after onResult or onError.
        handlerAllResponse(result);

    }
    private void handlerSuccees(final T result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.e("addressUrl","handlerSuccees");
                onResult(result);
                Log.e("addressUrl","handlerSuccees2");
            }
        });
        cancelDialog();
    }

    /**
     * The default onError only forwards to the ExceptionListener; with none set, errors are
     * dropped unless a subclass overrides onError.
     */
    private void handlerError(final ActionException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(e);
            }
        });
        cancelDialog();
    }
    public void onError(ActionException e){
        onException(e);
    }
    public  abstract void onResult(T result) ;
    private void onException(ActionException e) {
        if (null != exceptionListener) {
            exceptionListener.onHttpException(e);
        }
    }
    // Receives the raw response body (null for non-200 responses); subclasses may override
    public void getAllResponse(String s){

    }
    private void handlerAllResponse(final String s) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getAllResponse(s);
            }
        });
        cancelDialog();
    }
}
