/*
 * Wraps the EMClient singleton for chat login and unread counts through one lazily created shared
 * instance. init must run first to store a context. Login then writes its outcome into SpUtils
 * before invoking the listener, and onDestory drops the context, so later outcomes are no longer
 * recorded. Unread counts need no context.
 */
package com.dravanex.ndbestoffer.ndcis.huanxin;

import android.content.Context;

import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

/**
 * 环信 IM 的封装：登录、未读数。
 * 登录结果记在 SpUtils 的 "HXErrorState"（失败为 "登录失败"，成功清空），ChatActivity 据此决定是否重新登录。
 */
public class HuanXinHelper {
    private static final String KEY_HX_STATE = "HXErrorState";
    private static final String STATE_LOGIN_FAILED = "登录失败";

    private static HuanXinHelper instance;
    private Context appContext;

    public static synchronized HuanXinHelper getInstance() {
        if (instance == null) {
            instance = new HuanXinHelper();
        }
        return instance;
    }

    /**
     * 在 Application.onCreate 中调用。
     */
    public void init(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext yields null. The application
        // context outlives any Activity that might be passed in.
        appContext = app != null ? app : context;
    }

    /**
     * 登录环信，结果经 listener 回调（异步）。
     */
    public void EmClient_login(String userName, String password, final EmReceiverListener listener) {
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The state is written before the listener runs, so code in the callback that
                // reads "HXErrorState" sees this attempt's result. The listener must not be null,
                // since every callback uses it without a check.
                saveState("");
                listener.getSuccess();
            }

            @Override
            public void onError(int code, String error) {
                saveState(STATE_LOGIN_FAILED);
                listener.getError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
                listener.onProgress(progress, status);
            }
        });
    }

    private void saveState(String state) {
        // Before init, or after onDestory, the context is null and the outcome is not stored.
        if (appContext != null) {
            SpUtils.setString(appContext, KEY_HX_STATE, state);
        }
    }

    /**
     * 与 userName 的会话中未读消息数；没有会话时为 0。
     */
    public int getNotReadMsg(String userName) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userName);
        return conversation == null ? 0 : conversation.getUnreadMsgCount();
    }

    /**
     * 退出应用时调用：释放本封装持有的 Context。环信登录状态保留，下次启动仍可用。
     */
    public void onDestory() {
        appContext = null;
    }

    public interface EmReceiverListener {
        void getSuccess();

        void getError(int code, String error);

        void onProgress(int progress, String status);
    }
}
