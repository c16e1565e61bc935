/*
 * Requests WeChat payment parameters: the caller sets orderNo and payType, getActionApi returns
 * NDCUrl.NdcisWeiXinPay, and the reply is a BaseResultEntity of WeixinReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.WeixinReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 微信支付 获取支付参数
 */
public class NdcisWeixinAction extends GAction {
    private String orderNo;
    /**
     * This is a free String that is not checked against any set of values here.
     */
    private String payType;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * The token subclass keeps WeixinReponse available after erasure.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<WeixinReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.NdcisWeiXinPay;
    }
}
