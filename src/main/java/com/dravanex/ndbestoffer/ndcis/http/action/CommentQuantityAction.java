/*
 * Fetches counts for a user's review center, keyed by userId alone, from NDCUrl.CommentsWaitAcount
 * with a CommentQuantityResponse result type; userId is null until set.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.CommentQuantityResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 评价中心 各类评价数量
 */
public class CommentQuantityAction extends GAction {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Type getResultType() {
        // A fresh TypeToken is built on each call, and the generic argument survives erasure
        // through the anonymous subclass.
        return new TypeToken<BaseResultEntity<CommentQuantityResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.CommentsWaitAcount;
    }
}
