/*
 * One page of the user's favorites. Each entry carries a favoriteId and a productId, plus the
 * product's name, image, price, sales unit and review numbers. Every value is text and is set only
 * through its setter.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 我的收藏（favorite.html?，分页）的返回。
 */
public class FavoriteReponse {

    /**
     * The getter returns the stored list itself; it is null until set.
     */
    private List<FavoritesBean> favorites;

    public List<FavoritesBean> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<FavoritesBean> favorites) {
        this.favorites = favorites;
    }

    /**
     * 一条收藏。reviewScore 是数字字符串（调用方 parseFloat）。
     */
    public static class FavoritesBean {

        /**
         * favoriteId and productId are separate values; neither is derived from the other here.
         */
        private String favoriteId;
        private String productId;
        private String productName;
        private String imageUrl;
        private String price;
        /**
         * Unit label read together with price; for example, price "3.20" with unit "kg" reads as
         * 3.20 per kg.
         */
        private String salesMeasureUnitName;
        /**
         * Integer.parseInt throws NumberFormatException on null, empty or non-digit text, so guard
         * the parse.
         */
        private String reviewCount;
        /**
         * Float.parseFloat on "4.5" gives 4.5f. On null it throws NullPointerException, and on
         * empty text it throws NumberFormatException.
         */
        private String reviewScore;

        public String getFavoriteId() {
            return favoriteId;
        }

        public void setFavoriteId(String favoriteId) {
            this.favoriteId = favoriteId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSalesMeasureUnitName() {
            return salesMeasureUnitName;
        }

        public void setSalesMeasureUnitName(String salesMeasureUnitName) {
            this.salesMeasureUnitName = salesMeasureUnitName;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public String getReviewScore() {
            return reviewScore;
        }

        public void setReviewScore(String reviewScore) {
            this.reviewScore = reviewScore;
        }
    }
}
