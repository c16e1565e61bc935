/*
 * Holds the login form values for the login endpoint: username, password, deviceId, modifyType and
 * mValidateCode. The reply is parsed as a BaseResultEntity wrapping UserInfo. All fields are plain
 * strings with no checks, so a null stays null until something reads it.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;

import java.lang.reflect.Type;

public class LoginAction extends GAction{

    private String username;
    private String password;
    private String deviceId;
    private String modifyType;
    // 表单 验证用
    private String mValidateCode;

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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModifyType() {
        return modifyType;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    /**
     * The accessor names keep the m prefix as getmValidateCode and setmValidateCode, so anything
     * that looks them up by name must use that spelling.
     */
    public String getmValidateCode() {
        return mValidateCode;
    }

    public void setmValidateCode(String mValidateCode) {
        this.mValidateCode = mValidateCode;
    }

    @Override
    public String toString() {
        return "LoginAction{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", modifyType='" + modifyType + '\'' +
                ", mValidateCode='" + mValidateCode + '\'' +
                '}';
    }

    @Override
    public Type getResultType() {
        // TypeToken's anonymous subclass captures BaseResultEntity<UserInfo> at run time, which a
        // plain class literal cannot do.
        return new TypeToken<BaseResultEntity<UserInfo>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        // The URL ends in a bare '?' with no doAction, unlike the logout request that shares
        // login.html.
        return "http://api.shop.example/app/appServer/login.html?";
    }
}
