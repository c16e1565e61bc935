/*
 * Holds a single field: the keyword text as returned by the filtering call.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 敏感词过滤（filterSensitiveWords）的返回：过滤后的搜索词。
 */
public class FilterMarchSearchKeywordResponse {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
