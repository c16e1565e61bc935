package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 提交求购审核（buyingLead.html?doAction=submitAudit）的返回，不带数据。
 */
public class SubmitRequireReponse {
}
