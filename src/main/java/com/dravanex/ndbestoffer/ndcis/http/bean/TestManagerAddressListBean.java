/*
 * Builds one fixed address row for local test data, with all five values set by the constructor.
 */
package com.dravanex.ndbestoffer.ndcis.http.bean;

/**
 * 地址簿的本地测试数据（一条地址）。
 */
public class TestManagerAddressListBean {

    private String name;
    private String telephone;
    private String address;
    /**
     * isDefault and isSelect are ints here, whereas AddressReponse.AddressListBean uses a String
     * isDefault and a boolean checked.
     */
    private int isDefault;
    private int isSelect;

    public TestManagerAddressListBean(String name, String telephone, String address, int isDefault, int isSelect) {
        this.name = name;
        this.telephone = telephone;
        this.address = address;
        this.isDefault = isDefault;
        this.isSelect = isSelect;
    }
}
