/*
 * Holds one purchase request for a detail view: name, contact, description, price, quantity, end
 * date, image and status, followed by the replies. Status comes twice, as the int code and as
 * statusStr text, and nothing here keeps the two consistent.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 一条采购需求的详情（buyingLead.html?doAction=editBuyingLead）。status 为 4、5 时不能再回复。
 */
public class EditBuyingLeadReponse {

    private String buyingLeadName;
    private String linkPhone;
    private String description;
    private String statusStr;
    /**
     * A primitive int, so a reply without a status leaves it at 0 rather than null. A missing
     * status then looks the same as a real 0, which is neither 4 nor 5.
     */
    private int status;
    private String linkMan;
    private String targetPrice;
    private String quantity;
    private String endDate;
    private String imagePath;
    /**
     * The getter returns the stored list itself. It is null when none was set, so guard before
     * iterating.
     */
    private List<BuyingLeadReplysBean> buyingLeadReplys;

    public String getBuyingLeadName() {
        return buyingLeadName;
    }

    public void setBuyingLeadName(String buyingLeadName) {
        this.buyingLeadName = buyingLeadName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * linkMan, targetPrice, quantity, endDate and imagePath have getters only. Nothing in this
     * class assigns them, so they stay null unless filled without a setter.
     */
    public String getLinkMan() {
        return linkMan;
    }

    public String getTargetPrice() {
        return targetPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<BuyingLeadReplysBean> getBuyingLeadReplys() {
        return buyingLeadReplys;
    }

    public void setBuyingLeadReplys(List<BuyingLeadReplysBean> buyingLeadReplys) {
        this.buyingLeadReplys = buyingLeadReplys;
    }

    /**
     * 一条回复。position 决定显示在左侧还是右侧。
     */
    public static class BuyingLeadReplysBean {

        /**
         * A primitive boolean, so an absent value becomes false and picks the same side as an
         * explicit false.
         */
        private boolean position;
        private String fullName;
        private String buyingLeadReplyName;
        private String createTime;

        /**
         * Named isPosition because the field is a primitive boolean, so bean-style naming treats
         * the property as position.
         */
        public boolean isPosition() {
            return position;
        }

        public void setPosition(boolean position) {
            this.position = position;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getBuyingLeadReplyName() {
            return buyingLeadReplyName;
        }

        public void setBuyingLeadReplyName(String buyingLeadReplyName) {
            this.buyingLeadReplyName = buyingLeadReplyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
