/*
 * Flat product record of twelve string fields with plain accessors. Its field set matches
 * ProdRecdResponse without wPrices, and its prices are strings rather than the doubles used in
 * IndexGoodsResponse. Every value starts null and is stored as given, with no parsing or checks.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class SearchProdResponse {

    private String productId;
    private String productName;
    private String mediaUrl;
    private String minOrder;
    /**
     * oldPrice and price are text, so comparing them means parsing first; as strings, "100" sorts
     * before "20".
     */
    private String oldPrice;
    private String price;
    private String buyCount;
    private String productSkuCode;
    /**
     * reviewScore and reviewCount are strings too; an empty string and null are different states,
     * which toString shows as '' and 'null'.
     */
    private String reviewScore;
    private String reviewCount;
    private String hotSales;
    private String newSales;

    /**
     * Wraps every field in single quotes, so a null field prints as 'null' and looks the same as
     * the four-letter string null. For example, productId "7" and price "9.5" with everything else
     * unset give SearchProdResponse{productId='7', productName='null', ..., price='9.5', ...}.
     */
    @Override
    public String toString() {
        return "SearchProdResponse{" +
                "productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", mediaUrl='" + mediaUrl + '\'' +
                ", minOrder='" + minOrder + '\'' +
                ", oldPrice='" + oldPrice + '\'' +
                ", price='" + price + '\'' +
                ", buyCount='" + buyCount + '\'' +
                ", productSkuCode='" + productSkuCode + '\'' +
                ", reviewScore='" + reviewScore + '\'' +
                ", reviewCount='" + reviewCount + '\'' +
                ", hotSales='" + hotSales + '\'' +
                ", newSales='" + newSales + '\'' +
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

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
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
