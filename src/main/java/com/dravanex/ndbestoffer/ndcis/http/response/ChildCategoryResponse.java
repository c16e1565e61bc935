/*
 * Plain holder for one sub-category's id and display name, both text and null until their setters
 * run.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 货源广场一个子分类（列表中的一项）。
 */
public class ChildCategoryResponse {

    /**
     * Kept as a String, so an id with leading zeros or letters comes back exactly as set.
     */
    private String categoryId;
    private String categoryName;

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
}
