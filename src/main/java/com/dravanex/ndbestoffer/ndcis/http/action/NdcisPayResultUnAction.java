/*
 * Posts tn to the paySuccess action under isService/unionPay.html and expects a BaseResultEntity
 * of PayResultUnRespone.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.PayResultUnRespone;

import java.lang.reflect.Type;

/**
 * 银联 支付后处理
 */
public class NdcisPayResultUnAction extends GAction {
    /**
     * Set only through setTn, so it stays null until the caller sets it.
     */
    private String tn;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<PayResultUnRespone>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/isService/unionPay.html?doAction=paySuccess";
    }

}
