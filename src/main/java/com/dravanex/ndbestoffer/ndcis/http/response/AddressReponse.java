/*
 * Models the address-list reply as a list of AddressListBean entries; each entry mixes server-sent
 * String fields with a checked flag set only on the client, and each is Serializable so a whole
 * entry can be passed on.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * 地址列表（address.html?）的返回。
 */
public class AddressReponse {

    /**
     * This is null when the JSON has no addressList key, so check it before iterating.
     */
    private List<AddressListBean> addressList;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * 一条地址。编辑时整条以 Serializable extra "manageraddress" 传给编辑页。
     * regionFullName 用逗号分隔省市区；isDefault 为 "1" 表示默认地址。
     */
    public static class AddressListBean implements Serializable {

        /**
         * Every field is a String or a boolean, so default Java serialization covers them; a new
         * field of a non-Serializable type would make writing the extra fail with
         * NotSerializableException.
         */
        private String addressId;
        private String name;
        private String telephone;
        /**
         * Example: three names joined by commas give three parts with split(","), for province,
         * city and district.
         */
        private String regionFullName;
        private String address;
        /**
         * Compare with "1".equals(getIsDefault()), which gives false instead of throwing when the
         * key is absent.
         */
        private String isDefault;
        private String regionId;
        /**
         * 客户端的选中标记（发货地址簿中当前选中的一条），不来自服务端。
         */
        private boolean checked;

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

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * checked is serialized with the other fields, so a copy sent as an extra keeps its state,
         * and parsed JSON leaves it false.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
