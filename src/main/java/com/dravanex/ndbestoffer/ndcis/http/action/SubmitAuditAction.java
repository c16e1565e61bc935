/*
 * Carries a user id and a buying lead id for the submitAudit action of the buyingLead endpoint,
 * and names BaseResultEntity of SubmitRequireReponse as the shape its reply is parsed into.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SubmitRequireReponse;

import java.lang.reflect.Type;

public class SubmitAuditAction extends GAction {

    private String userId;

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

    /**
     * Declared after its accessors; Java resolves fields anywhere in the class body, so this order
     * has no effect.
     */
    private String buyingLeadId;
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SubmitRequireReponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.storefront.example/app/appServer/buyingLead.html?doAction=submitAudit";
    }
}
