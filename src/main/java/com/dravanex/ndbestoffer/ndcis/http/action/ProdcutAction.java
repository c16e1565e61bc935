/*
 * Takes only a productId, and no userId, for NDCUrl.InstructionFragment. The reply is declared as
 * BaseResultEntity wrapping ProdcutResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ProdcutResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 商品详情页 商品介绍与参数
 */
public class ProdcutAction extends GAction {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * The anonymous TypeToken subclass keeps ProdcutResponse as the wrapper's type argument at
     * runtime.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<ProdcutResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.InstructionFragment;
    }
}
