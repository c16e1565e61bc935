/*
 * Carries a single gotosourId string set by the constructor and replaceable through setGotosourId,
 * with no checks.
 */
package com.dravanex.ndbestoffer.ndcis.event;

public class GoToSourMsg2 {
    private String gotosourId;

    public GoToSourMsg2(String gotosourId) {
        this.gotosourId = gotosourId;
    }

    public String getGotosourId() {
        return gotosourId;
    }

    public void setGotosourId(String gotosourId) {
        this.gotosourId = gotosourId;
    }
}
