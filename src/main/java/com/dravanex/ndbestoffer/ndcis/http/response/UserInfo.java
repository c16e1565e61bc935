/*
 * Holds the signed-in user's identity, display names and chat login credentials, plus a
 * client-side history counter. All fields are plain values with setters and getters, and nothing
 * here checks whether a user is logged in.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 登录用户（login.html? 的返回）。APPConfig 持有它并随配置一起保存；未登录时是字段全空的实例。
 * history 是本地浏览记录条数，由客户端设置，不来自服务端。
 */
public class UserInfo {

    private String userId;
    private String userName;
    /**
     * imAccount and imPassword are held here as plain strings; this class does no hashing.
     */
    private String imAccount;
    private String imPassword;
    private String membershipName;
    /**
     * history is an int, so a fresh or logged-out instance counts 0 until the client sets it.
     */
    private int history;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public String getMembershipName() {
        return membershipName;
    }

    public void setMembershipName(String membershipName) {
        this.membershipName = membershipName;
    }

    public int getHistory() {
        return history;
    }

    public void setHistory(int history) {
        this.history = history;
    }
}
