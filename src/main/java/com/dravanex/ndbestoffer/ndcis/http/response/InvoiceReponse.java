/*
 * Holds a single invoice flag as text.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 发票设置（checkout.html?doAction=setInvoice）的返回。hasInvoice 为 "1" 表示要发票。
 */
public class InvoiceReponse {

    /**
     * A String, so the check is a text match against "1"; it stays null until set.
     */
    private String hasInvoice;

    public String getHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(String hasInvoice) {
        this.hasInvoice = hasInvoice;
    }
}
