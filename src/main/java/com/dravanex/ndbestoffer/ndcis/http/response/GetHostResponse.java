/*
 * One hot-selling item: id, image, current price and old price. All are text, so the two prices
 * must be parsed before comparing them.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 分类热销商品（virCatalogs.html?doAction=getHotSales，列表中的一项）。价格是文字。
 */
public class GetHostResponse {

    private String productId;
    private String mediaUrl;
    private String price;
    /**
     * As text, "9.90".compareTo("10.00") is positive, which puts 9.90 after 10.00. Convert both
     * prices to numbers before comparing.
     */
    private String oldPrice;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }
}
