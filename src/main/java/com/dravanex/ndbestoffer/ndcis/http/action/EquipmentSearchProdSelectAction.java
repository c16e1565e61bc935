/*
 * Holds only a page number for listing equipment market products page by page, with its endpoint
 * and paged reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.EquipmentMarketReponse;

import java.lang.reflect.Type;

/**
 * @description    设备市场
 */
public class EquipmentSearchProdSelectAction extends GAction {
    private String PrmPageNo;///页号

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    @Override
    public Type getResultType() {
        // Uses BaseResultHasPageEntity, not the RL variant that most paged actions here use, so
        // its reply follows that other wrapper's shape.
        return new TypeToken<BaseResultHasPageEntity<EquipmentMarketReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/searchProd.html?";
    }
}
