/*
 * Holds a single int count of unread messages, 0 until setNoReadMsg is called.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class GetNoReadMsgReponse {

    /**
     * noReadMsg : 2
     */

    private int noReadMsg;

    public int getNoReadMsg() {
        return noReadMsg;
    }

    public void setNoReadMsg(int noReadMsg) {
        this.noReadMsg = noReadMsg;
    }
}
