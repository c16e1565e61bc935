/*
 * Holds one int count set only in the constructor; no setter exists, so it cannot change.
 */
package com.dravanex.ndbestoffer.ndcis.event;

public class NoReadMsgEvent {
    private int noReadMsg;

    public NoReadMsgEvent(int noReadMsg) {
        this.noReadMsg = noReadMsg;

    }


    public int getNoReadMsg() {
        return noReadMsg;
    }

}
