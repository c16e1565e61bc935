/*
 * Describes one shipping order. It holds its ids and number, weight and freight, consignee and
 * region details, shipping and payment status codes each with a display string, a pay flag, the
 * creation time, and carrier name and logo. Fields are plain storage; nothing computes one from
 * another or keeps a status code and its text in step. The class is Serializable, and all its
 * fields are Strings, ints or a boolean.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.io.Serializable;

public class DeliveryOrderListResponse implements Serializable{
    /**
     * shippingOrderId : 922
     * shippingOrderNo : 20162763028
     * weight : 20
     * sellerFreight : 0.00
     * expressNo : 0
     * consigneeAddress : 北京市北京市东城区测试地址
     * cityAddress : 北京市北京市东城区
     * regionId : 1001
     * fullName : 门店
     * telphone :
     * shippingStatus : 6
     * shippingStatusStr : 待支付
     * payStatus : 0
     * payStatusStr : 未支付
     * isPay : false
     * createTime : 2016-07-14 16:10:39
     * regionFullName : 北京市|北京市|东城区
     * regionCityName : 北京市|北京市
     * shippingAddress : 北京市北京市东城区测试地址
     * shippingName : 晟邦物流
     * shippingCompanyLogo :
     */

    private int shippingOrderId;
    /**
     * Stored as text rather than int. The sample number has 11 digits, past int's maximum of
     * 2,147,483,647, and a String also keeps any leading zeros.
     */
    private String shippingOrderNo;
    private int weight;
    /**
     * Money held as text with two decimals, "0.00" in the sample, so parse it, for example with
     * BigDecimal, before doing arithmetic.
     */
    private String sellerFreight;
    /**
     * Text even when it holds digits ("0" in the sample), so compare it as a string.
     */
    private String expressNo;
    private String consigneeAddress;
    private String cityAddress;
    private int regionId;
    private String fullName;
    private String telphone;
    /**
     * shippingStatus and shippingStatusStr form a code-and-text pair, set separately, so changing
     * one leaves the other as it was. payStatus and payStatusStr work the same way.
     */
    private int shippingStatus;
    private String shippingStatusStr;
    private int payStatus;
    private String payStatusStr;
    /**
     * With a field named isPay, the accessors are isIsPay and setIsPay, so JavaBeans introspection
     * reports a property named isPay.
     */
    private boolean isPay;
    /**
     * Kept as text and never parsed into a date or time type here.
     */
    private String createTime;
    /**
     * Region levels held in one string, separated by '|' in the sample. Nothing here splits them,
     * and regionCityName has the same form.
     */
    private String regionFullName;
    private String regionCityName;
    private String shippingAddress;
    private String shippingName;
    private String shippingCompanyLogo;

    public int getShippingOrderId() {
        return shippingOrderId;
    }

    public void setShippingOrderId(int shippingOrderId) {
        this.shippingOrderId = shippingOrderId;
    }

    public String getShippingOrderNo() {
        return shippingOrderNo;
    }

    public void setShippingOrderNo(String shippingOrderNo) {
        this.shippingOrderNo = shippingOrderNo;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getSellerFreight() {
        return sellerFreight;
    }

    public void setSellerFreight(String sellerFreight) {
        this.sellerFreight = sellerFreight;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getCityAddress() {
        return cityAddress;
    }

    public void setCityAddress(String cityAddress) {
        this.cityAddress = cityAddress;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public int getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(int shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getShippingStatusStr() {
        return shippingStatusStr;
    }

    public void setShippingStatusStr(String shippingStatusStr) {
        this.shippingStatusStr = shippingStatusStr;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public boolean isIsPay() {
        return isPay;
    }

    public void setIsPay(boolean isPay) {
        this.isPay = isPay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRegionFullName() {
        return regionFullName;
    }

    public void setRegionFullName(String regionFullName) {
        this.regionFullName = regionFullName;
    }

    public String getRegionCityName() {
        return regionCityName;
    }

    public void setRegionCityName(String regionCityName) {
        this.regionCityName = regionCityName;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getShippingCompanyLogo() {
        return shippingCompanyLogo;
    }

    public void setShippingCompanyLogo(String shippingCompanyLogo) {
        this.shippingCompanyLogo = shippingCompanyLogo;
    }
}
