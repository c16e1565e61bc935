/*
 * Holds the five String fields of a delivery-order submission (user, region, street address,
 * recipient name, phone) and pairs them with the NDCUrl.SunmitFaHuaOrder endpoint and a reply type
 * of BaseResultEntity<SubmitFaHuaOrderReponse>.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SubmitFaHuaOrderReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 提交发货单
 */
public class SubmitFaHuaOrderAction extends GAction {
    private String userId;
    /**
     * regionId, address, name and telephone have the same names and String types as in
     * AddressReponse.AddressListBean, so an entry picked from the address list maps onto them
     * field for field.
     */
    private String regionId;
    private String address;
    private String name;
    private String telephone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * As in the other actions here, the anonymous subclass keeps the full generic type that
     * erasure would otherwise drop.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SubmitFaHuaOrderReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SunmitFaHuaOrder;
    }
}
