/*
 * Holds the user id and page number for a paged list of buying requests, with its endpoint and
 * paged reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.BuyingLeadReponse;

import java.lang.reflect.Type;

/**
 * @description    求购
 */
public class BuyingLeadAction extends GAction {
    private String userId;
    /**
     * Page number as text, e.g. "2".
     */
    private String PrmPageNo;///页号

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntityRL<BuyingLeadReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        // Shares its base path with DelBuyingLeadAction and EditBuyingLeadAction, which add a
        // doAction value; this list call adds none.
        return "http://api.shop.example/app/appServer/buyingLead.html?";
    }
}
