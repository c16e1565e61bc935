/*
 * Holds one mutable requestPar string, given at construction and replaceable through its setter,
 * with no checks on null or content.
 */
package com.dravanex.ndbestoffer.ndcis.event.test;

public class DeleteCarItemMsg1 {
    private String requestPar;

    public DeleteCarItemMsg1(String requestPar) {
        this.requestPar = requestPar;
    }

    public String getRequestPar() {
        return requestPar;
    }

    public void setRequestPar(String requestPar) {
        this.requestPar = requestPar;
    }
}
