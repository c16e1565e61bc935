/*
 * Mutable event carrying a month as text; the month is not parsed or checked against any range
 * here.
 */
package com.dravanex.ndbestoffer.ndcis.event;

/**
 * 账单筛选中选中的月份（"1".."12"）。
 */
public class NdcisZhangDanMonthPopMsg {
    private String monthName;

    public NdcisZhangDanMonthPopMsg(String monthName) {
        this.monthName = monthName;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
