/*
 * Request object for a product review: the user id, product id, score and message are set through
 * setters, and the overrides give the NDCUrl.AddReview endpoint and a SuccessReponse result type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 发表商品评价
 */
public class AddReviewAction extends GAction {
    private String userId;
    private String productId;
    /**
     * Held as text, not as a number; for example, a score of 5 is kept as "5", and nothing here
     * limits its range.
     */
    private String score;
    private String message;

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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public Type getResultType() {
        // Erasure hides generic arguments, so the anonymous subclass is what carries them.
        return new TypeToken<BaseResultEntity<SuccessReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.AddReview;
    }
}
