/*
 * One category of the source plaza, kept as four strings with setters and getters. Because it is
 * Serializable, a fragment can receive it through its argument bundle, and since every field is a
 * String the object serializes with no extra work.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.io.Serializable;

/**
 * 货源广场的一个分类（virCatalogs.html）。以 Serializable 放进 SourceSquareHChildFragment 的参数。
 */
public class SpecialperResponse implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding
     * or removing a field changes it.
     */
    private String categoryId;
    private String categoryName;
    private String categoryType;
    private String appStoreImageUrl;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getAppStoreImageUrl() {
        return appStoreImageUrl;
    }

    public void setAppStoreImageUrl(String appStoreImageUrl) {
        this.appStoreImageUrl = appStoreImageUrl;
    }
}
