/*
 * Request entity for the shippingOrder endpoint. The caller sets userId and isSelectAdd,
 * getActionApi supplies the URL, and getResultType tells the parser to expect a BaseResultEntity
 * wrapping one InitFaHuaDanReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;

import java.lang.reflect.Type;

public class InitFaHuaDanAction extends GAction {

    private String userId;
    private String isSelectAdd;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsSelectAdd() {
        return isSelectAdd;
    }

    public void setIsSelectAdd(String isSelectAdd) {
        this.isSelectAdd = isSelectAdd;
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument at run time, which type
        // erasure would otherwise drop.
        return new TypeToken<BaseResultEntity<InitFaHuaDanReponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/shippingOrder.html?";
    }
}
