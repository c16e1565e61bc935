/*
 * Looks up the child categories of one categoryId from NDCUrl.ChildRequare.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ChildCategoryResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 货源广场 子分类
 */
public class ChildCategorytidAction extends GAction {
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public Type getResultType() {
        // The data inside BaseResultEntity is a List of ChildCategoryResponse rather than a single
        // object, so the nested generic needs the TypeToken subclass to survive erasure.
        return new TypeToken<BaseResultEntity<List<ChildCategoryResponse>>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.ChildRequare;
    }
}
