/*
 * Keyed only by userId for NDCUrl.PointListActivity. The reply is declared as BaseResultEntity
 * wrapping a single PointListReponse object, not a List type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.PointListReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 积分明细
 */
public class PointListAction extends GAction {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Built fresh on each call as an anonymous TypeToken, so the wrapper's type argument is kept
     * at runtime.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<PointListReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.PointListActivity;
    }
}
