// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush) written for this project; holds only the members the project calls.
package com.tencent.android.tpush;

/**
 * 注册等操作的结果：成功时 data 是设备 token。
 */
public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
