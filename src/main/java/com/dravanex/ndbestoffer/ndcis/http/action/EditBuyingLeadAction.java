/*
 * Holds the user id and buying request id for editing one buying request, with its endpoint and
 * single, non-paged reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.EditBuyingLeadReponse;

import java.lang.reflect.Type;

/**
 * @description    编辑求购
 */
public class EditBuyingLeadAction extends GAction {
    private String userId;//用户id
    /**
     * Both fields are Strings set through plain setters; neither is checked for null or empty
     * here.
     */
    private String buyingLeadId;//索引

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBuyingLeadId() {
        return buyingLeadId;
    }

    public void setBuyingLeadId(String buyingLeadId) {
        this.buyingLeadId = buyingLeadId;
    }

    @Override
    public Type getResultType() {
        // Decoded as EditBuyingLeadReponse inside BaseResultEntity.
        return new TypeToken<BaseResultEntity<EditBuyingLeadReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/buyingLead.html?doAction=editBuyingLead";
    }
}
