/*
 * Wraps a list of shop-point history entries. Each entry is a description, a creation time and an
 * amount, all held as strings with no parsing here.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 积分明细（customer.html?doAction=getPointList）的返回。
 */
public class PointListReponse {

    /**
     * Null until set. The getter returns the same list instance that was stored.
     */
    private List<ShopPointHistorysBean> shopPointHistorys;

    public List<ShopPointHistorysBean> getShopPointHistorys() {
        return shopPointHistorys;
    }

    public void setShopPointHistorys(List<ShopPointHistorysBean> shopPointHistorys) {
        this.shopPointHistorys = shopPointHistorys;
    }

    /**
     * 一条积分记录。amount 是整数字符串（调用方 parseInt），正数为获得。
     */
    public static class ShopPointHistorysBean {

        private String description;
        private String createTime;
        /**
         * Integer.parseInt throws on null, empty or decimal text. For example, "50" parses to 50,
         * while "-20" parses to -20, which is not a gain.
         */
        private String amount;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
