/*
 * Holds credentials for switching the app login: a username, a password, an encryptionPwd and a
 * device id, for NDCUrl.ChangeApp, with a wrapped UserInfo reply. Both password fields are plain
 * strings set independently, and this class does not derive one from the other.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 切换应用登录
 */
public class ChangeAppAction extends GAction {
    private String username;
    private String password;
    /**
     * Kept apart from password; nothing here fills it, so it stays null unless setEncryptionPwd is
     * called.
     */
    private String encryptionPwd;
    private String deviceId;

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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<UserInfo>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.ChangeApp;
    }
}
