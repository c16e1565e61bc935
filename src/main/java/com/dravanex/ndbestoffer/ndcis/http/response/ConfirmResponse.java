/*
 * Holds four boolean switches, each read through an is-prefixed getter and changed only by its
 * setter.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class ConfirmResponse {

    /**
     * Primitive booleans, so a new instance has every switch false, and a switch never set reads
     * the same as one set to false.
     */
    private boolean openFrontOrder;
    private boolean openOrderWrap;
    private boolean openInvoice;
    private boolean openPointPay;

    public boolean isOpenFrontOrder() {
        return openFrontOrder;
    }

    public void setOpenFrontOrder(boolean openFrontOrder) {
        this.openFrontOrder = openFrontOrder;
    }

    public boolean isOpenOrderWrap() {
        return openOrderWrap;
    }

    public void setOpenOrderWrap(boolean openOrderWrap) {
        this.openOrderWrap = openOrderWrap;
    }

    public boolean isOpenInvoice() {
        return openInvoice;
    }

    public void setOpenInvoice(boolean openInvoice) {
        this.openInvoice = openInvoice;
    }

    public boolean isOpenPointPay() {
        return openPointPay;
    }

    public void setOpenPointPay(boolean openPointPay) {
        this.openPointPay = openPointPay;
    }
}
