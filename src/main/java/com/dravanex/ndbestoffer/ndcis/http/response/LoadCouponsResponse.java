/*
 * Carries the coupon list from the load-coupons call. Each entry is a CouponsBean with a numeric
 * id, a coupon number and a rule name.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 可用优惠券（cart.html?doAction=loadCoupons）的返回。
 */
public class LoadCouponsResponse {

    /**
     * Null until setCoupons runs, not an empty list. The getter returns this same list object, so
     * a caller that edits it edits this response.
     */
    private List<CouponsBean> coupons;

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public static class CouponsBean {

        /**
         * couponId is a number and reads 0 when never set; couponNo is kept as text.
         */
        private int couponId;
        private String couponNo;
        private String promoRuleName;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public String getPromoRuleName() {
            return promoRuleName;
        }

        public void setPromoRuleName(String promoRuleName) {
            this.promoRuleName = promoRuleName;
        }
    }
}
