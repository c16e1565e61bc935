/*
 * Gathers the inputs for a password change: userId, modifyType, oldPassword, username,
 * mValidateCode, the new password with repassword, and deviceId. All are sent to
 * NDCUrl.SecuritySettingActivity, and the reply is the shared SuccessReponse wrapper. modifyType
 * is stored as a String and not interpreted here; any field the caller leaves unset stays null.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 修改密码
 */
public class SecuritySettingAction extends GAction {
    private String userId;
    /**
     * Kept as text; no constant or enum in this class limits its values.
     */
    private String modifyType;
    private String oldPassword;
    private String username;
    private String mValidateCode;
    private String password;
    /**
     * Nothing here compares repassword with password or oldPassword; each setter stores only its
     * own value.
     */
    private String repassword;
    private String deviceId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getModifyType() {
        return modifyType;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getmValidateCode() {
        return mValidateCode;
    }

    public void setmValidateCode(String mValidateCode) {
        this.mValidateCode = mValidateCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Only the SuccessReponse wrapper comes back, so this request returns no updated account data.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SuccessReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SecuritySettingActivity;
    }
}
