package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 用户提交文字回复返的结果返回model
 */
public class AddReplyContentReponse {
}
