/*
 * Loads coupons for one user: setUserId stores the id, getActionApi returns
 * NDCUrl.MyCouponsActivity, and getResultType expects a BaseResultEntity of LoadCouponsResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.LoadCouponsResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 购物车 可用优惠券
 */
public class LoadCouponsAction extends GAction {
    /**
     * This stays null until set, and it is not checked here.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The anonymous TypeToken preserves LoadCouponsResponse at runtime.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<LoadCouponsResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.MyCouponsActivity;
    }
}
