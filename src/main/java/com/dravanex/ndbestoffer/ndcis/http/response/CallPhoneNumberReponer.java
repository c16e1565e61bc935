/*
 * A Serializable holder for a single hotLine string, returned as set and null until set.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.io.Serializable;

public class CallPhoneNumberReponer implements Serializable{

    private String hotLine;

    public String getHotLine() {
        return hotLine;
    }

    public void setHotLine(String hotLine) {
        this.hotLine = hotLine;
    }
}
