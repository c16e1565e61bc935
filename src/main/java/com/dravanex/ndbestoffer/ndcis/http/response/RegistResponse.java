/*
 * Carries only the registered username as a string, which stays null until set.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 注册（customer.html?doAction=register）的返回。
 */
public class RegistResponse {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
