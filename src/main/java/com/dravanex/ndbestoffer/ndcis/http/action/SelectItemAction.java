/*
 * Changes the selection state of cart items through cart.html with doAction=selectItem. The caller
 * sets deviceId, itemType, userId, productSkuCode, selected and isAllSelected, and the reply is a
 * BaseResultEntity of SelectItemResponse. Because it carries both a per-item SKU with its own
 * selected flag and an isAllSelected flag, one request type holds both per-item and all-items
 * values.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectItemResponse;

import java.lang.reflect.Type;

public class SelectItemAction extends GAction {

    /**
     * deviceId sits beside userId, as in LoginAction, so either can be set; which one the server
     * relies on is not decided in this class.
     */
    private String deviceId;
    private String itemType;
    private String userId;
    private String productSkuCode;
    private String selected;
    private String isAllSelected;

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

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIsAllSelected() {
        return isAllSelected;
    }

    public void setIsAllSelected(String isAllSelected) {
        this.isAllSelected = isAllSelected;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SelectItemResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/cart.html?doAction=selectItem";
    }
}
