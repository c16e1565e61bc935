/*
 * Holds two independent image lists for the newest-offers view: coupon images and background
 * images. The two nested types are shaped the same, each holding a single mediaUrl, but they stay
 * separate types, so each list keeps its own element type.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 最新优惠（index.html?doAction=genNewestSales）的返回：优惠券图片和页面背景图。
 */
public class GenNewsSalesReponse {

    /**
     * Either list may be null or empty independently of the other.
     */
    private List<NewestSalesCouponsBean> newestSalesCoupons;
    private List<NewestSalesDetailBgBean> newestSalesDetailBg;

    public List<NewestSalesCouponsBean> getNewestSalesCoupons() {
        return newestSalesCoupons;
    }

    public void setNewestSalesCoupons(List<NewestSalesCouponsBean> newestSalesCoupons) {
        this.newestSalesCoupons = newestSalesCoupons;
    }

    public List<NewestSalesDetailBgBean> getNewestSalesDetailBg() {
        return newestSalesDetailBg;
    }

    public void setNewestSalesDetailBg(List<NewestSalesDetailBgBean> newestSalesDetailBg) {
        this.newestSalesDetailBg = newestSalesDetailBg;
    }

    public static class NewestSalesCouponsBean {

        private String mediaUrl;

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }
    }

    /**
     * Same shape as NewestSalesCouponsBean, but a separate type: an instance of one cannot go into
     * the other's list.
     */
    public static class NewestSalesDetailBgBean {

        private String mediaUrl;

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }
    }
}
