/*
 * Full product detail: id, name, images, several prices, minimum order, a wholesale price list, a
 * favorite flag and promotion rules. Prices and the flag are strings. Wholesale prices come both
 * as the single wPrices string and as the wholesalePrices list, and nothing here keeps the two
 * consistent.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 商品详情。价格都是文字；isFavorite 为 "1" 表示已收藏。
 */
public class GoodsDetailsResponse {

    private String productId;
    private String productName;
    /**
     * The getter returns the stored list. Null or empty means no images, so guard before calling
     * get(0).
     */
    private List<String> images;
    private String price;
    private String wPrices;
    private String samplePrice;
    private String minOrder;
    private List<String> wholesalePrices;
    /**
     * "1".equals(isFavorite) is false for null as well as for any other value.
     */
    private String isFavorite;
    private List<PromoInfosBean> promoInfos;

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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * get is followed by a lower-case w. Under JavaBeans naming, getwPrices gives the property
     * wPrices, while getWPrices would give WPrices, because two leading capitals are kept.
     */
    public String getwPrices() {
        return wPrices;
    }

    public void setwPrices(String wPrices) {
        this.wPrices = wPrices;
    }

    public String getSamplePrice() {
        return samplePrice;
    }

    public void setSamplePrice(String samplePrice) {
        this.samplePrice = samplePrice;
    }

    public String getMinOrder() {
        return minOrder;
    }

    public void setMinOrder(String minOrder) {
        this.minOrder = minOrder;
    }

    public List<String> getWholesalePrices() {
        return wholesalePrices;
    }

    public void setWholesalePrices(List<String> wholesalePrices) {
        this.wholesalePrices = wholesalePrices;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<PromoInfosBean> getPromoInfos() {
        return promoInfos;
    }

    public void setPromoInfos(List<PromoInfosBean> promoInfos) {
        this.promoInfos = promoInfos;
    }

    /**
     * Only the rule name is kept for each promotion.
     */
    public static class PromoInfosBean {

        private String ruleName;

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }
}
