/*
 * Holds a paged list request keyed by user, page, year, month and status, all kept as strings.
 * getActionApi returns NDCUrl.FaHuaZhangDanList, and getResultType returns the raw
 * BaseResultPageEntity type. No field is validated, so a month such as "13" or a blank year is
 * kept unchanged.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 现结账单列表
 */
public class FaHuaDanOrderListAction extends GAction {
    private String userId;
    /**
     * This field name is capitalized, and the setter relies on its lower-case parameter prmPageNo
     * being a different identifier.
     */
    private String PrmPageNo;
    private String year;
    private String month;
    private String status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    /**
     * The assignment works without this. only because prmPageNo and PrmPageNo are distinct names.
     */
    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * No type argument is given, so the token yields only the raw class.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultPageEntity>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.FaHuaZhangDanList;
    }
}
