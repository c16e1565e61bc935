/*
 * Holds two strings, fullRegion and regionId, behind plain getters and setters; both stay null
 * until set, and neither value is checked.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class GetRegionAndAddressResponse {

    private String fullRegion;
    private String regionId;

    public String getFullRegion() {
        return fullRegion;
    }

    public void setFullRegion(String fullRegion) {
        this.fullRegion = fullRegion;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
