/*
 * Defines a parameterless request to the virCatalogs endpoint whose reply is parsed as a
 * BaseResultEntity holding a list of SpecialperResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SpecialperResponse;

import java.lang.reflect.Type;
import java.util.List;

public class SpecialperAction extends GAction {
    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the nested generic arguments, which erasure would
        // otherwise drop.
        return new TypeToken<BaseResultEntity<List<SpecialperResponse>>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.storefront.example/app/appServer/virCatalogs.html";
    }
}
