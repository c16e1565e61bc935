/*
 * Holds only a userId, and no order number, for NDCUrl.OrderConfirmActivity. The reply type is
 * BaseResultEntity wrapping OrdercheckResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.OrdercheckResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 确认订单 订单信息
 */
public class OrdercheckhasLookAction extends GAction {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Without the TypeToken subclass, erasure would drop the OrdercheckResponse argument and Gson
     * could not type the wrapped data.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<OrdercheckResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.OrderConfirmActivity;
    }
}
