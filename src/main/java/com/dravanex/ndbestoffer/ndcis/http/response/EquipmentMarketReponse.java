/*
 * One item of the equipment market list: name, SKU code, image address and price, all as text and
 * null until set.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 设备市场列表（searchProd.html?，分页）的一项。
 */
public class EquipmentMarketReponse {

    private String productName;
    /**
     * Identifies the item by SKU code, unlike the CatalogResponse and GetHostResponse items, which
     * carry productId.
     */
    private String productSkuCode;
    private String mediaUrl;
    private String price;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSkuCode() {
        return productSkuCode;
    }

    public void setProductSkuCode(String productSkuCode) {
        this.productSkuCode = productSkuCode;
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
}
