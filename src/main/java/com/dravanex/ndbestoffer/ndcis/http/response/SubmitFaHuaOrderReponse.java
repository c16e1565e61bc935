/*
 * Holds the shipping order number produced when a shipping order is submitted. It stays null if
 * the response leaves it out.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 提交发货单（shippingOrder.html?doAction=doShippingOrder）的返回：生成的发货单号。
 */
public class SubmitFaHuaOrderReponse {

    private String shippingOrderNo;

    public String getShippingOrderNo() {
        return shippingOrderNo;
    }

    public void setShippingOrderNo(String shippingOrderNo) {
        this.shippingOrderNo = shippingOrderNo;
    }
}
