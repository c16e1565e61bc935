/*
 * Wraps one ProdcutResponse reference as passed, without copying; the field is package-visible as
 * well as exposed through its getter and setter.
 */
package com.dravanex.ndbestoffer.ndcis.event;

import com.dravanex.ndbestoffer.ndcis.http.response.ProdcutResponse;

public class ProductResponseMsg {
    public ProductResponseMsg(ProdcutResponse result) {
        this.result = result;
    }

    ProdcutResponse result;

    public ProdcutResponse getResult() {
        return result;
    }

    public void setResult(ProdcutResponse result) {
        this.result = result;
    }
}
