/*
 * A plain data holder, not a GAction subclass, with three fields: a remark string, one
 * ShippingAddressBean wrapping a single address string, and a list of ShippingHistorysBean
 * entries. Each entry holds an address id, a region id, a name, a phone number, a full region name
 * and an address. The setters store the given objects and list by reference, so later changes to a
 * passed-in list show through the getter. Any field that is never filled stays null, the list
 * included, so callers must check before iterating.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import java.util.List;

/**
 * 发货单初始化（shippingOrder.html?）的返回：备注、发件地址和最近使用的收货地址。
 */
public class InitFaHuaDanReponse {

    private String remark;
    private ShippingAddressBean shippingAddress;
    private List<ShippingHistorysBean> shippingHistorys;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ShippingAddressBean getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(ShippingAddressBean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public List<ShippingHistorysBean> getShippingHistorys() {
        return shippingHistorys;
    }

    public void setShippingHistorys(List<ShippingHistorysBean> shippingHistorys) {
        this.shippingHistorys = shippingHistorys;
    }

    /**
     * This class is static, so its instances need no enclosing InitFaHuaDanReponse.
     */
    public static class ShippingAddressBean {

        /**
         * It has the same name as the outer field that holds this bean, so
         * getShippingAddress().getShippingAddress() is what reaches the string.
         */
        private String shippingAddress;

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }
    }

    /**
     * Each element of shippingHistorys is one of these, and all six of its fields are strings, ids
     * included.
     */
    public static class ShippingHistorysBean {

        /**
         * The id is kept as a String, so it is neither parsed nor compared numerically here.
         */
        private String addressId;
        private String regionId;
        private String firstname;
        private String telephone;
        private String regionFullName;
        private String address;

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
    }
}
