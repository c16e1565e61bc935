/*
 * Takes no input: getActionApi returns NDCUrl.MineFragment, and getResultType expects a
 * BaseResultEntity of MineResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.MineResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 我的
 */
public class MineAction extends GAction {
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<MineResponse>>() {
        }.getType();
    }

    /**
     * This is the same constant as in MineFragmentAction, which adds a userId and asks for a
     * different response type.
     */
    @Override
    public String getActionApi() {
        return NDCUrl.MineFragment;
    }
}
