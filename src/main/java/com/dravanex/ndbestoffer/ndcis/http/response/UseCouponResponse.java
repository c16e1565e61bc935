package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 使用优惠券（cart.html?doAction=useCoupon）的返回，不带数据；购物车的“不使用”优惠券也用它。
 */
public class UseCouponResponse {
}
