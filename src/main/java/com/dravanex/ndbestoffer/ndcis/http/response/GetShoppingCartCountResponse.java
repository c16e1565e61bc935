/*
 * Carries one int, itemTotal, which reads 0 until set; toString renders a value of 3 as
 * GetShoppingCartCountResponse{itemTotal=3}.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class GetShoppingCartCountResponse {

    private int itemTotal;

    public int getItemTotal() {
        return itemTotal;
    }

    @Override
    public String toString() {
        return "GetShoppingCartCountResponse{" +
                "itemTotal=" + itemTotal +
                '}';
    }

    public void setItemTotal(int itemTotal) {
        this.itemTotal = itemTotal;
    }
}
