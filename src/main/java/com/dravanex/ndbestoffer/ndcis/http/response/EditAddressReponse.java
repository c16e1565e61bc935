/*
 * Holds one stored address as text fields so an edit form can be pre-filled: contact name, email,
 * phone, zip, the street line, a region id and the region's full name. The region is given twice,
 * as an id and as a readable full name, and nothing here keeps the two in step.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 编辑地址前取回的一条地址（address.html?doAction=editAddress）。regionFullName 用逗号分隔。
 */
public class EditAddressReponse {

    private String addressId;
    private String name;
    private String email;
    private String telephone;
    private String zip;
    /**
     * split(",") on "A,B,C" gives three parts. On an empty string it gives one empty part, and on
     * null it throws NullPointerException.
     */
    private String regionFullName;
    private String address;
    private String regionId;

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

    public String getRegionFullName() {
        return regionFullName;
    }

    public void setRegionFullName(String regionFullName) {
        this.regionFullName = regionFullName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
