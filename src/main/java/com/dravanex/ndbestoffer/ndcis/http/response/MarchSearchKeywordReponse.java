/*
 * Pairs a keyword string with an int matchCnt; the keyword starts null and matchCnt starts 0 until
 * set, and neither is validated.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class MarchSearchKeywordReponse {

    private String keyword;
    private int matchCnt;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getMatchCnt() {
        return matchCnt;
    }

    public void setMatchCnt(int matchCnt) {
        this.matchCnt = matchCnt;
    }
}
