/*
 * Holds a full address (name, email, address, telephone, zip, regionId and isDefault) plus the
 * userId and addressId it belongs to, for NDCUrl.AddOrEditextAdressActivity. The reply is read as
 * BaseResultEntity wrapping SaveAddressResponse. Every field is a String, so the caller chooses
 * each value's text form; the class converts and checks nothing.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SaveAddressResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 保存收货地址（新增/编辑）
 */
public class SaveAddressAction extends GAction {
    private String userId;
    /**
     * addressId is stored as given, and null, empty and non-empty values are treated alike here.
     * No distinction between a new and an edited address is made inside this class.
     */
    private String addressId;
    private String name;
    private String email;
    private String address;
    private String telephone;
    private String zip;
    private String regionId;
    /**
     * isDefault is text rather than a boolean, so the caller must supply whatever string form the
     * endpoint accepts.
     */
    private String isDefault;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The anonymous TypeToken subclass keeps SaveAddressResponse as the generic argument for Gson.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SaveAddressResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.AddOrEditextAdressActivity;
    }
}
