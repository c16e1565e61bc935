/*
 * Holds the order remark returned after saving it, as one string that stays null if the response
 * omits it.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 订单留言（checkout.html?doAction=setRemark）的返回：保存后的留言。
 */
public class SetRemarkReponse {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
