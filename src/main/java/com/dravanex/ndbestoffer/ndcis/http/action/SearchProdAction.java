/*
 * Paged product search within a virtual category. The caller sets orderby, PrmPageNo and
 * virtualCategoryId, and searchProd.html returns a BaseResultHasPageEntity of SearchProdResponse.
 * SearchProdSelectAction uses the same URL, so the two differ only in their fields and in how the
 * reply is parsed.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SearchProdResponse;

import java.lang.reflect.Type;

public class SearchProdAction extends GAction {
    private String orderby;
    private String PrmPageNo;
    private String virtualCategoryId;

    /**
     * Lists all three fields, and null values print as null.
     */
    @Override
    public String toString() {
        return "SearchProdAction{" +
                "orderby='" + orderby + '\'' +
                ", PrmPageNo='" + PrmPageNo + '\'' +
                ", virtualCategoryId='" + virtualCategoryId + '\'' +
                '}';
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    public String getVirtualCategoryId() {
        return virtualCategoryId;
    }

    public void setVirtualCategoryId(String virtualCategoryId) {
        this.virtualCategoryId = virtualCategoryId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntity<SearchProdResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        // Bare '?' with no doAction value, the same address SearchProdSelectAction returns.
        return "http://api.shop.example/app/appServer/searchProd.html?";
    }
}
