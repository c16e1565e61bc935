/*
 * Holds a single hot search word as a plain string, with no other data.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 搜索热词（searchProd.html?doAction=getHotWords）的一条。
 */
public class NDSearchRep {

    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
