/*
 * Holds the user id, message and product id for a consultation request; getActionApi names the
 * NDCUrl.SendConsulting endpoint and getResultType gives the full generic result type. Every field
 * starts null and is filled only through its setter.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.AddConsultreponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 发表购买咨询
 */
public class AddConsultAction extends GAction {
    private String userId;
    private String message;
    private String productId;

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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument, which erasure would
        // otherwise drop at runtime.
        return new TypeToken<BaseResultEntity<AddConsultreponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SendConsulting;
    }
}
