/*
 * Fetches product info for the comment page: the caller sets userId and productId, getActionApi
 * returns NDCUrl.NDGoodFragment, and the reply is a BaseResultEntity of GoodsCommentReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodsCommentReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 商品评价页 商品信息
 */
public class GoodsCommandAction extends GAction {
    private String userId;
    private String productId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * The token subclass keeps GoodsCommentReponse as the type argument.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GoodsCommentReponse>>() {
        }.getType();
    }

    /**
     * This is the same endpoint constant as in GoodsDetailsAction; the two differ only in the
     * response type they ask Gson to build.
     */
    @Override
    public String getActionApi() {
        return NDCUrl.NDGoodFragment;
    }
}
