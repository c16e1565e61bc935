/*
 * Needs no input, since it has no fields: getActionApi returns NDCUrl.IndexGoods, and
 * getResultType expects a BaseResultEntity of IndexGoodsResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * @description    首页推荐分类（线上热销、引流爆品）
 */
public class IndexGoodsAction extends GAction {

    /**
     * The anonymous TypeToken subclass keeps IndexGoodsResponse despite erasure.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<IndexGoodsResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.IndexGoods;
    }
}
