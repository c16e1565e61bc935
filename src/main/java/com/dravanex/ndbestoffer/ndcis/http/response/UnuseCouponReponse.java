package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 取消使用优惠券（cart.html?doAction=unuseCoupon）的返回，不带数据。
 */
public class UnuseCouponReponse {
}
