/*
 * Sends userId and paymentMethodId to NDCUrl.SelectPay, with the shared SuccessReponse wrapper as
 * the reply. Its endpoint differs from SelectPayAction's NDCUrl.Pay, and it carries the extra id.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 选择支付方式
 */
public class SelectPayMethodAction extends GAction {
    private String userId;
    /**
     * Stored as given, a String with no check against any known set of payment methods.
     */
    private String paymentMethodId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SuccessReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SelectPay;
    }
}
