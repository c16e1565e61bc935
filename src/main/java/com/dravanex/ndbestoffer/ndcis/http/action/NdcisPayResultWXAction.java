/*
 * Uses the same paySuccess action as NdcisPayResultUnAction, but under isService/wechatPay.html
 * and keyed by orderNo instead of tn. The reply is parsed as a BaseResultEntity of
 * PayResultWXReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.PayResultWXReponse;

import java.lang.reflect.Type;

/**
 * 支付成功后处理 (微信）
 */
public class NdcisPayResultWXAction extends GAction {
// 订单号
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Type getResultType() {
        // TypeToken preserves the generic argument for the parser.
        return new TypeToken<BaseResultEntity<PayResultWXReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/isService/wechatPay.html?doAction=paySuccess";
    }
}
