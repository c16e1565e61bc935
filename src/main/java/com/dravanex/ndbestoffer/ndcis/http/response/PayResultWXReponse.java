/*
 * Declares a response class with no fields or methods, so instances carry no data.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class PayResultWXReponse {
}
