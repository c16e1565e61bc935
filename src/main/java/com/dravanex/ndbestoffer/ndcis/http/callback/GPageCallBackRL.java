/*
 * Handles one OkHttp reply for a paged request whose status arrives as a String. A 200 body is
 * parsed with Gson into a BaseResultHasPageEntityRL, and a status that parses to 0 sends the whole
 * entity to onPageResult on the thread of the caller-supplied Handler. Other statuses, non-200
 * replies, empty or malformed bodies and transport failures become ActionExceptions passed to
 * onError, which forwards to the optional ExceptionListener. mType and mHandler must be set before
 * the call completes, and showDialog can show a loading dialog whose cancellation cancels mCall.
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
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class GPageCallBackRL<T> implements Callback {
    /**
     * Gson target for the body; it must describe a BaseResultHasPageEntityRL.
     */
    private Type mType;
    /**
     * Results and errors are posted here, so it must be set before the call finishes.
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
     * The dialog is created once and reused; a null context shows nothing.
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
     * Closing via cancel triggers the OnCancelListener, which also calls mCall.cancel.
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
        // Kind 0: the request failed before any HTTP status, hence code -1.
        ActionException actionException = new ActionException(0);
        actionException.setCode("-1");
        actionException.setExceptionMessage(e.getMessage());
        handlerError(actionException);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int code=response.code();
        BaseResultHasPageEntityRL baseResultEntity = null;
        if(code==200){
            // Reads and closes the body in one step.
            String result = response.body().string();
            Log.e("KZM", result);
            try {
                Gson gson = new Gson();
                baseResultEntity = gson.fromJson(result, mType);
                if (baseResultEntity == null) {
                    // Gson yields null for an empty body; the thrown exception is caught just
                    // below and reported like malformed JSON.
                    throw new JsonSyntaxException("数据解析异常");
                }
            } catch (JsonSyntaxException e) {
                //数据解析异常
                Log.e("KZM","数据解析异常");
                e.printStackTrace();
                ActionException actionException = new ActionException(3);
                actionException.setCode("-1");
                actionException.setExceptionMessage("数据解析异常");
                handlerError(actionException);
                return;
            }
                // Status is a String here, so success is decided by isZeroStatus rather than an
                // int comparison.
                if(isZeroStatus(baseResultEntity.getStatus())){
                handlerPageSuccees(baseResultEntity);
            }else {
                ActionException actionException = new ActionException(2);
                // Kind 2 keeps the status text verbatim, e.g. "E12" becomes code "E12" with desc
                // as the message.
                actionException.setCode(baseResultEntity.getStatus()+"");
                actionException.setExceptionMessage(baseResultEntity.getDesc());
                handlerError(actionException);
            }
        }else {
            //失败返回
            response.body().close();
            // Kind 1, e.g. a 503 becomes code "503"; only the body is closed just before, which
            // also releases the response.
            ActionException actionException = new ActionException(1);
            actionException.setCode(String.valueOf(code));
            handlerError(actionException);
        }

    }
    /**
     * Parses with Integer.parseInt, so "0", "00" and "-0" count as zero. " 0", "ok" and null throw
     * NumberFormatException and return false, so they are treated as errors.
     */
    private static boolean isZeroStatus(String status) {
        try {
            return Integer.parseInt(status) == 0;
        } catch (NumberFormatException e) {
            return false;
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
    private void handlerPageSuccees(final BaseResultHasPageEntityRL<T> result) {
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
    /**
     * Overridable; the default only hands the exception to the ExceptionListener, if one is set.
     */
    public void onError(ActionException e){
        onException(e);
    }
    public  abstract void onResult(T result) ;
    public  abstract void onPageResult(BaseResultHasPageEntityRL<T> result) ;
    private void onException(ActionException e) {
        if (null != exceptionListener) {
            exceptionListener.onHttpException(e);
        }
    }
}
