/*
 * Reports a payment outcome: the caller sets memo, result and resultStatus, getActionApi returns
 * NDCUrl.NdcisAlipayPaySuccess, and the reply is a BaseResultEntity of PayResultReponse. All three
 * fields are copied in as strings with no parsing.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.PayResultReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 支付宝支付结果
 */
public class NdcisPayResultAction extends GAction {
    private String memo;
    private String result;
    /**
     * The status is kept as text; no status code is interpreted or compared in this class.
     */
    private String resultStatus;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * The token subclass keeps PayResultReponse as the generic argument.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<PayResultReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.NdcisAlipayPaySuccess;
    }
}
