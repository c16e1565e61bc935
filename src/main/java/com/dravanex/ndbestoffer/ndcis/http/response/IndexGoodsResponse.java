/*
 * Models a two-part listing: onlineHotSales is a list of category groups, each holding its own
 * list of products, while drainageImpulse is a flat list of products, and each list has a
 * companion id string. Both nested product shapes share the same twelve fields, with prices held
 * as doubles and every other value as a string. All types are mutable holders with no validation,
 * and lists are stored and returned by reference, so nothing here copies, sorts or checks them.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

public class IndexGoodsResponse {

    /**
     * Id string paired with the onlineHotSales list; no code here ties its value to what the list
     * contains.
     */
    private String onlineHotSalesId;
    /**
     * Same pairing for drainageImpulse; either id may be set while its list is still null or
     * empty.
     */
    private String drainageImpulseId;
    /**
     * Null until set; a null list and an empty list are distinct states, and toString prints them
     * as null and [] respectively.
     */
    private List<OnlineHotSalesBean> onlineHotSales;
    private List<DrainageImpulseBean> drainageImpulse;

    /**
     * Builds the text by plain concatenation, so null ids and lists print as null, and each list
     * uses its own toString. OnlineHotSalesBean and DrainageImpulseBean declare no toString, so
     * their elements print in Object's default class-name-and-hash form and product details never
     * appear here. For example, ids a and b with both lists unset give
     * IndexGoodsResponse{onlineHotSalesId=a, drainageImpulseId=b, onlineHotSales=null,
     * drainageImpulse=null}.
     */
    @Override
    public String toString() {
        return "IndexGoodsResponse{" +
                "onlineHotSalesId=" + onlineHotSalesId +
                ", drainageImpulseId=" + drainageImpulseId +
                ", onlineHotSales=" + onlineHotSales +
                ", drainageImpulse=" + drainageImpulse +
                '}';
    }

    public String getOnlineHotSalesId() {
        return onlineHotSalesId;
    }

    public void setOnlineHotSalesId(String onlineHotSalesId) {
        this.onlineHotSalesId = onlineHotSalesId;
    }

    public String getDrainageImpulseId() {
        return drainageImpulseId;
    }

    public void setDrainageImpulseId(String drainageImpulseId) {
        this.drainageImpulseId = drainageImpulseId;
    }

    public List<OnlineHotSalesBean> getOnlineHotSales() {
        return onlineHotSales;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getOnlineHotSales.
     */
    public void setOnlineHotSales(List<OnlineHotSalesBean> onlineHotSales) {
        this.onlineHotSales = onlineHotSales;
    }

    public List<DrainageImpulseBean> getDrainageImpulse() {
        return drainageImpulse;
    }

    /**
     * Keeps the given list by reference in the same way as setOnlineHotSales.
     */
    public void setDrainageImpulse(List<DrainageImpulseBean> drainageImpulse) {
        this.drainageImpulse = drainageImpulse;
    }

    /**
     * One category group in onlineHotSales: descriptive strings for the category, three image URL
     * strings stored independently with no fallback from one to another, and the category's own
     * product list.
     */
    public static class OnlineHotSalesBean {

        /**
         * Id, type and code are all free-form strings; nothing here parses categoryType or checks
         * that categoryCode is unique.
         */
        private String categoryId;
        private String categoryType;
        private String categoryCode;
        private String categoryName;
        private String appImageUrl;
        private String appStoreImageUrl;
        private String imageUrl;
        /**
         * Products under this category; null until set, and setProducts keeps the given list by
         * reference.
         */
        private List<ProductsBean> products;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getAppImageUrl() {
            return appImageUrl;
        }

        public void setAppImageUrl(String appImageUrl) {
            this.appImageUrl = appImageUrl;
        }

        public String getAppStoreImageUrl() {
            return appStoreImageUrl;
        }

        public void setAppStoreImageUrl(String appStoreImageUrl) {
            this.appStoreImageUrl = appStoreImageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Product entry nested under a category, with the same twelve fields as
         * DrainageImpulseBean; it is the only product shape in this file that declares a toString.
         */
        public static class ProductsBean {

            private String productId;
            private String productName;
            private String mediaUrl;
            /**
             * minOrder, buyCount, reviewScore and reviewCount are strings even though they read
             * like numbers, so arithmetic needs parsing by the caller, and as text "10" sorts
             * before "9".
             */
            private String minOrder;
            /**
             * Prices are primitive doubles, so an unset price reads 0.0 rather than null and
             * cannot be told apart from a real zero. Binary doubles also cannot hold most decimal
             * amounts exactly; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double oldPrice;
            private double price;
            private String buyCount;
            private String productSkuCode;
            private String reviewScore;
            private String reviewCount;
            private String hotSales;
            private String newSales;

            /**
             * Quotes only productName, mediaUrl and productSkuCode, so a null name prints as
             * 'null' while the other null fields print bare. Doubles use Java's default text, so a
             * price of 20 shows as 20.0. For example, productId P1, name Pen and price 2.5 give
             * text starting ProductsBean{productId=P1, productName='Pen', and containing price=2.5
             * further on.
             */
            @Override
            public String toString() {
                return "ProductsBean{" +
                        "productId=" + productId +
                        ", productName='" + productName + '\'' +
                        ", mediaUrl='" + mediaUrl + '\'' +
                        ", minOrder=" + minOrder +
                        ", oldPrice=" + oldPrice +
                        ", price=" + price +
                        ", buyCount=" + buyCount +
                        ", productSkuCode='" + productSkuCode + '\'' +
                        ", reviewScore=" + reviewScore +
                        ", reviewCount=" + reviewCount +
                        ", hotSales=" + hotSales +
                        ", newSales=" + newSales +
                        '}';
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

            public String getMediaUrl() {
                return mediaUrl;
            }

            public void setMediaUrl(String mediaUrl) {
                this.mediaUrl = mediaUrl;
            }

            public String getMinOrder() {
                return minOrder;
            }

            public void setMinOrder(String minOrder) {
                this.minOrder = minOrder;
            }

            public double getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(double oldPrice) {
                this.oldPrice = oldPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(String buyCount) {
                this.buyCount = buyCount;
            }

            public String getProductSkuCode() {
                return productSkuCode;
            }

            public void setProductSkuCode(String productSkuCode) {
                this.productSkuCode = productSkuCode;
            }

            public String getReviewScore() {
                return reviewScore;
            }

            public void setReviewScore(String reviewScore) {
                this.reviewScore = reviewScore;
            }

            public String getReviewCount() {
                return reviewCount;
            }

            public void setReviewCount(String reviewCount) {
                this.reviewCount = reviewCount;
            }

            public String getHotSales() {
                return hotSales;
            }

            public void setHotSales(String hotSales) {
                this.hotSales = hotSales;
            }

            public String getNewSales() {
                return newSales;
            }

            public void setNewSales(String newSales) {
                this.newSales = newSales;
            }
        }
    }

    /**
     * Flat product entry for the drainageImpulse list; its twelve fields and their types match
     * ProductsBean exactly, but it declares no toString, so printing one gives Object's default
     * text.
     */
    public static class DrainageImpulseBean {

        private String productId;
        private String productName;
        private String mediaUrl;
        private String minOrder;
        /**
         * As in ProductsBean, these prices are doubles defaulting to 0.0, unlike the string prices
         * in ProdRecdResponse and SearchProdResponse.
         */
        private double oldPrice;
        private double price;
        private String buyCount;
        private String productSkuCode;
        private String reviewScore;
        private String reviewCount;
        private String hotSales;
        private String newSales;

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

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getMinOrder() {
            return minOrder;
        }

        public void setMinOrder(String minOrder) {
            this.minOrder = minOrder;
        }

        public double getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getProductSkuCode() {
            return productSkuCode;
        }

        public void setProductSkuCode(String productSkuCode) {
            this.productSkuCode = productSkuCode;
        }

        public String getReviewScore() {
            return reviewScore;
        }

        public void setReviewScore(String reviewScore) {
            this.reviewScore = reviewScore;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public String getHotSales() {
            return hotSales;
        }

        public void setHotSales(String hotSales) {
            this.hotSales = hotSales;
        }

        public String getNewSales() {
            return newSales;
        }

        public void setNewSales(String newSales) {
            this.newSales = newSales;
        }
    }
}
