/*
 * Sets a user's invoice details: the caller sets userId, hasInvoice, invoiceTitle and taxNumber,
 * getActionApi returns NDCUrl.Invoice, and the reply is a BaseResultEntity of InvoiceReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.InvoiceReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 设置发票
 */
public class InvoiceAction extends GAction {
    private String userId;
    /**
     * This is a String, not a boolean, so any text can be stored; the class does not restrict it
     * to two values.
     */
    private String hasInvoice;
    private String invoiceTitle;
    /**
     * This is set independently of hasInvoice and invoiceTitle, and no rule in this class links
     * the three.
     */
    private String taxNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(String hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    /**
     * The token subclass keeps InvoiceReponse as the generic argument.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<InvoiceReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.Invoice;
    }
}
