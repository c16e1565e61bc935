/*
 * Holds a single text field: the shipping order remark returned after a save.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 保存发货单备注（shippingOrder.html?doAction=setRemark）的返回：保存后的备注。
 */
public class FaHuaSetRemarkReponse {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
