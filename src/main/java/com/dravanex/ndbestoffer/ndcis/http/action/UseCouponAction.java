/*
 * Holds userId, deviceId and couponNo for a request to NDCUrl.CartUseCoupon, the counterpart of
 * UnuseCouponAction, and declares BaseResultEntity<UseCouponResponse> as the reply type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.UseCouponResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 购物车 使用优惠券
 */
public class UseCouponAction extends GAction {
    private String userId;
    private String deviceId;
    /**
     * couponNo is the only field that UnuseCouponAction lacks, and it stays null until setCouponNo
     * is called.
     */
    private String couponNo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    /**
     * A new result type is built on each call, and the anonymous subclass keeps UseCouponResponse
     * through erasure.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<UseCouponResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.CartUseCoupon;
    }
}
