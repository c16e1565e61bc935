/*
 * Holds one wrap choice as four strings, wrapId, wrapName, defaultPrice and imageSrc, matching
 * WrapListBean in PackagingListreReponse but without its checked flag.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class SetPackingReponse {

    private String wrapId;
    private String wrapName;
    private String defaultPrice;
    private String imageSrc;

    public String getWrapId() {
        return wrapId;
    }

    public void setWrapId(String wrapId) {
        this.wrapId = wrapId;
    }

    public String getWrapName() {
        return wrapName;
    }

    public void setWrapName(String wrapName) {
        this.wrapName = wrapName;
    }

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    /**
     * Quotes every field, so a wrap with id "3", name "Box" and nothing else set prints
     * SetPackingReponse{wrapId='3', wrapName='Box', defaultPrice='null', imageSrc='null'}.
     */
    @Override
    public String toString() {
        return "SetPackingReponse{" +
                "wrapId='" + wrapId + '\'' +
                ", wrapName='" + wrapName + '\'' +
                ", defaultPrice='" + defaultPrice + '\'' +
                ", imageSrc='" + imageSrc + '\'' +
                '}';
    }
}
