/*
 * Review summary for the product detail page: an overall score, a review count and one page of
 * short review rows with user, score, time and text. Unlike Commandreponse.ReviewListBean, rows
 * here have no id, reply data or useful count.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 商品详情页的评论摘要（分页）：好评分、评论数（都是文字，"0" 表示没有）和评论列表。
 */
public class GoodCommentsResponse {

    private String reviewScore;
    /**
     * Compare it as text with equals. Using == on two String objects tests identity, not content.
     */
    private String reviewCount;
    private List<ReviewListBean> reviewList;

    public String getReviewScore() {
        return reviewScore;
    }

    public void setReviewScore(String reviewScore) {
        this.reviewScore = reviewScore;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public List<ReviewListBean> getReviewList() {
        return reviewList;
    }

    public void setReviewList(List<ReviewListBean> reviewList) {
        this.reviewList = reviewList;
    }

    /**
     * Separate from Commandreponse.ReviewListBean: the two share a simple name but not their
     * fields.
     */
    public static class ReviewListBean {

        private String userName;
        private String reviewScore;
        private String reviewTime;
        private String message;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getReviewScore() {
            return reviewScore;
        }

        public void setReviewScore(String reviewScore) {
            this.reviewScore = reviewScore;
        }

        public String getReviewTime() {
            return reviewTime;
        }

        public void setReviewTime(String reviewTime) {
            this.reviewTime = reviewTime;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
