/*
 * Holds one drainageUserId string, given to the constructor and mutable through its setter; the
 * value is stored unchecked, so null passes through.
 */
package com.dravanex.ndbestoffer.ndcis.event;

public class RefreshSour {
    public String getDrainageUserId() {
        return drainageUserId;
    }

    private String drainageUserId;

    public RefreshSour(String drainageUserId) {
        this.drainageUserId = drainageUserId;


    }

    public void setDrainageUserId(String drainageUserId) {
        this.drainageUserId = drainageUserId;
    }
}
