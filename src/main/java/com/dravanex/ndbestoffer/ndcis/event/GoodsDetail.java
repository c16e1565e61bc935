/*
 * Wraps one GoodsDetailsResponse reference, stored as passed without copying; the field has
 * package access, so same-package code can reach it without the accessors.
 */
package com.dravanex.ndbestoffer.ndcis.event;

import com.dravanex.ndbestoffer.ndcis.http.response.GoodsDetailsResponse;

public class GoodsDetail {
    GoodsDetailsResponse result;


    public GoodsDetail(GoodsDetailsResponse result) {
        this.result = result;
    }

    public GoodsDetailsResponse getResult() {
        return result;
    }

    public void setResult(GoodsDetailsResponse result) {
        this.result = result;
    }
}
