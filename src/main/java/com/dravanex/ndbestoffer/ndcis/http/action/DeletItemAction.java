/*
 * Deletes one cart line, chosen by productSkuCode together with the user id and device id, via
 * NDCUrl.DeleteCart with a DeletItemReponse result type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.DeletItemReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 删除购物车商品
 */
public class DeletItemAction extends GAction {
    private String userId;
    private String deviceId;
    /**
     * Uses the same key fields as ChangeQuantityAction minus the quantity, so each object names a
     * single SKU code.
     */
    private String productSkuCode;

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

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps DeletItemReponse visible after erasure.
        return new TypeToken<BaseResultEntity<DeletItemReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.DeleteCart;
    }
}
