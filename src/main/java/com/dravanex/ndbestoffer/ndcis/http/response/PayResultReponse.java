/*
 * Holds only the paid order's number as a string, which stays null until set. PayResultUnRespone
 * reuses it by extending it.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 支付宝支付结果（alipay.html?doAction=paySuccess）的返回：已支付的订单号。
 */
public class PayResultReponse {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
