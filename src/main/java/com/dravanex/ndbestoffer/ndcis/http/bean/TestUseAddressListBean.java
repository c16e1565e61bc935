/*
 * Holds one recently used address (name, phone and address) as local test data, fixed at
 * construction with no setters or getters.
 */
package com.dravanex.ndbestoffer.ndcis.http.bean;

/**
 * 发货页“最近使用地址”的本地测试数据。
 */
public class TestUseAddressListBean {

    private String name;
    private String telephone;
    private String address;

    public TestUseAddressListBean(String name, String telephone, String address) {
        this.name = name;
        this.telephone = telephone;
        this.address = address;
    }
}
