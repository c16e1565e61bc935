/*
 * Defines a parameterless request to the getAndroidVesForUp action of the account endpoint, whose
 * reply is parsed as BaseResultEntity of UpdataAppResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.UpdataAppResponse;

import java.lang.reflect.Type;

public class UpdataAppAction extends GAction {
    @Override
    public Type getResultType() {
        // The anonymous subclass keeps the generic argument through erasure.
        return new TypeToken<BaseResultEntity<UpdataAppResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.storefront.example/app/appServer/account.html?doAction=getAndroidVesForUp";
    }
}
