/*
 * Bundles an address record's six string fields and an int isSelectAdressPosition into one object.
 * The constructor fills all seven at once, and every field has its own getter and setter, so a
 * receiver can read or alter any part independently.
 */
package com.dravanex.ndbestoffer.ndcis.event.test;

public class RefreshLinShiFaHuaAddress {

    /**
     * Copies all seven arguments straight into fields without checks; null strings and any int,
     * negative included, are kept as given.
     */
    public RefreshLinShiFaHuaAddress(String addressId, String regionId, String firstname, String telephone, String regionFullName, String address, int isSelectAdressPosition) {
        this.addressId = addressId;
        this.regionId = regionId;
        this.firstname = firstname;
        this.telephone = telephone;
        this.regionFullName = regionFullName;
        this.address = address;
        this.isSelectAdressPosition = isSelectAdressPosition;
    }


    /**
     * Returns whatever int the constructor or setter last stored; no range is enforced here.
     */
    public int getIsSelectAdressPosition() {
        return isSelectAdressPosition;
    }

    public void setIsSelectAdressPosition(int isSelectAdressPosition) {
        this.isSelectAdressPosition = isSelectAdressPosition;
    }

    /**
     * Declared between the accessors rather than with the string fields below; its value is
     * unrestricted.
     */
    private int isSelectAdressPosition;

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

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    /**
     * All six strings start as whatever the constructor received and change only through their
     * setters.
     */
    private String addressId;
    private String regionId;
    private String firstname;
    private String telephone;
    private String regionFullName;
    private String address;
}
