/*
 * Holds one int item total, set on construction and changeable through the setter.
 */
package com.dravanex.ndbestoffer.ndcis.event;

public class CartNum {
    public void setItemTotal(int itemTotal) {
        this.itemTotal = itemTotal;
    }

    private int itemTotal;

    public int getItemTotal() {
        return itemTotal;
    }

    public CartNum(int itemTotal) {

        this.itemTotal = itemTotal;
    }



}
