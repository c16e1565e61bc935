/*
 * Mutable event holding a start and an end date as plain strings; nothing here parses them or
 * checks that the start comes before the end.
 */
package com.dravanex.ndbestoffer.ndcis.event;

/**
 * 发货时间筛选：起止日期（yyyy-MM-dd），按给出的原样保存。
 */
public class FaHuaTimeMsg {
    private String startTime;
    private String endTime;

    /**
     * Either value may be null or empty; it is stored unchanged.
     */
    public FaHuaTimeMsg(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
