package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 回复评论（productDetail.html?doAction=replyReview）的返回，不带数据。
 */
public class Productreplayreponse {
}
