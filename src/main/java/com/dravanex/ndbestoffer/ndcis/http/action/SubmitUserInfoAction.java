/*
 * Carries userId, name and mobilephone for a save-profile request to NDCUrl.SubmitUserInfo.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfoActivityReponer;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 保存个人信息
 */
public class SubmitUserInfoAction extends GAction {
    private String userId;
    private String name;
    /**
     * All three values are Strings, and mobilephone is passed on as typed, with no format check in
     * this class.
     */
    private String mobilephone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    /**
     * Parses the reply into the same UserInfoActivityReponer type that UserInfoAction reads, so
     * saving and fetching the profile share one result class, and changing that class affects both
     * actions.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<UserInfoActivityReponer>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SubmitUserInfo;
    }
}
