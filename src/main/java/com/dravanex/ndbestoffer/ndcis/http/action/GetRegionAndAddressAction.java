/*
 * Sends a city name and a region name: getActionApi returns NDCUrl.GetRegionAndAddress, and
 * getResultType expects a BaseResultEntity of GetRegionAndAddressResponse. Unlike most actions
 * here, it carries no user id.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.GetRegionAndAddressResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 地址智能解析
 */
public class GetRegionAndAddressAction extends GAction {
    /**
     * The name is plain text; no spacing or suffix normalisation happens in this class.
     */
    private String cityName;
    private String regionName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * The TypeToken subclass keeps the response argument so the nested object is typed.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetRegionAndAddressResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.GetRegionAndAddress;
    }
}
