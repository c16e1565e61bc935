/*
 * Describes one message-deletion call: the caller fills userId and messageId through the setters,
 * getActionApi supplies the NDCUrl.deleteMsgInfo address, and getResultType tells Gson to expect a
 * BaseResultEntity wrapping a SuccessReponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 删除消息
 */
public class DeleteMsgAction extends GAction {
    /**
     * Neither id is checked here, and a field that is never set stays null.
     */
    private String userId;
    private String messageId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * The empty anonymous subclass keeps the generic argument SuccessReponse, which erasure would
     * otherwise drop, so getType returns the full parameterized type.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SuccessReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.deleteMsgInfo;
    }
}
