/*
 * Carries search parameters (keywords, orderby, PrmPageNo and categoryId) and expects the same
 * BaseResultHasPageEntity of SearchProdSelect as SearchProdSelectAction. It mirrors the first four
 * fields of that class but has no isTag.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SearchProdSelect;

import java.lang.reflect.Type;

/**
 * 接口地址为空的请求实体
 */
public class NullAction extends GAction{

    private String keywords;
    private String orderby;
    private String PrmPageNo;
    private String categoryId;


    /**
     * Prints all four fields, and any null field appears as the text null.
     */
    @Override
    public String toString() {
        return "NullAction{" +
                "keywords='" + keywords + '\'' +
                ", orderby='" + orderby + '\'' +
                ", PrmPageNo='" + PrmPageNo + '\'' +
                ", categoryId='" + categoryId + '\'' +
                '}';
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntity<SearchProdSelect>>(){}.getType();
    }

    /**
     * Any caller reading this gets null rather than a string, so code that uses the address needs
     * a null check for this request type.
     */
    @Override
    public String getActionApi() {
        return null;
    }
}
