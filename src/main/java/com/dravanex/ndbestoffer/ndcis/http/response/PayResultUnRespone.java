package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 银联支付结果（unionPay.html?doAction=paySuccess）的返回。与 PayResultReponse 同样只带订单号，故直接继承它。
 */
public class PayResultUnRespone extends PayResultReponse {
}
