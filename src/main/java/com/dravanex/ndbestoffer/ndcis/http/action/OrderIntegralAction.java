/*
 * Applies a shop-point amount at checkout: userId and shopPointAmount go to checkout.html with
 * doAction=useShopPoint. The reply is read as a BaseResultEntity of OrderIntegralReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderIntegralReponse;

import java.lang.reflect.Type;

public class OrderIntegralAction extends GAction{

    private String userId;
    /**
     * The amount is held as a string, so nothing here checks that it is numeric, non-negative or
     * within the user's balance.
     */
    private String shopPointAmount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopPointAmount() {
        return shopPointAmount;
    }

    public void setShopPointAmount(String shopPointAmount) {
        this.shopPointAmount = shopPointAmount;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<OrderIntegralReponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/checkout.html?doAction=useShopPoint";
    }
}
