/*
 * Sends userId and addressId to NDCUrl.SetDefaultAddress. The reply is read as BaseResultEntity
 * wrapping AddressReponse rather than the shared SuccessReponse used by SelectPayMethodAction.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 设置默认收货地址
 */
public class SetDefaultAction extends GAction {
    private String userId;
    private String addressId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * The anonymous TypeToken subclass keeps AddressReponse as the wrapper's type argument despite
     * erasure.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<AddressReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SetDefaultAddress;
    }
}
