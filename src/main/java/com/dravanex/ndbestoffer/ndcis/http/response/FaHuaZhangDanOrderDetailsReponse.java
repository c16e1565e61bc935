/*
 * Holds one freight bill in detail. A header object carries the bill's name, user, payment day,
 * total, status text and creation time. A list carries the shipping orders billed in it with their
 * freight. All values are text, so nothing here checks the header total against the sum of the
 * sellerFreight values. The nested types are static and carry no logic.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 运费账单详情（myFreightBills.html?doAction=viewOrderDetail）：账单信息和账单内的运单。
 */
public class FaHuaZhangDanOrderDetailsReponse {

    /**
     * The field and its accessors use the spelling basiInfo. With name-based binding, a reply key
     * spelled any other way leaves this null.
     */
    private BasiInfoBean basiInfo;
    /**
     * Rows of this bill. Null when the reply had none, while an empty list means a bill with no
     * orders.
     */
    private List<DetailInfoBean> detailInfo;

    public BasiInfoBean getBasiInfo() {
        return basiInfo;
    }

    public void setBasiInfo(BasiInfoBean basiInfo) {
        this.basiInfo = basiInfo;
    }

    public List<DetailInfoBean> getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(List<DetailInfoBean> detailInfo) {
        this.detailInfo = detailInfo;
    }

    public static class BasiInfoBean {

        private String freightBillsName;
        private String username;
        private String paymentDay;
        private String billPrice;
        /**
         * Status arrives here as display text, unlike the int status and isPay flag on
         * FaHuaZhangDanListResponse.
         */
        private String statusDesc;
        private String createTime;

        public String getFreightBillsName() {
            return freightBillsName;
        }

        public void setFreightBillsName(String freightBillsName) {
            this.freightBillsName = freightBillsName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPaymentDay() {
            return paymentDay;
        }

        public void setPaymentDay(String paymentDay) {
            this.paymentDay = paymentDay;
        }

        public String getBillPrice() {
            return billPrice;
        }

        public void setBillPrice(String billPrice) {
            this.billPrice = billPrice;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * 账单内的一张运单：运单号、收货人、时间、运费。
     */
    public static class DetailInfoBean {

        /**
         * Order number kept as text, so leading zeros survive.
         */
        private String shippingOrderNo;
        private String fullName;
        private String createTime;
        /**
         * Freight for this single order, as text. Summing "12.50" and "7.50" with new BigDecimal
         * on each gives exactly 20.00, with no floating-point error.
         */
        private String sellerFreight;

        public String getShippingOrderNo() {
            return shippingOrderNo;
        }

        public void setShippingOrderNo(String shippingOrderNo) {
            this.shippingOrderNo = shippingOrderNo;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSellerFreight() {
            return sellerFreight;
        }

        public void setSellerFreight(String sellerFreight) {
            this.sellerFreight = sellerFreight;
        }
    }
}
