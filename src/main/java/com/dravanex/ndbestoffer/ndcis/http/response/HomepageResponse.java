/*
 * Holds the whole home page payload in six lists: carousel slides, ad images, notices, left and
 * right category blocks, and recommended categories. The three category lists share CategoryBean,
 * each with its own nested product list. The other three lists use small single-purpose beans.
 * Every list is independent and may be null.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 首页数据（index.html?）的返回。index_mid 是顶部轮播（HomepageSpanner），indexSales 是广告位，
 * indexNews 是公告（HomepageFourCilck），virCatLeft / virCatRight 是左右两块分类（HomepageSpanner2
 * 的 setLeftImage、setRightImage 与左侧三个商品），recommendCategory 是四个推荐分类。
 */
public class HomepageResponse {

    /**
     * The underscore name matches getIndex_mid and setIndex_mid, so the bean property is
     * index_mid. Renaming it to camel case would change the key that name-based binding looks for.
     */
    private List<IndexMidBean> index_mid;
    private List<IndexSalesBean> indexSales;
    private List<IndexNewsBean> indexNews;
    /**
     * virCatLeft, virCatRight and recommendCategory share one element type, so a CategoryBean can
     * move between them unchanged.
     */
    private List<CategoryBean> virCatLeft;
    private List<CategoryBean> virCatRight;
    private List<CategoryBean> recommendCategory;

    public List<IndexMidBean> getIndex_mid() {
        return index_mid;
    }

    public void setIndex_mid(List<IndexMidBean> index_mid) {
        this.index_mid = index_mid;
    }

    public List<IndexSalesBean> getIndexSales() {
        return indexSales;
    }

    public void setIndexSales(List<IndexSalesBean> indexSales) {
        this.indexSales = indexSales;
    }

    public List<IndexNewsBean> getIndexNews() {
        return indexNews;
    }

    public void setIndexNews(List<IndexNewsBean> indexNews) {
        this.indexNews = indexNews;
    }

    public List<CategoryBean> getVirCatLeft() {
        return virCatLeft;
    }

    public void setVirCatLeft(List<CategoryBean> virCatLeft) {
        this.virCatLeft = virCatLeft;
    }

    public List<CategoryBean> getVirCatRight() {
        return virCatRight;
    }

    public void setVirCatRight(List<CategoryBean> virCatRight) {
        this.virCatRight = virCatRight;
    }

    public List<CategoryBean> getRecommendCategory() {
        return recommendCategory;
    }

    public void setRecommendCategory(List<CategoryBean> recommendCategory) {
        this.recommendCategory = recommendCategory;
    }

    /**
     * 一张轮播图。redirectType 为 "1"~"6"，redirectVal 是对应的商品 id、分类 id、关键字或网址。
     */
    public static class IndexMidBean {

        private String imageUrl;
        /**
         * Held as text, so check it with equals against each expected value. An unknown value,
         * null included, matches none of them.
         */
        private String redirectType;
        /**
         * Parse it only after redirectType is known. For example, Long.parseLong on a web address
         * throws NumberFormatException.
         */
        private String redirectVal;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public String getRedirectVal() {
            return redirectVal;
        }

        public void setRedirectVal(String redirectVal) {
            this.redirectVal = redirectVal;
        }
    }

    /**
     * 一张广告图。
     */
    public static class IndexSalesBean {

        /**
         * Single image address; this bean has no redirect data, unlike IndexMidBean.
         */
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * 一条公告。
     */
    public static class IndexNewsBean {

        /**
         * Only the title text is kept for each notice.
         */
        private String contentTitle;

        public String getContentTitle() {
            return contentTitle;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }
    }

    /**
     * 首页的一个分类块：分类 id（以 String extra "nd_to_selet" 传给 SelectionActivity）、
     * 分类图和该分类的推荐商品。
     */
    public static class CategoryBean {

        /**
         * A String, so a receiver must read it with getStringExtra. getIntExtra on a String extra
         * returns the default instead.
         */
        private String categoryId;
        private String appImageUrl;
        /**
         * The underscore name keeps the property as index_product_rec through its accessors. Null
         * when a category carries no recommended products.
         */
        private List<IndexProductRecBean> index_product_rec;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getAppImageUrl() {
            return appImageUrl;
        }

        public void setAppImageUrl(String appImageUrl) {
            this.appImageUrl = appImageUrl;
        }

        public List<IndexProductRecBean> getIndex_product_rec() {
            return index_product_rec;
        }

        public void setIndex_product_rec(List<IndexProductRecBean> index_product_rec) {
            this.index_product_rec = index_product_rec;
        }
    }

    /**
     * 分类下推荐的一个商品。hotSales 为 "1" 表示热卖。
     */
    public static class IndexProductRecBean {

        private String mediaUrl;
        /**
         * "1".equals(hotSales) is false for null and for any other value, so those count as not
         * hot.
         */
        private String hotSales;
        /**
         * Unlike the text prices elsewhere, this is a primitive double: a missing value becomes
         * 0.0. Doubles hold binary approximations, so 0.1 + 0.2 gives 0.30000000000000004; format
         * the value before showing it.
         */
        private double price;
        /**
         * Nothing here requires oldPrice to exceed price. With price 80.0 and oldPrice 100.0,
         * (100.0 - 80.0) / 100.0 gives a 20% reduction. If oldPrice is 0.0 the same formula
         * divides by zero, giving NaN or Infinity rather than throwing.
         */
        private double oldPrice;

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getHotSales() {
            return hotSales;
        }

        public void setHotSales(String hotSales) {
            this.hotSales = hotSales;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(double oldPrice) {
            this.oldPrice = oldPrice;
        }
    }
}
