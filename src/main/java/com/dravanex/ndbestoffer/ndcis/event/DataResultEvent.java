/*
 * Wraps a list of SpecialperResponse objects behind a getter and setter, and prints it through
 * toString.
 */
package com.dravanex.ndbestoffer.ndcis.event;

import com.dravanex.ndbestoffer.ndcis.http.response.SpecialperResponse;

import java.util.ArrayList;
import java.util.List;

public class DataResultEvent {
    /**
     * The constructor always overwrites this empty list, so result becomes null when null is
     * passed; the list is stored by reference, not copied.
     */
    List<SpecialperResponse> result = new ArrayList<>();


    public DataResultEvent( List<SpecialperResponse> result) {
        this.result = result;
    }

    /**
     * Output depends on the list's and each element's own toString.
     */
    @Override
    public String toString() {
        return "DataResultEvent{" +
                "result=" + result +
                '}';
    }

    public List<SpecialperResponse>  getResult() {
        return result;
    }

    public void setResult(List<SpecialperResponse>  result) {
        this.result = result;
    }

}
