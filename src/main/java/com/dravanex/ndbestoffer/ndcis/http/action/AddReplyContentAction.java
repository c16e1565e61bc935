/*
 * Collects the user id, buying lead id and reply content for a reply request, and pairs them with
 * the NDCUrl.ReplyRecord endpoint and a BaseResultEntity<AddReplyContentReponse> result type.
 * Nothing is validated, and unset fields stay null.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.AddReplyContentReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 回复采购需求
 */
public class AddReplyContentAction extends GAction {
    private String userId;
    private String buyingLeadId;
    private String content;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBuyingLeadId() {
        return buyingLeadId;
    }

    public void setBuyingLeadId(String buyingLeadId) {
        this.buyingLeadId = buyingLeadId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public Type getResultType() {
        // A new TypeToken is built on every call; the empty braces create the subclass that the
        // generic type is read from.
        return new TypeToken<BaseResultEntity<AddReplyContentReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.ReplyRecord;
    }
}
