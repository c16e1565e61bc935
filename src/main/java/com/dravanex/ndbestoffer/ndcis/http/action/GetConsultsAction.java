/*
 * Holds a product id and page number for a product's purchase consultations page by page, with its
 * endpoint and reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.GetConsultsResponse;

import java.lang.reflect.Type;

/**
 * @description    购买咨询
 */
public class GetConsultsAction extends GAction {
    /**
     * Keys the list to a product, whereas BuyConsultActivityAction keys a similar list to a user.
     */
    private String productId;//产品ID
    private String PrmPageNo;//页号

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    @Override
    public Type getResultType() {
        // Items decode as GetConsultsResponse in the paged wrapper.
        return new TypeToken<BaseResultHasPageEntityRL<GetConsultsResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/productDetail.html?doAction=getConsults";
    }
}
