// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush) written for this project; holds only the members the project calls.
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
