/*
 * Models the buying-lead list reply: buyingLeadList holds one BuyingLeadListBean per lead, with
 * its id, text fields, numeric status plus display text, and its replies. The replies are kept
 * only as empty objects, so the size of the list is all the information they give.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 采购需求列表（buyingLead.html?，分页）的返回。
 */
public class BuyingLeadReponse {

    private List<BuyingLeadListBean> buyingLeadList;

    public List<BuyingLeadListBean> getBuyingLeadList() {
        return buyingLeadList;
    }

    public void setBuyingLeadList(List<BuyingLeadListBean> buyingLeadList) {
        this.buyingLeadList = buyingLeadList;
    }

    /**
     * 一条采购需求。status 0..5，statusStr 是它的显示文字。
     */
    public static class BuyingLeadListBean {

        /**
         * An int id that reads as 0 when it is absent from the JSON.
         */
        private int buyingLeadId;
        private String buyingLeadName;
        private String description;
        /**
         * linkPhone is a String, so leading zeros and a '+' survive, where an int would drop them.
         */
        private String linkPhone;
        /**
         * status is the numeric code and statusStr the text sent with it, and the two are not
         * checked against each other here.
         */
        private int status;
        private String statusStr;
        /**
         * Example: a lead with three reply objects parses to a list of three empty
         * BuyingLeadReplysBean, so size() gives 3; with no buyingLeadReplys key the field is null
         * rather than empty.
         */
        private List<BuyingLeadReplysBean> buyingLeadReplys;

        public int getBuyingLeadId() {
            return buyingLeadId;
        }

        public void setBuyingLeadId(int buyingLeadId) {
            this.buyingLeadId = buyingLeadId;
        }

        public String getBuyingLeadName() {
            return buyingLeadName;
        }

        public void setBuyingLeadName(String buyingLeadName) {
            this.buyingLeadName = buyingLeadName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public List<BuyingLeadReplysBean> getBuyingLeadReplys() {
            return buyingLeadReplys;
        }

        public void setBuyingLeadReplys(List<BuyingLeadReplysBean> buyingLeadReplys) {
            this.buyingLeadReplys = buyingLeadReplys;
        }

        /**
         * 一条回复。列表页只统计回复条数，不读取内容。
         */
        public static class BuyingLeadReplysBean {
        }
    }
}
