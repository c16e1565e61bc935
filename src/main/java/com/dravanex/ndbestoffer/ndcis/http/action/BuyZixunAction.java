/*
 * Requests the consultations for one product, identified only by productId, from
 * NDCUrl.NDGoodConsult.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodZixunResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 商品详情页 购买咨询
 */
public class BuyZixunAction extends GAction {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public Type getResultType() {
        // Unlike the other actions in these files, the wrapper here is BaseResultHasPageEntityRL
        // rather than BaseResultEntity, so callers must unpack the result with that type.
        return new TypeToken<BaseResultHasPageEntityRL<GoodZixunResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.NDGoodConsult;
    }
}
