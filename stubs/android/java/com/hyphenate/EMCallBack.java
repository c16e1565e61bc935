// Stand-in for the Hyphenate (Easemob) chat SDK written for this project; holds only the members the project calls.
package com.hyphenate;

/**
 * 异步操作（登录、退出）的结果回调。
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
