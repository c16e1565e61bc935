/*
 * Holds the regions that one level of the address picker offers, as a single list of id and name
 * pairs. The list stays null if the response omits it, and an entry's int id reads as 0 when
 * absent.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 地区选择（address.html?doAction=selectorRegion）的返回：某一级下的地区列表。
 */
public class SelectorRegionResponse {

    private List<RegionListBean> regionList;

    public List<RegionListBean> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<RegionListBean> regionList) {
        this.regionList = regionList;
    }

    public static class RegionListBean {

        private int regionId;
        private String regionName;

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
