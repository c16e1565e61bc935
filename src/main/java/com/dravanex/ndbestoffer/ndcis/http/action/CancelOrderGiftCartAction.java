/*
 * Holds the user id and gift certificate number for withdrawing a certificate from an order at
 * checkout, plus the endpoint and reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.UseOrderGiftCartReponse;

import java.lang.reflect.Type;

/**
 * @description    订单页面取消使用礼品券
 */
public class CancelOrderGiftCartAction extends GAction {
    private String userId;
    /**
     * Identifies the certificate by its number, unlike DelGiftCertificateAction, which uses a cart
     * item id.
     */
    private String giftCertificateNo;//礼品券编号

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGiftCertificateNo() {
        return giftCertificateNo;
    }

    public void setGiftCertificateNo(String giftCertificateNo) {
        this.giftCertificateNo = giftCertificateNo;
    }

    @Override
    public Type getResultType() {
        // Decodes the reply as UseOrderGiftCartReponse inside a single, non-paged
        // BaseResultEntity.
        return new TypeToken<BaseResultEntity<UseOrderGiftCartReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/checkout.html?doAction=cancelUseGiftCertificate";
    }
}
