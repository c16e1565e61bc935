/*
 * Serializable row of four String values, a zhangdanNo, a shouhuoren, a time and a price, set
 * together in the constructor and editable through setters.
 */
package com.dravanex.ndbestoffer.ndcis.http.bean;

import java.io.Serializable;

public class TestZhangdanListBean implements Serializable {
  private String zhangdanNo;
    private String shouhuoren;
    /**
     * The time is plain text, and nothing here parses it.
     */
    private String time;
    /**
     * The price is a String, so no arithmetic or rounding happens here and the text is kept
     * exactly as given.
     */
    private String price;

    public TestZhangdanListBean(String zhangdanNo, String shouhuoren, String time, String price) {
        this.zhangdanNo = zhangdanNo;
        this.shouhuoren = shouhuoren;
        this.time = time;
        this.price = price;
    }

    public String getZhangdanNo() {
        return zhangdanNo;
    }

    public void setZhangdanNo(String zhangdanNo) {
        this.zhangdanNo = zhangdanNo;
    }

    public String getShouhuoren() {
        return shouhuoren;
    }

    public void setShouhuoren(String shouhuoren) {
        this.shouhuoren = shouhuoren;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
