/*
 * Sets up the pay call for one order: the caller supplies userId and orderNo, getActionApi returns
 * NDCUrl.FaHuaZhangDanOrderSuccessPay, and the reply is parsed as a BaseResultEntity of
 * OrderSuccessResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderSuccessResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 现结账单 去支付
 */
public class FaHuaZhangDanOrderSuccessAction extends GAction {
    private String userId;
    /**
     * Both fields default to null, and nothing forces them to be set before the action is used.
     */
    private String orderNo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * This is identical to FaHuaDanOrderSuccessAction's result type, so both pay paths share one
     * response model.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<OrderSuccessResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.FaHuaZhangDanOrderSuccessPay;
    }
}
