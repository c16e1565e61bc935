package com.dravanex.ndbestoffer.ndcis.event;

/**
 * Carries the tapped list position, stored as given.
 */
public class MyListViewmsg {
    private int pos;

    public MyListViewmsg(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
