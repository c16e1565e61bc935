/*
 * Holds three values for replying to a product review: the userId of the replier, the message text
 * and the productReviewId it answers. The endpoint is NDCUrl.ReplyComment, and the reply is read
 * as BaseResultEntity wrapping Productreplayreponse. None of the setters trims or checks its
 * input, so an empty message is kept exactly as set.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.Productreplayreponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 回复商品评价
 */
public class ProductreplayAction extends GAction {
    private String userId;
    private String message;
    private String productReviewId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getProductReviewId() {
        return productReviewId;
    }

    public void setProductReviewId(String productReviewId) {
        this.productReviewId = productReviewId;
    }

    /**
     * Returns the captured generic type, so Gson fills a Productreplayreponse rather than a raw
     * map.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Productreplayreponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.ReplyComment;
    }
}
