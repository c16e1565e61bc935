package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 商品评价页（GoodsCommandActivity）的评论返回。与 Commandreponse 是同一份评论数据，故直接继承它
 * （ReviewsCommentsReponse.ReviewListBean 即 Commandreponse.ReviewListBean）。
 */
public class ReviewsCommentsReponse extends Commandreponse {
}
