/*
 * Starts checkout by calling checkout.html with doAction=initCheckout. It sets no fields of its
 * own and parses the reply as a BaseResultEntity of ConfirmResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ConfirmResponse;

import java.lang.reflect.Type;

public class OrdercheckAction extends GAction{

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<ConfirmResponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/checkout.html?doAction=initCheckout";
    }
}
