package com.dravanex.ndbestoffer.ndcis.ui.bean;

/**
 * 广告条目：点击时打开的链接。
 */
public class AdBean {
    private String adLink;

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }
}
