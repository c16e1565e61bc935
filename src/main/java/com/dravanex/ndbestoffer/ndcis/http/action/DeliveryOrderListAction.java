/*
 * Holds the inputs for a paged delivery-order list: user, page number, time range, shipping status
 * and pay status, all set by the caller. getActionApi returns NDCUrl.DeliveryOrderList, and
 * getResultType asks for a BaseResultPageEntity. Every value is a String, so page numbers and
 * times are not parsed or range-checked here.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 物流单列表
 */
public class DeliveryOrderListAction extends GAction {
    private String userId;
    /**
     * This field name starts with a capital letter, unlike its neighbours, but the getter and
     * setter still expose it as PrmPageNo.
     */
    private String PrmPageNo;
    private String beginTime;
    private String endTime;
    private String shippingStatus;
    private String payStatus;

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
     * The parameter prmPageNo differs from the field only in case, so the bare assignment reaches
     * the field; renaming the parameter to PrmPageNo would shadow the field and turn this into a
     * self-assignment.
     */
    public void setPrmPageNo(String prmPageNo) {
        PrmPageNo = prmPageNo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * The token is given no type argument, so it yields only the raw BaseResultPageEntity class.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultPageEntity>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.DeliveryOrderList;
    }
}
