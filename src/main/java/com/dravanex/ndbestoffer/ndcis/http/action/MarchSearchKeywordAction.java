/*
 * Sends a keyword to the getKeywords endpoint and expects a BaseResultEntity whose payload is a
 * list of MarchSearchKeywordReponse entries, so one request can yield several matches.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.MarchSearchKeywordReponse;

import java.lang.reflect.Type;
import java.util.List;

public class MarchSearchKeywordAction extends GAction{

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    @Override
    public Type getResultType() {
        // The nested List argument survives only because TypeToken captures the full generic type.
        return new TypeToken<BaseResultEntity<List<MarchSearchKeywordReponse>>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/searchProd.html?doAction=getKeywords";
    }
}
