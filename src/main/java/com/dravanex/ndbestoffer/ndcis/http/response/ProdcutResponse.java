/*
 * Carries a product's description and its attribute name/value pairs, nested as response →
 * ProductAttrsBean → list of ProductAttsBean. All three classes implement Serializable so the
 * instance can travel as one serialized object. For that to work, the List stored in productAtts
 * must also be a serializable implementation.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * 商品描述与属性（productDetail.html?doAction=getProductDescAndAttr）。productDescription 是 HTML。
 * 整体以 Serializable 放进 GoodDetailsChildFragmentR 的参数。
 */
public class ProdcutResponse implements Serializable {

    /**
     * Raw markup kept as one string. Nothing here escapes or trims it.
     */
    private String productDescription;
    /**
     * An extra wrapping level: attributes are reached through getProductAttrs().getProductAtts(),
     * and both the bean and its list can be null.
     */
    private ProductAttrsBean productAttrs;

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public ProductAttrsBean getProductAttrs() {
        return productAttrs;
    }

    public void setProductAttrs(ProductAttrsBean productAttrs) {
        this.productAttrs = productAttrs;
    }

    public static class ProductAttrsBean implements Serializable {

        private List<ProductAttsBean> productAtts;

        public List<ProductAttsBean> getProductAtts() {
            return productAtts;
        }

        public void setProductAtts(List<ProductAttsBean> productAtts) {
            this.productAtts = productAtts;
        }

        /**
         * 一条属性：名称与值。
         */
        public static class ProductAttsBean implements Serializable {

            private String attributeName;
            private String attributeValue;

            public String getAttributeName() {
                return attributeName;
            }

            public void setAttributeName(String attributeName) {
                this.attributeName = attributeName;
            }

            public String getAttributeValue() {
                return attributeValue;
            }

            public void setAttributeValue(String attributeValue) {
                this.attributeValue = attributeValue;
            }
        }
    }
}
