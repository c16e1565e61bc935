/*
 * Holds one mutable requestPar string, given at construction and replaceable through its setter,
 * with no checks on null or content.
 */
package com.dravanex.ndbestoffer.ndcis.event;

public class DeleteCarItemMsg {
    private String requestPar;

    public DeleteCarItemMsg(String requestPar) {
        this.requestPar = requestPar;
    }

    public String getRequestPar() {
        return requestPar;
    }

    public void setRequestPar(String requestPar) {
        this.requestPar = requestPar;
    }
}
