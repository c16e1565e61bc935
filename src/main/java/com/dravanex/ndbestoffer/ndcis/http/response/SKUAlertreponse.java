/*
 * Holds two strings, talCnt and talPrice, with plain accessors; both stay null until set, and
 * nothing parses them as numbers.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class SKUAlertreponse {

    private String talCnt;
    private String talPrice;

    public String getTalCnt() {
        return talCnt;
    }

    public void setTalCnt(String talCnt) {
        this.talCnt = talCnt;
    }

    public String getTalPrice() {
        return talPrice;
    }

    public void setTalPrice(String talPrice) {
        this.talPrice = talPrice;
    }
}
