/*
 * Holds the three strings returned by the version check: the newest version, where to download it
 * and the prompt title. The version is plain text, so any comparison with the installed version is
 * up to the caller, by string or after parsing.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 版本检查（account.html?doAction=getAndroidVesForUp）的返回：最新版本号、下载地址和提示标题。
 */
public class UpdataAppResponse {

    private String vesion;
    private String updateUrl;
    private String title;

    public String getVesion() {
        return vesion;
    }

    public void setVesion(String vesion) {
        this.vesion = vesion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
