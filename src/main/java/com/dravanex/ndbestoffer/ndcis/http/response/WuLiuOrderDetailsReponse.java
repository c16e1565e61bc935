/*
 * Holds the detail of one shipping order: its numbers, carrier, status texts, freight, weight,
 * addresses, contact, creation time and remark. Every field except isPay is a String, so numbers
 * and times arrive as text, and any arithmetic, sorting or formatting needs parsing first. The
 * class has only setters and getters.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 发货单详情（myShippingOrder.html?doAction=viewOrderDetail）的返回。sellerFreight 是运费（数字字符串），weight 的单位是 kg；isPay 表示已付运费。
 */
public class WuLiuOrderDetailsReponse {

    private String shippingCompanyLogo;
    private String shippingOrderNo;
    private String regionCityName;
    private String shippingName;
    /**
     * Both status fields are display text, not codes. Logic that branches on whether freight is
     * paid has the isPay boolean to test instead of this wording.
     */
    private String payStatusStr;
    /**
     * A value such as "12.50" parses with Double.parseDouble to 12.5. A null or empty string
     * throws, so callers check it first.
     */
    private String sellerFreight;
    private String shippingStatusStr;
    /**
     * Four address-like strings are kept apart: regionCityName, cityAddress, shippingAddress and
     * consigneeAddress. Nothing here joins them into one line.
     */
    private String cityAddress;
    private String fullName;
    private String expressNo;
    private String shippingAddress;
    private String telphone;
    private String consigneeAddress;
    /**
     * createTime is kept as text, so sorting by it needs parsing.
     */
    private String createTime;
    /**
     * weight is text such as "2.5", which reads as 2.5 kg once parsed.
     */
    private String weight;
    private String remark;
    /**
     * This is a primitive boolean, so an absent value reads as false, meaning the freight counts
     * as unpaid. Its getter is isIsPay because the field name itself begins with is.
     */
    private boolean isPay;

    public String getShippingCompanyLogo() {
        return shippingCompanyLogo;
    }

    public void setShippingCompanyLogo(String shippingCompanyLogo) {
        this.shippingCompanyLogo = shippingCompanyLogo;
    }

    public String getShippingOrderNo() {
        return shippingOrderNo;
    }

    public void setShippingOrderNo(String shippingOrderNo) {
        this.shippingOrderNo = shippingOrderNo;
    }

    public String getRegionCityName() {
        return regionCityName;
    }

    public void setRegionCityName(String regionCityName) {
        this.regionCityName = regionCityName;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public String getSellerFreight() {
        return sellerFreight;
    }

    public void setSellerFreight(String sellerFreight) {
        this.sellerFreight = sellerFreight;
    }

    public String getShippingStatusStr() {
        return shippingStatusStr;
    }

    public void setShippingStatusStr(String shippingStatusStr) {
        this.shippingStatusStr = shippingStatusStr;
    }

    public String getCityAddress() {
        return cityAddress;
    }

    public void setCityAddress(String cityAddress) {
        this.cityAddress = cityAddress;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isIsPay() {
        return isPay;
    }

    public void setIsPay(boolean isPay) {
        this.isPay = isPay;
    }
}
