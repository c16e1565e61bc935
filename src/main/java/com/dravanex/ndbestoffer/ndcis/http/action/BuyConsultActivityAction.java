/*
 * Holds a user id and page number for a paged list of purchase consultations, and gives its
 * endpoint and reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.BuyConsultActivityReponse;

import java.lang.reflect.Type;

/**
 * @description    购买咨询
 */
public class BuyConsultActivityAction extends GAction {
    private String PrmPageNo;///页号
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        // Parameter and field differ only in case, so no this is needed here.
        PrmPageNo = prmPageNo;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntityRL<BuyConsultActivityReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        // Keyed by user id on the productReview endpoint, whereas GetConsultsAction asks the
        // productDetail endpoint by product id.
        return "http://api.shop.example/app/appServer/productReview.html?doAction=getConsults";
    }
}
