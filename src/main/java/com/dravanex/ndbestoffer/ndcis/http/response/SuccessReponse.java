package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 只表示操作成功的返回，不带数据。
 */
public class SuccessReponse {
}
