/*
 * Models the feedback-list reply as a two-level tree: feedbackList holds one FeedbackListBean per
 * message, and each of those holds its replies as ReplaysBean entries. Every field is a String or
 * a list, so text and times come through exactly as the server formats them.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 意见反馈列表（feedback.html?，分页）的返回。
 */
public class AdviceActivityReponse {

    private List<FeedbackListBean> feedbackList;

    public List<FeedbackListBean> getFeedbackList() {
        return feedbackList;
    }

    public void setFeedbackList(List<FeedbackListBean> feedbackList) {
        this.feedbackList = feedbackList;
    }

    /**
     * 一条反馈及其回复。
     */
    public static class FeedbackListBean {

        private String customerName;
        /**
         * createTime is a String, so sorting by it compares text, not time.
         */
        private String createTime;
        private String message;
        /**
         * This is null when the JSON lacks replays and empty for [], so code that counts or
         * iterates replies has to handle both cases.
         */
        private List<ReplaysBean> replays;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<ReplaysBean> getReplays() {
            return replays;
        }

        public void setReplays(List<ReplaysBean> replays) {
            this.replays = replays;
        }

        /**
         * One reply, which carries no customerName, only its text and its time.
         */
        public static class ReplaysBean {

            private String message;
            private String createTime;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
