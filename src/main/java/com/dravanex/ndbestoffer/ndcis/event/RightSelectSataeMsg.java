/*
 * Mutable event carrying two independent ints, a list position and a state code; neither is
 * checked, so the two can disagree.
 */
package com.dravanex.ndbestoffer.ndcis.event;

/**
 * 右侧筛选菜单的选择：position 为状态列表中点击的位置，payState 为付款状态代码
 * （全部 0，结算中 1，未付款 2，已付款 3）。
 */
public class RightSelectSataeMsg {
    private int position;
    private int payState;

    /**
     * The position comes first, then the state code; both are int, so swapping them still
     * compiles.
     */
    public RightSelectSataeMsg(int position, int payState) {
        this.position = position;
        this.payState = payState;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }
}
