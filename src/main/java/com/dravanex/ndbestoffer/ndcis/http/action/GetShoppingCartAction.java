/*
 * Looks up the cart item count: the caller sets userId and deviceId, getActionApi returns
 * NDCUrl.CartFragmentQuantity, and the reply is a BaseResultEntity of
 * GetShoppingCartCountResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.GetShoppingCartCountResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 购物车商品数量
 */
public class GetShoppingCartAction extends GAction {
    private String userId;
    /**
     * The device id is carried alongside userId, and the class sets no rule on which of the two
     * must be present.
     */
    private String deviceId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The anonymous token keeps the count response type argument.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetShoppingCartCountResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.CartFragmentQuantity;
    }
}
