package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 使用/取消礼券（checkout.html?doAction=useGiftCertificate / cancelUseGiftCertificate）的返回，不带数据。
 */
public class UseOrderGiftCartReponse {
}
