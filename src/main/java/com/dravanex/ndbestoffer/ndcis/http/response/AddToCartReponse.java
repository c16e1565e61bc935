/*
 * Wraps the add-to-cart reply, and its only field, message, is null when the JSON has no message
 * key.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 加入购物车的返回。message 非 null 时由调用方提示给用户。
 */
public class AddToCartReponse {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
