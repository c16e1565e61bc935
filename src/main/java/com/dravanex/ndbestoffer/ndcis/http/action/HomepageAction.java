/*
 * Needs no input, since it declares no fields: getActionApi returns NDCUrl.IndexAdverty, and
 * getResultType expects a BaseResultEntity of HomepageResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.HomepageResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * @description    首页数据：轮播、广告、公告、分类
 */
public class HomepageAction extends GAction {

    /**
     * The token subclass keeps HomepageResponse as the generic argument.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<HomepageResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.IndexAdverty;
    }
}
