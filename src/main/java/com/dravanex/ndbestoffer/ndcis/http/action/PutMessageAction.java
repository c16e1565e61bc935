/*
 * Carries a userId and a free-text message to NDCUrl.PutMessage. The reply uses the shared
 * BaseResultEntity wrapping SuccessReponse, the same result type as ReadMsgAction and the
 * return-goods cancel and submit actions. The message is stored as given, with no length or empty
 * check.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * @description    提交意见反馈
 */
public class PutMessageAction extends GAction {
    private String userId;
    private String message;//反馈内容

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Uses the SuccessReponse payload, so the caller gets no data specific to this request back.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SuccessReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.PutMessage;
    }
}
