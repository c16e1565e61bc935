/*
 * Carries one page of replies to a review: a reply total as text and the reply rows on this page,
 * each with author, message and date. Nothing here ties the list size to the total.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 评论的回复列表（productDetail.html?doAction=getReviewReplys，分页）的返回。
 * replys 是回复总数，数字字符串（调用方 parseInt）。
 */
public class Commandreplyreponse {

    /**
     * Integer.parseInt throws NumberFormatException on null, empty or non-digit text, so guard the
     * parse.
     */
    private String replys;
    private List<ReplyListBean> replyList;

    public String getReplys() {
        return replys;
    }

    public void setReplys(String replys) {
        this.replys = replys;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * Not the same type as Commandreponse.ReviewListBean.ReplyListBean, which has replyContent and
     * reviewTime instead. Refer to each through its outer class so the two are not mixed up.
     */
    public static class ReplyListBean {

        private String replyMan;
        private String message;
        private String replyDate;

        public String getReplyMan() {
            return replyMan;
        }

        public void setReplyMan(String replyMan) {
            this.replyMan = replyMan;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getReplyDate() {
            return replyDate;
        }

        public void setReplyDate(String replyDate) {
            this.replyDate = replyDate;
        }
    }
}
