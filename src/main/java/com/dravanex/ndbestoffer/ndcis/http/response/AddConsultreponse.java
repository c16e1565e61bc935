package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 提交商品咨询（addConsult）的返回。调用方只判断它是否为 null，不读取任何字段。
 */
public class AddConsultreponse {
}
