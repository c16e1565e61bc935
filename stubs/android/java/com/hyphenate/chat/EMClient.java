// Stand-in for the Hyphenate (Easemob) chat SDK written for this project; holds only the members the project calls.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

/**
 * 聊天客户端。没有聊天服务器：登录只检查账号密码非空，会话只存在内存里。
 * 结果像真 SDK 一样异步回调（投递到主线程）。
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** 账号为空回 101、密码为空回 102（真 SDK 的 INVALID_USER_NAME / INVALID_PASSWORD），否则登录成功。 */
    public void login(final String username, final String password, final EMCallBack callback) {
        // Callbacks run on the main thread here; the Hyphenate SDK calls them on a background
        // thread, so code that touches views inside them may behave differently with the real SDK.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (username == null || username.isEmpty()) {
                    callback.onError(101, "invalid user name");
                } else if (password == null || password.isEmpty()) {
                    callback.onError(102, "invalid password");
                } else {
                    callback.onSuccess();
                }
            }
        });
    }

    /** 退出登录并清掉内存里的会话。 */
    public void logout(boolean unbindToken, final EMCallBack callback) {
        chatManager.clear();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
