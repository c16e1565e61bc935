/*
 * Holds what a cancel request needs, namely the user id, the order number and two reason strings,
 * and points at NDCUrl.CancelOrder with a CancelOrderResponse result type. The four fields are set
 * separately, and this class requires none of them.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.CancelOrderResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 取消订单
 */
public class CancleOrderAction extends GAction {
    private String userId;
    private String orderNo;
    /**
     * A separate reason string from cancelReason; both are kept as given, and this class neither
     * combines nor checks them.
     */
    private String cancelReasonPre;
    private String cancelReason;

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

    public String getCancelReasonPre() {
        return cancelReasonPre;
    }

    public void setCancelReasonPre(String cancelReasonPre) {
        this.cancelReasonPre = cancelReasonPre;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    @Override
    public Type getResultType() {
        // The anonymous subclass is what lets the generic argument survive erasure.
        return new TypeToken<BaseResultEntity<CancelOrderResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.CancelOrder;
    }
}
