/*
 * Consult summary for the product detail page: a count as text and consult rows that hold only a
 * message and a creation time. Unlike GetConsultsResponse, the rows carry no id, asker or replies.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 商品详情页的咨询摘要（分页）：咨询数（文字，"0" 表示没有）和咨询列表。
 */
public class GoodZixunResponse {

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

    /**
     * createTime 形如 "yyyy-MM-dd HH:mm:ss"，调用方取前 10 个字符。
     */
    public static class ConsultListBean {

        private String message;
        /**
         * substring(0, 10) on a value shorter than 10 characters throws
         * StringIndexOutOfBoundsException, and on null it throws NullPointerException.
         */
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
