/*
 * Wraps the order created by a checkout: a salesOrder object from which only the order number is
 * read.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 提交订单（checkout.html?doAction=doCheckout）的返回：生成的销售订单。
 */
public class CommitOrderReponse {

    /**
     * Null if the reply had no salesOrder, so check it before calling getOrderNo().
     */
    private SalesOrderBean salesOrder;

    public SalesOrderBean getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(SalesOrderBean salesOrder) {
        this.salesOrder = salesOrder;
    }

    public static class SalesOrderBean {

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
