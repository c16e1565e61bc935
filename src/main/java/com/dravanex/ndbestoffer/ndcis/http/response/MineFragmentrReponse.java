/*
 * Holds the personal-center reply as two nested parts: BaseInfoBean with the user and membership
 * names, and DetalInfoBean with the figures. Each part is null until its setter runs, so a chain
 * such as getBaseInfo().getUserName() throws a NullPointerException if setBaseInfo was never
 * called. The counts are ints and read 0 when never set, while shopPoint and favortes are kept as
 * text.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 个人中心（customer.html?）的返回：基本信息与统计数字。
 */
public class MineFragmentrReponse {

    private BaseInfoBean baseInfo;
    private DetalInfoBean detalInfo;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public DetalInfoBean getDetalInfo() {
        return detalInfo;
    }

    public void setDetalInfo(DetalInfoBean detalInfo) {
        this.detalInfo = detalInfo;
    }

    /**
     * Both names are plain text, with no format rule applied here.
     */
    public static class BaseInfoBean {

        private String userName;
        private String membershipName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMembershipName() {
            return membershipName;
        }

        public void setMembershipName(String membershipName) {
            this.membershipName = membershipName;
        }
    }

    /**
     * 积分、收藏数，未读消息数与三种订单的角标数。
     */
    public static class DetalInfoBean {

        /**
         * Kept as a String, unlike the int counts below, so any arithmetic on it needs a parse
         * first.
         */
        private String shopPoint;
        private String favortes;
        /**
         * These four ints start at 0, so a zero count can't be told apart from a count that was
         * never set.
         */
        private int noReadMsg;
        private int unPaidOrderCount;
        private int paidNoShipCount;
        private int waitingReciptShipCount;

        public String getShopPoint() {
            return shopPoint;
        }

        public void setShopPoint(String shopPoint) {
            this.shopPoint = shopPoint;
        }

        public String getFavortes() {
            return favortes;
        }

        public void setFavortes(String favortes) {
            this.favortes = favortes;
        }

        public int getNoReadMsg() {
            return noReadMsg;
        }

        public void setNoReadMsg(int noReadMsg) {
            this.noReadMsg = noReadMsg;
        }

        public int getUnPaidOrderCount() {
            return unPaidOrderCount;
        }

        public void setUnPaidOrderCount(int unPaidOrderCount) {
            this.unPaidOrderCount = unPaidOrderCount;
        }

        public int getPaidNoShipCount() {
            return paidNoShipCount;
        }

        public void setPaidNoShipCount(int paidNoShipCount) {
            this.paidNoShipCount = paidNoShipCount;
        }

        public int getWaitingReciptShipCount() {
            return waitingReciptShipCount;
        }

        public void setWaitingReciptShipCount(int waitingReciptShipCount) {
            this.waitingReciptShipCount = waitingReciptShipCount;
        }
    }
}
