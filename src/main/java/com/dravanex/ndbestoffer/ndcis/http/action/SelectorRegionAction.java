/*
 * Takes only a regionId, and no userId, for NDCUrl.SelectAddressPop, and reads the reply as
 * BaseResultEntity wrapping SelectorRegionResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectorRegionResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 选择地区（省/市/区）
 */
public class SelectorRegionAction extends GAction {
    /**
     * If never set, the getter returns null; the class fills in no default region.
     */
    private String regionId;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SelectorRegionResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SelectAddressPop;
    }
}
