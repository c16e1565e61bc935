/*
 * One page of product questions: a total count as text and the question rows. Each row carries its
 * id, asker name, time, message, a satisfied count and its replies. Each reply has only a message
 * and a time.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 商品咨询列表（getConsults，分页）的返回。
 */
public class GetConsultsResponse {

    /**
     * Text total, not tied to consultList.size(), which counts only this page.
     */
    private String consultCount;
    private List<ConsultListBean> consultList;

    public String getConsultCount() {
        return consultCount;
    }

    public void setConsultCount(String consultCount) {
        this.consultCount = consultCount;
    }

    public List<ConsultListBean> getConsultList() {
        return consultList;
    }

    public void setConsultList(List<ConsultListBean> consultList) {
        this.consultList = consultList;
    }

    public static class ConsultListBean {

        /**
         * Id of the question, as text. Replies carry no id of their own here.
         */
        private String consultId;
        private String customerName;
        private String createTime;
        private String message;
        /**
         * Text count, so parse it before comparing: as text, "10" sorts before "9".
         */
        private String satisfiedCount;
        /**
         * The getter returns the stored list. It is null when none was sent, so check before
         * looping.
         */
        private List<ReplysBean> replys;

        public String getConsultId() {
            return consultId;
        }

        public void setConsultId(String consultId) {
            this.consultId = consultId;
        }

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

        public String getSatisfiedCount() {
            return satisfiedCount;
        }

        public void setSatisfiedCount(String satisfiedCount) {
            this.satisfiedCount = satisfiedCount;
        }

        public List<ReplysBean> getReplys() {
            return replys;
        }

        public void setReplys(List<ReplysBean> replys) {
            this.replys = replys;
        }

        /**
         * Distinct from GoodZixunResponse.ConsultListBean despite the matching message and
         * createTime fields; the two are not interchangeable.
         */
        public static class ReplysBean {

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
