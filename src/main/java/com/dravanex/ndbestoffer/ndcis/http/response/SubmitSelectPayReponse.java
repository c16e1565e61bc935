package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 提交配送方式（checkout.html?doAction=setShippingRate）的返回，不带数据。
 */
public class SubmitSelectPayReponse {
}
