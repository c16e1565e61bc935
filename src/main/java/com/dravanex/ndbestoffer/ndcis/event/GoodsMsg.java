/*
 * Carries one productId string, set in the constructor and replaceable through setProductId; null
 * is accepted.
 */
package com.dravanex.ndbestoffer.ndcis.event;

public class GoodsMsg {
    public String getProductId() {
        return productId;
    }

    private String productId;
    public GoodsMsg(String productId) {
        this.productId = productId;

    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

}
