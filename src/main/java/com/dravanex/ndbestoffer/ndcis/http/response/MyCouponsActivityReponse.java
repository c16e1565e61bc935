package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 我的优惠券（cart.html?doAction=loadCoupons，分页）的返回。与 LoadCouponsResponse 同一接口、同样的字段，
 * 故直接继承它（MyCouponsActivityReponse.CouponsBean 即 LoadCouponsResponse.CouponsBean）。
 */
public class MyCouponsActivityReponse extends LoadCouponsResponse {
}
