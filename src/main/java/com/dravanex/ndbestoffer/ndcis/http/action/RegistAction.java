/*
 * Collects four registration inputs (username, mValidateCode, password and repassword) for
 * NDCUrl.RegisteredActivity. The reply is read as BaseResultEntity wrapping RegistResponse. No
 * userId is held, and none of the setters checks or transforms its value.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.RegistResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 注册
 */
public class RegistAction extends GAction {
    private String username;
    private String mValidateCode;
    private String password;
    /**
     * Nothing in this class compares repassword with password; both are stored independently.
     */
    private String repassword;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The accessor names keep the field's m prefix, so callers must use getmValidateCode and
     * setmValidateCode exactly as spelled.
     */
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

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<RegistResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.RegisteredActivity;
    }
}
