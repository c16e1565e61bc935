/*
 * Holds the user id and cart gift certificate item id for removing a certificate from the cart,
 * with its endpoint, reply type and a readable toString.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.DelGiftCertificateReponse;

import java.lang.reflect.Type;

/**
 * @description    购物车删除礼品券
 */
public class DelGiftCertificateAction extends GAction {
    private String userId;
    /**
     * Named as a cart item id, while CancelOrderGiftCartAction takes a certificate number.
     */
    private String shoppingcartItemGcId;//礼品券Id

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShoppingcartItemGcId() {
        return shoppingcartItemGcId;
    }

    public void setShoppingcartItemGcId(String shoppingcartItemGcId) {
        this.shoppingcartItemGcId = shoppingcartItemGcId;
    }

    @Override
    public String toString() {
        // Joins both fields in quotes. For userId "u1" and item id "g9" it gives
        // DelGiftCertificateAction{userId='u1', shoppingcartItemGcId='g9'}, and a null field
        // prints as 'null'.
        return "DelGiftCertificateAction{" +
                "userId='" + userId + '\'' +
                ", shoppingcartItemGcId='" + shoppingcartItemGcId + '\'' +
                '}';
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<DelGiftCertificateReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/cart.html?doAction=delGiftCertificate";
    }
}
