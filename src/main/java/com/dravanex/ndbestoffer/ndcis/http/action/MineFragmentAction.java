/*
 * Requests personal info for one user: the caller sets userId, getActionApi returns
 * NDCUrl.MineFragment, and the reply is a BaseResultEntity of MineFragmentrReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.MineFragmentrReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 我的 个人信息
 */
public class MineFragmentAction extends GAction {
    /**
     * This stays null until set, and nothing here checks it.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<MineFragmentrReponse>>() {
        }.getType();
    }

    /**
     * This shares NDCUrl.MineFragment with MineAction, so editing the constant changes both.
     */
    @Override
    public String getActionApi() {
        return NDCUrl.MineFragment;
    }
}
