/*
 * Sends a userId to NDCUrl.YouLove and expects the wrapped data to be a List of ProdRecdResponse.
 * It is the only action shown here whose type argument is a List.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ProdRecdResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 推荐商品（猜你喜欢）
 */
public class ProdRecdAction extends GAction {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Because the wrapper's type argument is List<ProdRecdResponse>, whatever part of
     * BaseResultEntity uses that argument is read by Gson as a JSON array of items.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<List<ProdRecdResponse>>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.YouLove;
    }
}
