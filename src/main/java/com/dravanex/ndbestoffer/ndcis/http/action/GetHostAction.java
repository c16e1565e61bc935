/*
 * Holds a category id for that category's hot-selling products, with the endpoint, reply type and
 * a toString.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.GetHostResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @description    热销
 */
public class GetHostAction extends GAction {
    private String categoryId;//分类ID

    @Override
    public String toString() {
        // For categoryId "12" it gives GetHostAction{categoryId='12'}; a null id prints as 'null'.
        return "GetHostAction{" +
                "categoryId='" + categoryId + '\'' +
                '}';
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public Type getResultType() {
        // The payload is a List of GetHostResponse inside BaseResultEntity, so this TypeToken also
        // carries the List argument.
        return new TypeToken<BaseResultEntity<List<GetHostResponse>>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/virCatalogs.html?doAction=getHotSales";
    }
}
