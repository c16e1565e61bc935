/*
 * Removes a favorite for a user, naming it by favoriteId rather than by product id, through
 * NDCUrl.DeleteFavorites with a DelFavoritereponse result type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.DelFavoritereponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 删除收藏
 */
public class DelFavoriteAction extends GAction {
    private String userId;
    /**
     * A separate id from the productId that CollectionAction uses; it is not checked here.
     */
    private String favoriteId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<DelFavoritereponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.DeleteFavorites;
    }
}
