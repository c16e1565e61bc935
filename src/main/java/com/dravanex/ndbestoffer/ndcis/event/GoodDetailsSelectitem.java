/*
 * Holds one int flagitem, passed in on construction and mutable through its setter; any int value
 * is accepted.
 */
package com.dravanex.ndbestoffer.ndcis.event;

public class GoodDetailsSelectitem {
    private int flagitem;

    public GoodDetailsSelectitem(int flagitem) {
        this.flagitem = flagitem;
    }

    public int getFlagitem() {
        return flagitem;
    }

    public void setFlagitem(int flagitem) {
        this.flagitem = flagitem;
    }
}
