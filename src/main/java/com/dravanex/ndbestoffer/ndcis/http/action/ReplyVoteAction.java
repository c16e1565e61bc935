/*
 * Holds the userId of the voter and the consultId being voted on, for NDCUrl.ConsultVote. The
 * reply is read as BaseResultEntity wrapping ReplyVotereponse. The class carries no vote direction
 * or count, only the two ids.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ReplyVotereponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 购买咨询 点赞
 */
public class ReplyVoteAction extends GAction {
    private String userId;
    private String consultId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    /**
     * The anonymous TypeToken subclass keeps ReplyVotereponse as the wrapper's argument through
     * erasure.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<ReplyVotereponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.ConsultVote;
    }
}
