/*
 * Holds username and isReg for a verification-code request to NDCUrl.ValidateCode, and the reply
 * is parsed as BaseResultEntity<ValidateCodeReponse>.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ValidateCodeReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 获取短信验证码
 */
public class ValidateCodeAction extends GAction {
    private String username;
    /**
     * isReg is a String, not a boolean, so any text the caller sets is carried as it is, and it
     * stays null if it is never set.
     */
    private String isReg;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIsReg() {
        return isReg;
    }

    public void setIsReg(String isReg) {
        this.isReg = isReg;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<ValidateCodeReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.ValidateCode;
    }
}
