/*
 * Mutable event pairing a goods name with a product id, both strings kept exactly as passed to the
 * constructor or setters.
 */
package com.dravanex.ndbestoffer.ndcis.event;

/**
 * 商品详情加载完后发出的商品名和商品 id。
 */
public class GoodsdetailMsg {
    private String goodsname;
    private String productId;

    /**
     * The name comes first, then the id; swapping them still compiles because both are String.
     */
    public GoodsdetailMsg(String goodsname, String productId) {
        this.goodsname = goodsname;
        this.productId = productId;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
