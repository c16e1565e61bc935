/*
 * Changes the quantity of one cart line, identified by productSkuCode together with the user id
 * and device id, via NDCUrl.CartChangeQuantity with a ChangeQuantityResponse result type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ChangeQuantityResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 购物车修改商品数量
 */
public class ChangeQuantityAction extends GAction {
    private String userId;
    private String deviceId;
    /**
     * Picks the cart line; it is not checked against anything here.
     */
    private String productSkuCode;
    /**
     * Held as text; for example, raising a line to 3 means calling setQuantity("3"). Zero,
     * negative values or non-digits are not rejected by this class.
     */
    private String quantity;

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

    public String getProductSkuCode() {
        return productSkuCode;
    }

    public void setProductSkuCode(String productSkuCode) {
        this.productSkuCode = productSkuCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<ChangeQuantityResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.CartChangeQuantity;
    }
}
