/*
 * Combines userId, a page value, a filter and a productName for NDCUrl.MyOrderActivity. Unlike the
 * other actions shown, its reply is read with the paged wrapper BaseResultHasPageEntityRL around
 * OrderListResponse, not BaseResultEntity.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderListResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 按商品名搜索订单
 */
public class SearchOrdersByKeyAction extends GAction {
    private String userId;
    /**
     * This is the only field here that starts with a capital letter. It is a String, so the caller
     * decides how the page number is written.
     */
    private String PrmPageNo;
    private String filter;
    private String productName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        // The parameter prmPageNo differs in case from the field PrmPageNo, so this assignment
        // reaches the field without "this.". Renaming the field to match the parameter would turn
        // the line into a self-assignment.
        PrmPageNo = prmPageNo;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The anonymous TypeToken captures the paged wrapper type, so Gson reads the reply as
     * BaseResultHasPageEntityRL<OrderListResponse>.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntityRL<OrderListResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.MyOrderActivity;
    }
}
