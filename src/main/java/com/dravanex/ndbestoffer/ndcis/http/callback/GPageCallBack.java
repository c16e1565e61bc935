/*
 * Turns one OkHttp reply for a paged request into a BaseResultHasPageEntity or an ActionException
 * and delivers it on the thread of a caller-supplied Handler. mType and mHandler must be set
 * before the call completes, while mCall and an ExceptionListener are optional. On a 200 the body
 * is parsed with Gson, and status 0 hands the whole entity, not only its result, to onPageResult.
 * A non-zero status, a non-200 reply, an empty or malformed body, or a transport failure becomes
 * an ActionException sent to onError, which forwards to the listener.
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
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class GPageCallBack<T> implements Callback {
    /**
     * Gson target for the body; it must describe a BaseResultHasPageEntity.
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
     * Builds the dialog once with the AlertDialog2 style and reuses it; a null context shows
     * nothing, and cancelling the dialog stops mCall if one was set.
     */
    public void showDialog(Context context) {

        if(context!=null){
            this.context = context;
            if(mdialog==null){
                mdialog = new Dialog(context, R.style.AlertDialog2);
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
     * Dialog.cancel also fires the OnCancelListener, so mCall.cancel runs whenever a showing
     * dialog is closed here.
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
        // Kind 0: transport failure with no HTTP status, so the code is -1 and the message is the
        // IOException's.
        ActionException actionException = new ActionException(0);
        actionException.setCode("-1");
        actionException.setExceptionMessage(e.getMessage());
        handlerError(actionException);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int code=response.code();
        BaseResultHasPageEntity baseResultEntity = null;
        if(code==200){
            // string() reads and closes the body, so it can be read only once.
            String result = response.body().string();
            Log.e("KZM", result);
            try {
                Gson gson = new Gson();
                baseResultEntity = gson.fromJson(result, mType);
                // An empty body makes Gson return null; throwing sends it down the parse-error
                // branch.
                if (baseResultEntity == null) throw new JsonSyntaxException("empty body");
            } catch (JsonSyntaxException e) {
                //数据解析异常
                Log.e("KZM","数据解析异常");
                Log.e("KZM","e="+e.getMessage());
                Log.e("KZM","e="+e.toString());
                e.printStackTrace();
                ActionException actionException = new ActionException(3);
                actionException.setCode("-1");
                actionException.setExceptionMessage("数据解析异常");
                handlerError(actionException);
                return;
            }
                // Status 0 counts as success; any other int, including negatives, is reported as a
                // server error.
                if(baseResultEntity.getStatus()==0){
                handlerPageSuccees(baseResultEntity);
            }else {
                // Kind 2, e.g. status 1001 becomes code "1001" with the server's desc as the
                // message.
                ActionException actionException = new ActionException(2);
                actionException.setCode(baseResultEntity.getStatus()+"");
                actionException.setExceptionMessage(baseResultEntity.getDesc());
                handlerError(actionException);
            }
        }else {
            //失败返回
            response.close();
            // Kind 1, e.g. a 500 becomes code "500" with no message; the whole response was closed
            // unread first.
            ActionException actionException = new ActionException(1);
            actionException.setCode(String.valueOf(code));
            handlerError(actionException);
        }

    }
    private void handlerSuccees(final T result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onResult(result);
            }
        });
        cancelDialog();
    }
    /**
     * Posts onPageResult to mHandler's thread, then closes the dialog on the current thread.
     */
    private void handlerPageSuccees(final BaseResultHasPageEntity<T> result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                    onPageResult(result);
            }
        });
        cancelDialog();
    }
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
    /**
     * Subclasses must implement this, though onResponse reports success only through onPageResult.
     */
    public  abstract void onResult(T result) ;
    public  abstract void onPageResult(BaseResultHasPageEntity<T> result) ;
    /**
     * With no listener set and onError not overridden, errors are dropped.
     */
    private void onException(ActionException e) {
        if (null != exceptionListener) {
            exceptionListener.onHttpException(e);
        }
    }
}
