/*
 * Mutable event wrapping one int; no range is checked, so any value the sender picks is kept.
 */
package com.dravanex.ndbestoffer.ndcis.event;

/**
 * 跳转到货源广场；type 为发起处给出的入口编号，按原样保存。
 */
public class GoToSourMsg {
    private int type;

    public GoToSourMsg(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
