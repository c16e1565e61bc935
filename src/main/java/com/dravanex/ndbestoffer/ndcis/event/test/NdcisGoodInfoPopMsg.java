/*
 * Carries one goodInfo string, set by the constructor and replaceable through setGoodInfo; no
 * validation is done.
 */
package com.dravanex.ndbestoffer.ndcis.event.test;

public class NdcisGoodInfoPopMsg {
    private String goodInfo;

    public NdcisGoodInfoPopMsg(String goodInfo) {
        this.goodInfo = goodInfo;
    }

    public String getGoodInfo() {
        return goodInfo;
    }

    public void setGoodInfo(String goodInfo) {
        this.goodInfo = goodInfo;
    }
}
