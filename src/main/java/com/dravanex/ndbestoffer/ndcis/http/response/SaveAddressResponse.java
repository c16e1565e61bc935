package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 保存地址（address.html?doAction=saveAddress）的返回，不带数据。
 */
public class SaveAddressResponse {
}
