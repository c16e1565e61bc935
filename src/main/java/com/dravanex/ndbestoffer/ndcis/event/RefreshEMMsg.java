/*
 * Mutable event carrying one username string, kept as passed; null is not rejected.
 */
package com.dravanex.ndbestoffer.ndcis.event;

/**
 * 环信消息刷新：username 为登录的环信账号，可为空字符串。
 */
public class RefreshEMMsg {
    private String username;

    public RefreshEMMsg(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
