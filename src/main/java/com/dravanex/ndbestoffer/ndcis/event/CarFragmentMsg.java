/*
 * Bundles an int code with three mutable strings: msg, requestPar and quantiy. Neither constructor
 * validates its arguments, and each field can be replaced later through its setter.
 */
package com.dravanex.ndbestoffer.ndcis.event;

public class CarFragmentMsg {
    /**
     * This form leaves quantiy null, so readers of getQuantiy must handle null for messages built
     * here.
     */
    public CarFragmentMsg(int code, String msg,String requestPar) {
        this.code = code;
        this.msg = msg;
        this.requestPar = requestPar;
    }

    /**
     * Same as the three-argument form but also sets quantiy.
     */
    public CarFragmentMsg(int code, String msg,String requestPar,String quantiy) {
        this.code = code;
        this.msg = msg;
        this.requestPar = requestPar;
        this.quantiy = quantiy;
    }

    public String getQuantiy() {
        return quantiy;
    }

    public void setQuantiy(String quantiy) {
        this.quantiy = quantiy;
    }

    private String quantiy;
    public String getRequestPar() {
        return requestPar;
    }

    public void setRequestPar(String requestPar) {
        this.requestPar = requestPar;
    }

    private String requestPar;
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;
}
