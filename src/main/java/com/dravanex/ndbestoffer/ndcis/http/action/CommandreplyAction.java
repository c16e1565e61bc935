/*
 * Holds a review id and page number for fetching the replies to one product review page by page,
 * with the endpoint and reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.Commandreplyreponse;

import java.lang.reflect.Type;

/**
 * @description    商品评论回复
 */
public class CommandreplyAction extends GAction {
    /**
     * Keys the reply list to one review, where CommandAction keys its list to a product.
     */
    private String productReviewId;//评述ID
    private String PrmPageNo;///页号

    public String getProductReviewId() {
        return productReviewId;
    }

    public void setProductReviewId(String productReviewId) {
        this.productReviewId = productReviewId;
    }

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    @Override
    public Type getResultType() {
        // Items are decoded as Commandreplyreponse inside the paged wrapper.
        return new TypeToken<BaseResultHasPageEntityRL<Commandreplyreponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/productDetail.html?doAction=getReviewReplys";
    }
}
