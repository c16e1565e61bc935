/*
 * Holds a product's image addresses and name for the top of a review page. images is a list of
 * plain strings, not bean objects.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 评论页头部的商品信息：图片地址和商品名。
 */
public class GoodsCommentReponse {

    private List<String> images;
    private String productName;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
