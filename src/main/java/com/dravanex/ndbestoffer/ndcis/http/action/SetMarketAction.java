/*
 * Saves the user's main-market choice through customer.html with doAction=setMainMarket. The
 * caller supplies userId and varCategorys, and the reply is a BaseResultEntity of SuccessReponse,
 * the same reply type as the logout request.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;

import java.lang.reflect.Type;

public class SetMarketAction extends GAction{

    private String userId;
    /**
     * Holds the chosen categories as a single string rather than a list.
     */
    private String varCategorys;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVarCategorys() {
        return varCategorys;
    }

    public void setVarCategorys(String varCategorys) {
        this.varCategorys = varCategorys;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SuccessReponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/customer.html?doAction=setMainMarket";
    }
}
