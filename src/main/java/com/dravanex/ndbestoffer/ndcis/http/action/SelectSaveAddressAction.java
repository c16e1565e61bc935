/*
 * Sends userId and addressId to NDCUrl.OrderSaveAddress and reads the reply as BaseResultEntity
 * wrapping SelectSaveAddressReponse. It has the same two fields as SetDefaultAction; the two
 * differ only in endpoint and result type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectSaveAddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 确认订单 选择收货地址
 */
public class SelectSaveAddressAction extends GAction {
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
     * The anonymous TypeToken subclass preserves SelectSaveAddressReponse as the generic argument.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SelectSaveAddressReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.OrderSaveAddress;
    }
}
