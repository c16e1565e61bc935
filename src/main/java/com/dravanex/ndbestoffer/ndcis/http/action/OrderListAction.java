/*
 * Holds the filters for a paged order list. The caller sets userId, filter, isQuickBuy and
 * PrmPageNo, and order.html returns a BaseResultHasPageEntityRL of OrderListResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderListResponse;

import java.lang.reflect.Type;

/**
 * 订单列表 请求实体类
 */
public class OrderListAction extends GAction{

    private String userId;
    private String filter;
    /**
     * This flag is a string rather than a boolean, so this class puts no limit on the values it
     * takes.
     */
    private String isQuickBuy;
    private String PrmPageNo;


    public String getIsQuickBuy() {
        return isQuickBuy;
    }

    public void setIsQuickBuy(String isQuickBuy) {
        this.isQuickBuy = isQuickBuy;
    }

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntityRL<OrderListResponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        // The URL ends in a bare '?' with no doAction, like the login request.
        return "http://api.shop.example/app/appServer/order.html?";
    }
}
