/*
 * Carries the main-market categories as a list of MainMarketBean, each with an id, a name, an
 * image URL and a selected flag. The list and its entries are held by reference, so flipping
 * selected on an entry taken from getMainMarket changes that entry inside this response.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 主营市场（customer.html?doAction=getMainMarket）的返回。
 */
public class MarketActivityReponse {

    private List<MainMarketBean> mainMarket;

    public List<MainMarketBean> getMainMarket() {
        return mainMarket;
    }

    public void setMainMarket(List<MainMarketBean> mainMarket) {
        this.mainMarket = mainMarket;
    }

    /**
     * 一个市场分类。selected 表示是否选中，页面点击时也会改它。
     */
    public static class MainMarketBean {

        /**
         * categoryId is kept as text, not as a number.
         */
        private String categoryId;
        private String categoryName;
        private String imageUrl;
        /**
         * Starts false and is not derived from the other fields; only setSelected changes it.
         */
        private boolean selected;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
