/*
 * Requests the customer service hotline; it has no inputs and only names the endpoint and reply
 * type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.CallPhoneNumberReponer;

import java.lang.reflect.Type;

/**
 * @description    客服电话
 */
public class CallPhoneNumberAction extends GAction {
    @Override
    public Type getResultType() {
        // The reply is a single BaseResultEntity wrapping CallPhoneNumberReponer, not a paged
        // list.
        return new TypeToken<BaseResultEntity<CallPhoneNumberReponer>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/customer.html?doAction=getHotLine";
    }
}
