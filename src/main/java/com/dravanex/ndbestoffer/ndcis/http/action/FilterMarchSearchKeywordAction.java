/*
 * Sends a single keyword: setKeyword stores it, getActionApi returns
 * NDCUrl.FilterMarchSearchKeyword, and getResultType expects a BaseResultEntity of
 * FilterMarchSearchKeywordResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.FilterMarchSearchKeywordResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 搜索关键字 过滤敏感词
 */
public class FilterMarchSearchKeywordAction extends GAction {
    /**
     * The keyword is kept exactly as given; no trimming or empty-string handling is done here.
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The anonymous TypeToken keeps the response type argument that erasure would otherwise drop.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<FilterMarchSearchKeywordResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.FilterMarchSearchKeyword;
    }
}
