/*
 * One freight bill row: bill name, user, payment day, creation time, amount text, a numeric status
 * and a paid flag. Status and paid are separate fields, so a row can carry any combination of the
 * two.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 运费账单列表（myFreightBills.html?）的一项，由 fastjson 从 result 字符串解析。
 * status 0 为待结算；billPrice 是金额文字。
 */
public class FaHuaZhangDanListResponse {

    private String freightBillsName;
    private String username;
    private String paymentDay;
    private String createTime;
    /**
     * Text meant for display; parse each value before summing several bills.
     */
    private String billPrice;
    /**
     * Primitive int, so a row with no status parses to 0, the same as a real 0. A missing value
     * therefore looks like an unsettled bill.
     */
    private int status;
    /**
     * 字段名为 isPay，所以访问器是 isIsPay / setIsPay。
     */
    private boolean isPay;

    public String getFreightBillsName() {
        return freightBillsName;
    }

    public void setFreightBillsName(String freightBillsName) {
        this.freightBillsName = freightBillsName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPaymentDay() {
        return paymentDay;
    }

    public void setPaymentDay(String paymentDay) {
        this.paymentDay = paymentDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBillPrice() {
        return billPrice;
    }

    public void setBillPrice(String billPrice) {
        this.billPrice = billPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A missing isPay leaves the primitive false, so unknown and unpaid look alike.
     */
    public boolean isIsPay() {
        return isPay;
    }

    public void setIsPay(boolean isPay) {
        this.isPay = isPay;
    }
}
