/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class CancelOrderResponse {
}
