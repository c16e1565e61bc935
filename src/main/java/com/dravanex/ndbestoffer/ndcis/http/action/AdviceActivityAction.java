/*
 * Holds the user id and page number for the paged feedback list, with its endpoint and paged reply
 * type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.AdviceActivityReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;

import java.lang.reflect.Type;

/**
 * @description    意见反馈
 */
public class AdviceActivityAction extends GAction {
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

    /**
     * The parameter differs from the field only in case, so this bare assignment writes the field.
     */
    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntityRL<AdviceActivityReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        // Unlike most endpoints here, this one ends in a bare question mark with no doAction
        // value.
        return "http://api.shop.example/app/appServer/feedback.html?";
    }
}
