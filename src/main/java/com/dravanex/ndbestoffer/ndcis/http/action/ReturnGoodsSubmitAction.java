/*
 * Gathers the values for submitting a return: userId, orderNo, returnReason with its
 * returnReasonDesc, returnImgSub, orderDeliveryId and returnQtysSub. All seven are single Strings,
 * so anything with several parts must be encoded into one String by the caller; the class does no
 * joining, splitting or checking. The endpoint is NDCUrl.ReturnGoodsSubmit, and the reply is the
 * shared SuccessReponse wrapper.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 提交退货申请
 */
public class ReturnGoodsSubmitAction extends GAction {
    private String userId;
    private String orderNo;
    private String returnReason;
    private String returnReasonDesc;
    private String returnImgSub;
    /**
     * orderDeliveryId is set independently of orderNo; nothing in this class ties the two
     * together.
     */
    private String orderDeliveryId;
    private String returnQtysSub;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnReasonDesc() {
        return returnReasonDesc;
    }

    public void setReturnReasonDesc(String returnReasonDesc) {
        this.returnReasonDesc = returnReasonDesc;
    }

    public String getReturnImgSub() {
        return returnImgSub;
    }

    public void setReturnImgSub(String returnImgSub) {
        this.returnImgSub = returnImgSub;
    }

    public String getOrderDeliveryId() {
        return orderDeliveryId;
    }

    public void setOrderDeliveryId(String orderDeliveryId) {
        this.orderDeliveryId = orderDeliveryId;
    }

    public String getReturnQtysSub() {
        return returnQtysSub;
    }

    public void setReturnQtysSub(String returnQtysSub) {
        this.returnQtysSub = returnQtysSub;
    }

    /**
     * Only the common SuccessReponse payload comes back, so no return record data is returned by
     * this request.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SuccessReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.ReturnGoodsSubmit;
    }
}
