/*
 * Carries a user id and a gift certificate number for the useGiftCertificate action of the
 * checkout endpoint, with the reply read as BaseResultEntity of UseOrderGiftCartReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.UseOrderGiftCartReponse;

import java.lang.reflect.Type;

public class UseOrderGiftCartAction extends GAction {

    private String userId ;
    /**
     * The certificate number is stored exactly as given, as a String, with no trimming or
     * validation here.
     */
    private String giftCertificateNo;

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
        return new TypeToken<BaseResultEntity<UseOrderGiftCartReponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.storefront.example/app/appServer/checkout.html?doAction=useGiftCertificate";
    }
}
