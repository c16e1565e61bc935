/*
 * Sets the gift wrap for an order: userId and wrapId go to checkout.html with
 * doAction=setGiftWrap. The reply is read as a BaseResultEntity of SetPackingReponse.
 * PackingListAction reads the wrap options from the same page.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SetPackingReponse;

import java.lang.reflect.Type;

public class SetPackingAction extends GAction{

    private String userId;
    private String wrapId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWrapId() {
        return wrapId;
    }

    public void setWrapId(String wrapId) {
        this.wrapId = wrapId;
    }

    /**
     * Prints both fields, and null values appear as null.
     */
    @Override
    public String toString() {
        return "SetPackingAction{" +
                "userId='" + userId + '\'' +
                ", wrapId='" + wrapId + '\'' +
                '}';
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SetPackingReponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/checkout.html?doAction=setGiftWrap";
    }
}
