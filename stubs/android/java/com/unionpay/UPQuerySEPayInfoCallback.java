// Stand-in for the UnionPay payment plugin (com.unionpay) written for this project; holds only the members the project calls.
package com.unionpay;

import android.os.Bundle;

/**
 * 手机 Pay（SE 支付）信息查询的结果。
 */
public interface UPQuerySEPayInfoCallback {
    void onResult(String signPubKeyCert, String sn, int cv, Bundle extData);

    void onError(String signPubKeyCert, String sn, String errorCode, String errorDesc);
}
