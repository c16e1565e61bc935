/*
 * Carries one page of product reviews: a review count and an overall score, both text, plus the
 * review rows. Each row holds its own id, author, text, time, score, helpful count and reply
 * count, and also an embedded list of replies. The nested types are static and hold no logic.
 * Every field starts null and changes only through its setter.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 商品评论（productDetail.html?doAction=getReviews，分页）的返回。
 */
public class Commandreponse {

    /**
     * Total as text, separate from reviewList.size(), which counts only the rows on this page.
     */
    private String reviewCount;
    /**
     * Overall score for the product, distinct from the per-row reviewScore inside ReviewListBean.
     */
    private String reviewScore;
    private List<ReviewListBean> reviewList;

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getReviewScore() {
        return reviewScore;
    }

    public void setReviewScore(String reviewScore) {
        this.reviewScore = reviewScore;
    }

    public List<ReviewListBean> getReviewList() {
        return reviewList;
    }

    public void setReviewList(List<ReviewListBean> reviewList) {
        this.reviewList = reviewList;
    }

    /**
     * 一条评论。reviewScore、replyCount 是数字字符串（调用方 parseFloat / parseInt）。
     */
    public static class ReviewListBean {

        private String productReviewId;
        private String userName;
        private String message;
        private String reviewTime;
        private String reviewScore;
        /**
         * Text like the other counts; parse it before doing arithmetic.
         */
        private String usefulCount;
        /**
         * replyCount and replyList are set independently, so the count can differ from
         * replyList.size(), and the list may be null while the count is nonzero.
         */
        private String replyCount;
        private List<ReplyListBean> replyList;

        public String getProductReviewId() {
            return productReviewId;
        }

        public void setProductReviewId(String productReviewId) {
            this.productReviewId = productReviewId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getReviewTime() {
            return reviewTime;
        }

        public void setReviewTime(String reviewTime) {
            this.reviewTime = reviewTime;
        }

        public String getReviewScore() {
            return reviewScore;
        }

        public void setReviewScore(String reviewScore) {
            this.reviewScore = reviewScore;
        }

        public String getUsefulCount() {
            return usefulCount;
        }

        public void setUsefulCount(String usefulCount) {
            this.usefulCount = usefulCount;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        /**
         * Same simple name as Commandreplyreponse.ReplyListBean but with different fields. Write
         * it as Commandreponse.ReviewListBean.ReplyListBean so the two are not mixed up.
         */
        public static class ReplyListBean {

            private String replyContent;
            private String reviewTime;

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public String getReviewTime() {
                return reviewTime;
            }

            public void setReviewTime(String reviewTime) {
                this.reviewTime = reviewTime;
            }
        }
    }
}
