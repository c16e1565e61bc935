/*
 * Carries a smaller address set for NDCUrl.SaveLinShiFaHuaAddress: userId, addressId, regionId,
 * name, telephone and address, with no email, zip or default flag. Its reply is read as
 * BaseResultEntity wrapping SubmitFaHuaOrderReponse, not the SaveAddressResponse used by
 * SaveAddressAction. The two address-saving actions therefore cannot be swapped for each other,
 * even though they share field names.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SubmitFaHuaOrderReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 发货单 保存收货地址
 */
public class SaveLinShiFaHuaAddressAction extends GAction {
    private String userId;
    private String addressId;
    private String regionId;
    private String name;
    private String telephone;
    private String address;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Gson fills a SubmitFaHuaOrderReponse by matching JSON names to fields. If this type argument
     * is changed without a matching reply shape, the unmatched fields are left at their defaults.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SubmitFaHuaOrderReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SaveLinShiFaHuaAddress;
    }
}
