/*
 * Holds the UnionPay transaction number tn as a single string.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 银联支付（unionPay.html?doAction=intData）的返回：交易流水号 tn。
 */
public class UnionPayRespone {

    private String tn;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
