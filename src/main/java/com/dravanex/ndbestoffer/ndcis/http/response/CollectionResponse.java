/*
 * Holds an isFavorite value and a message, both strings. isFavorite is text such as "1", not a
 * boolean, so compare it as a string.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class CollectionResponse {

    /**
     * isFavorite : 1
     * message :
     */

    private String isFavorite;
    private String message;

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
