/*
 * Mutable event carrying a year as text, stored as given with no parsing or validation.
 */
package com.dravanex.ndbestoffer.ndcis.event;

/**
 * 账单筛选中选中的年份；"全部" 时为空字符串。
 */
public class NdcisZhangDanYearPopMsg {
    private String yearName;

    public NdcisZhangDanYearPopMsg(String yearName) {
        this.yearName = yearName;
    }

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }
}
