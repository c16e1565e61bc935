/*
 * Holds the reply for an order that is waiting for payment, as three independent beans: the order
 * number with its unpaid amount, the delivery contact, and the chosen payment method with its list
 * of gateways. None of the classes has any logic. Every field stays null until it is set, and each
 * getter returns the stored reference unchanged. The gateway list only matters for the payment id
 * named in the class comment, so code that reads it should not assume it is filled for other ids.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 待支付订单（checkout.html?doAction=checkoutScc 及运单、账单的 gotoPay）的返回。payMethod.paymentMethodId
 * 为 "2"（在线支付）时 paymentMethods 列出可用的支付渠道。
 */
public class OrderSuccessResponse {

    /**
     * Null until set, so a reader must check it before asking for the order number or amount.
     */
    private SalesOrderBean salesOrder;
    private OrderAddressBean orderAddress;
    /**
     * The only part whose contents depend on the payment method id.
     */
    private PayMethodBean payMethod;

    public SalesOrderBean getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(SalesOrderBean salesOrder) {
        this.salesOrder = salesOrder;
    }

    public OrderAddressBean getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddressBean orderAddress) {
        this.orderAddress = orderAddress;
    }

    public PayMethodBean getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(PayMethodBean payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * 订单号与未付金额（数字字符串）。
     */
    public static class SalesOrderBean {

        private String orderNo;
        /**
         * The amount is kept as text, so any arithmetic must parse it and handle null or malformed
         * input. For example, "35.00" parses to 35.0, while an empty string throws
         * NumberFormatException from Double.parseDouble.
         */
        private String unPaidAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getUnPaidAmount() {
            return unPaidAmount;
        }

        public void setUnPaidAmount(String unPaidAmount) {
            this.unPaidAmount = unPaidAmount;
        }
    }

    public static class OrderAddressBean {

        private String fullName;
        private String phoneNumber;
        private String address;

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public static class PayMethodBean {

        private String paymentMethodId;
        /**
         * The getter returns this same List instance, so changes made through it alter the bean.
         * The field is null if no gateways were ever set.
         */
        private List<PaymentMethodsBean> paymentMethods;

        public String getPaymentMethodId() {
            return paymentMethodId;
        }

        public void setPaymentMethodId(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public List<PaymentMethodsBean> getPaymentMethods() {
            return paymentMethods;
        }

        public void setPaymentMethods(List<PaymentMethodsBean> paymentMethods) {
            this.paymentMethods = paymentMethods;
        }

        /**
         * 一个支付渠道：paymentGatewayCode 为 alipay、wxpay 或 chinapay。
         */
        public static class PaymentMethodsBean {

            /**
             * A plain string with no validation here. Compare it with equals, because a code
             * outside the three listed is stored and returned as is.
             */
            private String paymentGatewayCode;

            public String getPaymentGatewayCode() {
                return paymentGatewayCode;
            }

            public void setPaymentGatewayCode(String paymentGatewayCode) {
                this.paymentGatewayCode = paymentGatewayCode;
            }
        }
    }
}
