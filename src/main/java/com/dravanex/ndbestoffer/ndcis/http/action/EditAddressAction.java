/*
 * Loads one saved address for editing: userId and addressId identify it, getActionApi returns
 * NDCUrl.EditextAddressActivity, and getResultType describes a BaseResultEntity holding an
 * EditAddressReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.EditAddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 编辑收货地址（读取地址）
 */
public class EditAddressAction extends GAction {
    private String userId;
    /**
     * This stays null when unset, and nothing here checks that both ids are present.
     */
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
     * The anonymous TypeToken subclass preserves EditAddressReponse as the generic argument
     * despite erasure.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<EditAddressReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.EditextAddressActivity;
    }
}
