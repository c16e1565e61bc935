/*
 * Holds a page number and user id for recommendations and targets the same endpoint as
 * IndexRecommendAction, but reads the reply as an unpaged list.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexRecommendResponse;

import java.lang.reflect.Type;
import java.util.List;

public class IndexRecommend_nologinAction extends GAction {
    private String PrmPageNo;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Type getResultType() {
        // BaseResultEntity wrapping a List of IndexRecommendResponse; the anonymous TypeToken
        // keeps the List type argument.
        return new TypeToken<BaseResultEntity<List<IndexRecommendResponse>>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/prodRecd.html?";

    }
}
