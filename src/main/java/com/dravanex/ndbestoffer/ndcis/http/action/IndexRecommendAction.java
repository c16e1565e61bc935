/*
 * Holds a doAction value, page number and user id for paged product recommendations, with the
 * endpoint and reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexRecommendResponse;

import java.lang.reflect.Type;

/**
 * @description    首页推荐
 */
public class IndexRecommendAction extends GAction {
    /**
     * The only class here that keeps doAction as a field; its endpoint ends in a bare question
     * mark with no doAction of its own.
     */
    private String doAction;
    private String PrmPageNo;
    private String userId;

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    public String getDoAction() {
        return doAction;
    }

    public void setDoAction(String doAction) {
        this.doAction = doAction;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Type getResultType() {
        // IndexRecommend_nologinAction uses the same endpoint but decodes a plain List instead of
        // this paged wrapper.
        return new TypeToken<BaseResultHasPageEntity<IndexRecommendResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/prodRecd.html?";
    }
}
