/*
 * Requests a product's comment list: setProductId stores the only input, getActionApi returns
 * NDCUrl.NDGoodCommentsFragment, and getResultType expects a BaseResultHasPageEntityRL of
 * GoodCommentsResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodCommentsResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 商品详情页 商品评价
 */
public class GoodCommentsAction extends GAction {
    /**
     * There is no page number field here, unlike the list actions that carry PrmPageNo.
     */
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * This uses a paged wrapper with an element type argument, unlike the raw BaseResultPageEntity
     * tokens elsewhere.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntityRL<GoodCommentsResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.NDGoodCommentsFragment;
    }
}
