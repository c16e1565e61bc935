/*
 * Holds one catalog page reply: a list of product items, each carrying only an id, a price and an
 * image address, all as text. Nothing here checks or converts the values.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 分类页（catalogs.html?）的返回。
 */
public class CatalogResponse {

    /**
     * Null until the setter runs; the getter returns this same list object, so changes made
     * through it show up in this response.
     */
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Static, so a parser can build it without an enclosing CatalogResponse instance.
     */
    public static class ProductsBean {

        private String productId;
        private String price;
        private String mediaUrl;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }
    }
}
