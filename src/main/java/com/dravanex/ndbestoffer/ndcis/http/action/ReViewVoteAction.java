/*
 * Casts a vote on one product review: userId and productReviewId go to productDetail.html with
 * doAction=reviewVote. The reply is a BaseResultEntity of ReViewVoteResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ReViewVoteResponse;

import java.lang.reflect.Type;

public class ReViewVoteAction extends GAction{

    private String userId;
    /**
     * Identifies the review being voted on. It is a plain string, so no format check happens here
     * and a null is passed through as is.
     */
    private String productReviewId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductReviewId() {
        return productReviewId;
    }

    public void setProductReviewId(String productReviewId) {
        this.productReviewId = productReviewId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<ReViewVoteResponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/productDetail.html?doAction=reviewVote";
    }
}
