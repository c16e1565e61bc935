/*
 * Pages through the reviews a user has voted on. The caller sets userId and PrmPageNo, and the
 * reply is parsed as a BaseResultHasPageEntityRL of CommentFragmentResponse items.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.CommentFragmentResponse;

import java.lang.reflect.Type;

public class LikeCommentFragmentAction extends GAction{

    private String userId;
    private String PrmPageNo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrmPageNo() {
        return PrmPageNo;
    }

    public void setPrmPageNo(String prmPageNo) {
        // The field's capital P is its only difference from the parameter name, so this assignment
        // reaches the field without needing this.
        PrmPageNo = prmPageNo;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultHasPageEntityRL<CommentFragmentResponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/productReview.html?doAction=viewVotedReview";
    }
}
