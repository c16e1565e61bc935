/*
 * Flat product record of thirteen string fields with plain getters and setters, using the same
 * names as the product beans in IndexGoodsResponse plus wPrices. Unlike those beans, oldPrice and
 * price are strings here, so an unset price is null rather than 0.0 and any numeric use requires
 * parsing. No toString is declared, so printing an instance gives Object's default
 * class-name-and-hash text.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class ProdRecdResponse {

    private String productId;
    private String productName;
    private String mediaUrl;
    private String minOrder;
    /**
     * Price values are kept as the exact text that was set; for example, "19.90" keeps its
     * trailing zero, and nothing here rounds it.
     */
    private String oldPrice;
    private String price;
    /**
     * This is the only field absent from the other product shapes. Under the JavaBeans naming
     * rule, its accessors getWPrices and setWPrices describe a property named WPrices, because a
     * name with two leading capitals is kept as written.
     */
    private String wPrices;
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

    public String getWPrices() {
        return wPrices;
    }

    public void setWPrices(String wPrices) {
        this.wPrices = wPrices;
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
