/*
 * A request with no parameters for the category page, naming NDCUrl.NDClassifyActivity and a
 * CatalogResponse result type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.CatalogResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * @description    分类页商品
 */
public class CatalogAction extends GAction {

    /**
     * With no fields, these two overrides are all that set this request apart.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<CatalogResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.NDClassifyActivity;
    }
}
