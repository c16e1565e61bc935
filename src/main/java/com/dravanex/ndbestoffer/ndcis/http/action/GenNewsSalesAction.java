/*
 * Requests newest sales data; it has no inputs and only names the endpoint and the Gson reply
 * type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.GenNewsSalesReponse;

import java.lang.reflect.Type;

/**
 * @description    最新销售
 */
public class GenNewsSalesAction extends GAction {

    @Override
    public Type getResultType() {
        // One GenNewsSalesReponse inside BaseResultEntity, not paged.
        return new TypeToken<BaseResultEntity<GenNewsSalesReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/index.html?doAction=genNewestSales";
    }
}
