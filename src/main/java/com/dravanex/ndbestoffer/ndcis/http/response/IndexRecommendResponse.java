package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 首页推荐商品（prodRecd.html?）的一条，与 ProdRecdResponse 同一接口、同样的字段，故直接继承它。
 */
public class IndexRecommendResponse extends ProdRecdResponse {
}
