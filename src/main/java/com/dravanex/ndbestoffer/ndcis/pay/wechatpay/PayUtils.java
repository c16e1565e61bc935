/*
 * Declares an empty public class with no fields and no methods.
 */
package com.dravanex.ndbestoffer.ndcis.pay.wechatpay;

public class PayUtils {
}
