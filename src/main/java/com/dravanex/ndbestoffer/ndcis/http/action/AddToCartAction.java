/*
 * Carries the inputs for adding a product SKU to the cart or buying it at once, and names the
 * endpoint and the Gson reply type for that call. Every field is a String with a plain getter and
 * setter, and nothing here checks or converts the values.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.AddToCartReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * @description    加入购物车（立即购买）
 */
public class AddToCartAction extends GAction {
    private String userId;
    private String productSkuCode;//产品SKUId
    /**
     * Held as text such as "2". Nothing here parses it, so "0" or a non-number is kept exactly as
     * set.
     */
    private String quantity;//产品数量
    private String deviceId;//设备号
    private String buyNow;//是否立即购买
    private String isSample;//是否样品

    public String getBuyNow() {
        return buyNow;
    }

    public void setBuyNow(String buyNow) {
        this.buyNow = buyNow;
    }

    public String getIsSample() {
        return isSample;
    }

    public void setIsSample(String isSample) {
        this.isSample = isSample;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Type getResultType() {
        // The empty braces make an anonymous TypeToken subclass. That keeps the generic argument
        // that erasure would drop, so Gson can build AddToCartReponse inside the wrapper.
        return new TypeToken<BaseResultEntity<AddToCartReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/cart.html?doAction=addToCart";
    }
}
