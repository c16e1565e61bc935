/*
 * Fetches the SKUs of one product: productId goes to productDetail.html with
 * doAction=getProductSkus. The reply is a BaseResultEntity holding a list of SkuResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;

import java.lang.reflect.Type;
import java.util.List;

public class SkuAction extends GAction{
    private String productId;
    @Override
    public Type getResultType() {
        // TypeToken's anonymous subclass keeps the list type inside the wrapper at run time.
        return new TypeToken<BaseResultEntity<List<SkuResponse>>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/productDetail.html?doAction=getProductSkus";
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
