/*
 * Fetches the gift-wrap options from checkout.html with doAction=getGiftWrap. It sends no fields
 * of its own and expects a BaseResultEntity of PackagingListreReponse. SetPackingAction sends a
 * chosen wrapId to the same page.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.PackagingListreReponse;

import java.lang.reflect.Type;

public class PackingListAction extends GAction{


    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<PackagingListreReponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/checkout.html?doAction=getGiftWrap";
    }
}
