/*
 * Serializable value object that pairs a goods info name with an int isDefault; both are set in
 * the constructor and can be changed through setters.
 */
package com.dravanex.ndbestoffer.ndcis.http.bean;

import java.io.Serializable;

public class TestGoodsInfoPopBean implements Serializable {
    private String goodInfoName;
     /**
      * Kept as an int rather than a boolean, so any integer is accepted and no range is enforced.
      */
     private int isDefault;

    public TestGoodsInfoPopBean(String goodInfoName, int isDefault) {
        this.goodInfoName = goodInfoName;
        this.isDefault = isDefault;
    }

    public String getGoodInfoName() {
        return goodInfoName;
    }

    public void setGoodInfoName(String goodInfoName) {
        this.goodInfoName = goodInfoName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
