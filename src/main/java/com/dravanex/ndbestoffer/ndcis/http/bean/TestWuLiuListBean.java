/*
 * Holds one logistics-tracking row of local test data; the constructor sets all five values and
 * only getters follow, so a row cannot change after it is built.
 */
package com.dravanex.ndbestoffer.ndcis.http.bean;

/**
 * 物流跟踪弹窗的本地测试数据（一条记录）。stateImage 选状态图标：2 收件图标（蓝字），1 对钩，其余不设。
 */
public class TestWuLiuListBean {

    /**
     * date and clock are separate Strings and are shown as given, with no parsing or time-zone
     * handling.
     */
    private String date;
    private String clock;
    private String state;
    private int stateImage;
    private String info;

    public TestWuLiuListBean(String date, String clock, String state, int stateImage, String info) {
        this.date = date;
        this.clock = clock;
        this.state = state;
        this.stateImage = stateImage;
        this.info = info;
    }

    public String getDate() {
        return date;
    }

    public String getClock() {
        return clock;
    }

    public String getState() {
        return state;
    }

    public int getStateImage() {
        return stateImage;
    }

    public String getInfo() {
        return info;
    }
}
