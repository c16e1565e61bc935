package com.dravanex.ndbestoffer.ndcis.event;

/**
 * Carries the id of the tapped child category.
 */
public class ProductItemMsg {
    private int categoryId;

    public ProductItemMsg(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

}
