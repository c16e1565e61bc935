/*
 * Plain holder for four String values, a wuLiuName, a wuLiuNo and the from and to cities, filled
 * by one constructor and exposed through getters and setters.
 */
package com.dravanex.ndbestoffer.ndcis.http.bean;

/**
 * Unlike the other Test beans here it does not implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
public class TestWuLiuRecordListBean {
    
    private String wuLiuName;
    private String wuLiuNo;
    private String wuLiuFromCity;
    private String wuLiuToCity;

    /**
     * All four arguments are Strings in declaration order, so swapping two of them still compiles.
     */
    public TestWuLiuRecordListBean(String wuLiuName, String wuLiuNo, String wuLiuFromCity, String wuLiuToCity) {
        this.wuLiuName = wuLiuName;
        this.wuLiuNo = wuLiuNo;
        this.wuLiuFromCity = wuLiuFromCity;
        this.wuLiuToCity = wuLiuToCity;
    }

    public String getWuLiuName() {
        return wuLiuName;
    }

    public void setWuLiuName(String wuLiuName) {
        this.wuLiuName = wuLiuName;
    }

    public String getWuLiuNo() {
        return wuLiuNo;
    }

    public void setWuLiuNo(String wuLiuNo) {
        this.wuLiuNo = wuLiuNo;
    }

    public String getWuLiuFromCity() {
        return wuLiuFromCity;
    }

    public void setWuLiuFromCity(String wuLiuFromCity) {
        this.wuLiuFromCity = wuLiuFromCity;
    }

    public String getWuLiuToCity() {
        return wuLiuToCity;
    }

    public void setWuLiuToCity(String wuLiuToCity) {
        this.wuLiuToCity = wuLiuToCity;
    }
}
