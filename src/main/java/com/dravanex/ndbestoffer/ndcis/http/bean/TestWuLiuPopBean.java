/*
 * Serializable holder for a wuLiuName, a wuLiuInfo text and an int isDefault, all given at
 * construction and replaceable through setters. With no no-argument constructor, each instance
 * needs all three values up front.
 */
package com.dravanex.ndbestoffer.ndcis.http.bean;

import java.io.Serializable;

public class TestWuLiuPopBean implements Serializable {
 private String wuLiuName;
    private String wuLiuInfo;
    /**
     * There is no range check, so any int is stored as given.
     */
    private int isDefault;

    public TestWuLiuPopBean(String wuLiuName, String wuLiuInfo, int isDefault) {
        this.wuLiuName = wuLiuName;
        this.wuLiuInfo = wuLiuInfo;
        this.isDefault = isDefault;
    }

    public String getWuLiuName() {
        return wuLiuName;
    }

    public void setWuLiuName(String wuLiuName) {
        this.wuLiuName = wuLiuName;
    }

    public String getWuLiuInfo() {
        return wuLiuInfo;
    }

    public void setWuLiuInfo(String wuLiuInfo) {
        this.wuLiuInfo = wuLiuInfo;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
