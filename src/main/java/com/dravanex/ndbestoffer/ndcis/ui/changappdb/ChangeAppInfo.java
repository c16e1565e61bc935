package com.dravanex.ndbestoffer.ndcis.ui.changappdb;

/**
 * changeVersion 表的一行：旧版应用留下的登录信息（用户名、密码、加密密码）。
 */
public class ChangeAppInfo {
    private String username;
    private String password;
    private String encryptionPwd;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEncryptionPwd() {
        return encryptionPwd;
    }

    public void setEncryptionPwd(String encryptionPwd) {
        this.encryptionPwd = encryptionPwd;
    }
}
