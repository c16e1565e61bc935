package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 新增/保存采购需求（buyingLead.html?doAction=addBuyingLead）的返回。调用方不读取任何字段。
 */
public class BuyLeadAddReponse {
}
