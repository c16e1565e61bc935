package com.dravanex.ndbestoffer.ndcis.event;

/**
 * 微信支付结果：resultCode 为 BaseResp.errCode（0 成功，-1 错误，-2 取消）。
 */
public class PayEvent {
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
