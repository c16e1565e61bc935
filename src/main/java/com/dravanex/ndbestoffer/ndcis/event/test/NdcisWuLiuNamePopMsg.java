/*
 * Carries one wuLiuName string, set by the constructor and replaceable through setWuLiuName; null
 * and empty values are kept as given.
 */
package com.dravanex.ndbestoffer.ndcis.event.test;

public class NdcisWuLiuNamePopMsg {
    private String wuLiuName;

    public NdcisWuLiuNamePopMsg(String wuLiuName) {
        this.wuLiuName = wuLiuName;
    }

    public String getWuLiuName() {
        return wuLiuName;
    }

    public void setWuLiuName(String wuLiuName) {
        this.wuLiuName = wuLiuName;
    }
}
