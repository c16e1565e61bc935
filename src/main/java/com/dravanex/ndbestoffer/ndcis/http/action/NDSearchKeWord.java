/*
 * Requests the hot-word list from searchProd.html. It sends no parameters of its own and expects a
 * BaseResultEntity holding a list of NDSearchRep.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.NDSearchRep;

import java.lang.reflect.Type;
import java.util.List;

public class NDSearchKeWord extends GAction {


    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<List<NDSearchRep>>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        // Shares searchProd.html with MarchSearchKeywordAction; only the doAction value differs.
        return "http://api.shop.example/app/appServer/searchProd.html?doAction=getHotWords";
    }
}
