/*
 * Describes one request to the NDCUrl.SendMark endpoint: it holds userId and remark through plain
 * setters, and getResultType tells the JSON parser what shape the reply takes.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SetRemarkReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 确认订单 设置备注
 */
public class SetRemarkAction extends GAction {
    private String userId;
    private String remark;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The empty braces make an anonymous TypeToken subclass, which keeps the generic argument at
     * run time, so Gson fills result with a SetRemarkReponse rather than a generic map.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SetRemarkReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SendMark;
    }
}
