/*
 * Sends a SKU code and a quantity to cart.html with doAction=flashProdTatol and reads the reply as
 * a BaseResultEntity of SKUAlertreponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SKUAlertreponse;

import java.lang.reflect.Type;

public class SKUAlertAction extends GAction{

    private String productSkuCode;
    /**
     * The quantity is a string, so this class does not reject zero, negative or non-numeric
     * values.
     */
    private String quantity;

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
        // TypeToken keeps the generic argument so the parser knows the payload type.
        return new TypeToken<BaseResultEntity<SKUAlertreponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/cart.html?doAction=flashProdTatol";
    }
}
