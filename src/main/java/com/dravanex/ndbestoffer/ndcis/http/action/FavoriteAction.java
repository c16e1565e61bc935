/*
 * Holds the page number and user id for the user's paged list of favourites, with its endpoint and
 * reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.FavoriteReponse;

import java.lang.reflect.Type;

/**
 * @description    收藏
 */
public class FavoriteAction extends GAction {
    private String PrmPageNo;///页号
    private String userId;

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        // Direct assignment works because the parameter is spelled with a lower-case p.
        PrmPageNo = prmPageNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntityRL<FavoriteReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        // A bare question mark ends this endpoint, with no doAction value added here.
        return "http://api.shop.example/app/appServer/favorite.html?";
    }
}
