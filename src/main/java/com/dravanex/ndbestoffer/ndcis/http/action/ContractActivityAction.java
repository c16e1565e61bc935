/*
 * Fetches the member registration agreement; with no inputs, it only names the endpoint and the
 * Gson reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ContractReponse;

import java.lang.reflect.Type;

/**
 * @description    会员协议
 */
public class ContractActivityAction extends GAction {

    @Override
    public Type getResultType() {
        // A single ContractReponse inside BaseResultEntity, not a paged list.
        return new TypeToken<BaseResultEntity<ContractReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/contentH5.html?doAction=registerProtocol";
    }
}
