/*
 * A plain data holder for one row of the paged product search and filter list, with a setter and
 * getter per field and no logic of its own. Prices arrive as doubles and the sale flags as
 * strings, so callers compare them directly rather than parsing them.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 商品搜索/筛选列表（searchProd.html?，分页）的一条。价格是数字：列表用 price == oldPrice 判断有无折扣。
 * hotSales、newSales 为 "1" 表示热卖、新品。
 */
public class SearchProdSelect {

    private String productId;
    private String productName;
    private String mediaUrl;
    /**
     * Both prices are primitives, so a row that lacks them holds 0.0 in each and the two compare
     * as equal. With price 80.0 and oldPrice 100.0 the values differ and the row counts as
     * discounted.
     */
    private double price;
    private double oldPrice;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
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
