/*
 * Models the order-detail reply as four sibling parts: the order with its items and money, the
 * delivery address, the shipment choices and the other settings. Each part is reached through its
 * own getter and stays null until its setter runs. OrderBean owns five nested types for status,
 * promotions, gift items, ordinary items and gift certificates, so they are named like
 * OrderDetailReponse.OrderBean.SkusBean, while AddressBean, ShipmentBean and OtherBean sit
 * directly under the outer class. No field is computed from another; every value is kept as set.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 订单详情（order.html?doAction=viewOrder）的返回。
 */
public class OrderDetailReponse {

    /**
     * Each part starts null and only its own setter fills it, so a chain like
     * getOrder().getStatusStr() throws a NullPointerException if setOrder was never called.
     */
    private OrderBean order;
    private AddressBean address;
    private ShipmentBean shipment;
    private OtherBean other;

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Stores the reference given, so later changes to that OrderBean show through getOrder.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public ShipmentBean getShipment() {
        return shipment;
    }

    public void setShipment(ShipmentBean shipment) {
        this.shipment = shipment;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    /**
     * 订单本身。productCost、wrapCost 是文字，其余金额是数字。
     */
    public static class OrderBean {

        /**
         * Holds both a display name and a numeric code. It is a different class from
         * OrderListResponse.OrdersBean.StatusStrBean, which has only the name, so one can't be
         * assigned to the other.
         */
        private StatusStrBean statusStr;
        private String orderNo;
        /**
         * These five flags start false and are not tied to any status value here; each changes
         * only through its own setter.
         */
        private boolean receiptEnabled;
        private boolean onlineUnAllPaid;
        private boolean cancelByCustomerEnabled;
        private boolean returnApplyEnabled;
        private boolean cancelReturnApplyEnabled;
        /**
         * returnStatus is free text, kept apart from the boolean flags above.
         */
        private String returnStatus;
        /**
         * The four lists start null, not empty, and the getters return the stored list itself. A
         * loop over getSkus() therefore needs a null check, and edits made through it change this
         * order.
         */
        private List<OrderPromotionsBean> orderPromotions;
        /**
         * skusGift, skus and skusGc are separate lists for gift items, ordinary items and gift
         * certificates, and nothing here merges them into one item list.
         */
        private List<SkusGiftBean> skusGift;
        private List<SkusBean> skus;
        private List<SkusGcBean> skusGc;
        /**
         * Four status texts kept apart from statusStr; nothing here keeps them in step with its
         * numeric code.
         */
        private String paymentStatusStr;
        private String shipmentStatusStr;
        private String receiptStatusStr;
        private String orderStatusStr;
        private String cancelReason;
        /**
         * productCost and wrapCost are strings, so adding one to shippingCost first needs
         * Double.parseDouble, e.g. "100.00" plus 8.0 gives 108.0. Double.parseDouble throws a
         * NumberFormatException on blank or non-numeric text.
         */
        private String productCost;
        private String wrapCost;
        /**
         * Money held in doubles is binary floating point, so sums can drift: 0.1 + 0.2 gives
         * 0.30000000000000004, and printing such a sum shows that tail unless it is formatted.
         */
        private double shippingCost;
        /**
         * discount, giftCertificatePaid and pointPaid are stored as given; nothing here checks
         * their sign or subtracts them from totalAmount.
         */
        private double discount;
        private double giftCertificatePaid;
        private double pointPaid;
        /**
         * products and totalCnt are text here, so a count comparison needs parsing. In the order
         * list totalAmount is text as well, but here it is a double.
         */
        private String products;
        private String totalCnt;
        /**
         * totalAmount and unPaidAmount are independent: nothing here derives one from the other or
         * from the cost fields, and both start at 0.0.
         */
        private double totalAmount;
        private double unPaidAmount;

        public StatusStrBean getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(StatusStrBean statusStr) {
            this.statusStr = statusStr;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public boolean isReceiptEnabled() {
            return receiptEnabled;
        }

        public void setReceiptEnabled(boolean receiptEnabled) {
            this.receiptEnabled = receiptEnabled;
        }

        public boolean isOnlineUnAllPaid() {
            return onlineUnAllPaid;
        }

        public void setOnlineUnAllPaid(boolean onlineUnAllPaid) {
            this.onlineUnAllPaid = onlineUnAllPaid;
        }

        public boolean isCancelByCustomerEnabled() {
            return cancelByCustomerEnabled;
        }

        public void setCancelByCustomerEnabled(boolean cancelByCustomerEnabled) {
            this.cancelByCustomerEnabled = cancelByCustomerEnabled;
        }

        public boolean isReturnApplyEnabled() {
            return returnApplyEnabled;
        }

        public void setReturnApplyEnabled(boolean returnApplyEnabled) {
            this.returnApplyEnabled = returnApplyEnabled;
        }

        public boolean isCancelReturnApplyEnabled() {
            return cancelReturnApplyEnabled;
        }

        public void setCancelReturnApplyEnabled(boolean cancelReturnApplyEnabled) {
            this.cancelReturnApplyEnabled = cancelReturnApplyEnabled;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(String returnStatus) {
            this.returnStatus = returnStatus;
        }

        public List<OrderPromotionsBean> getOrderPromotions() {
            return orderPromotions;
        }

        public void setOrderPromotions(List<OrderPromotionsBean> orderPromotions) {
            this.orderPromotions = orderPromotions;
        }

        public List<SkusGiftBean> getSkusGift() {
            return skusGift;
        }

        public void setSkusGift(List<SkusGiftBean> skusGift) {
            this.skusGift = skusGift;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        public List<SkusGcBean> getSkusGc() {
            return skusGc;
        }

        public void setSkusGc(List<SkusGcBean> skusGc) {
            this.skusGc = skusGc;
        }

        public String getPaymentStatusStr() {
            return paymentStatusStr;
        }

        public void setPaymentStatusStr(String paymentStatusStr) {
            this.paymentStatusStr = paymentStatusStr;
        }

        public String getShipmentStatusStr() {
            return shipmentStatusStr;
        }

        public void setShipmentStatusStr(String shipmentStatusStr) {
            this.shipmentStatusStr = shipmentStatusStr;
        }

        public String getReceiptStatusStr() {
            return receiptStatusStr;
        }

        public void setReceiptStatusStr(String receiptStatusStr) {
            this.receiptStatusStr = receiptStatusStr;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public String getProductCost() {
            return productCost;
        }

        public void setProductCost(String productCost) {
            this.productCost = productCost;
        }

        public String getWrapCost() {
            return wrapCost;
        }

        public void setWrapCost(String wrapCost) {
            this.wrapCost = wrapCost;
        }

        public double getShippingCost() {
            return shippingCost;
        }

        public void setShippingCost(double shippingCost) {
            this.shippingCost = shippingCost;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public double getGiftCertificatePaid() {
            return giftCertificatePaid;
        }

        public void setGiftCertificatePaid(double giftCertificatePaid) {
            this.giftCertificatePaid = giftCertificatePaid;
        }

        public double getPointPaid() {
            return pointPaid;
        }

        public void setPointPaid(double pointPaid) {
            this.pointPaid = pointPaid;
        }

        public String getProducts() {
            return products;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        public String getTotalCnt() {
            return totalCnt;
        }

        public void setTotalCnt(String totalCnt) {
            this.totalCnt = totalCnt;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getUnPaidAmount() {
            return unPaidAmount;
        }

        public void setUnPaidAmount(double unPaidAmount) {
            this.unPaidAmount = unPaidAmount;
        }

        /**
         * 订单状态：名称和状态码（0~6）。
         */
        public static class StatusStrBean {

            /**
             * name is display text. status is an int that reads 0 until set, so an unset status
             * can't be told from status code 0.
             */
            private String name;
            private int status;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * One promotion applied to the order, kept as its name only.
         */
        public static class OrderPromotionsBean {

            private String promotionName;

            public String getPromotionName() {
                return promotionName;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }
        }

        /**
         * 赠品。
         */
        public static class SkusGiftBean {

            private String imageUrl;
            private String productName;
            /**
             * quantity is an int here but a String in SkusBean, so code shared by both item kinds
             * can't read quantity the same way.
             */
            private int quantity;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
        }

        /**
         * An ordinary ordered item. price and quantity are text, so a line total needs both
         * parsed, e.g. "12.50" and "2" give 25.0.
         */
        public static class SkusBean {

            private String imageUrl;
            private String productName;
            /**
             * The chosen options are held as a single string, not as separate option fields.
             */
            private String displaySkuOptions;
            private String price;
            private String salesMeasureUnitName;
            private String quantity;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getDisplaySkuOptions() {
                return displaySkuOptions;
            }

            public void setDisplaySkuOptions(String displaySkuOptions) {
                this.displaySkuOptions = displaySkuOptions;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSalesMeasureUnitName() {
                return salesMeasureUnitName;
            }

            public void setSalesMeasureUnitName(String salesMeasureUnitName) {
                this.salesMeasureUnitName = salesMeasureUnitName;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }

        /**
         * 电子礼券。
         */
        public static class SkusGcBean {

            /**
             * Every gift-certificate field is text, including price, quantity and recipientEmail,
             * and no format is checked when they are set.
             */
            private String giftCertificateNo;
            private String purchaser;
            private String recipient;
            private String message;
            private String price;
            private String quantity;
            private String recipientEmail;

            public String getGiftCertificateNo() {
                return giftCertificateNo;
            }

            public void setGiftCertificateNo(String giftCertificateNo) {
                this.giftCertificateNo = giftCertificateNo;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public void setPurchaser(String purchaser) {
                this.purchaser = purchaser;
            }

            public String getRecipient() {
                return recipient;
            }

            public void setRecipient(String recipient) {
                this.recipient = recipient;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getRecipientEmail() {
                return recipientEmail;
            }

            public void setRecipientEmail(String recipientEmail) {
                this.recipientEmail = recipientEmail;
            }
        }
    }

    /**
     * Delivery contact as three strings: name, phone and address, with the address kept as one
     * string rather than split into parts.
     */
    public static class AddressBean {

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

    /**
     * Shipment choices, all text. isTel is a String, not a boolean, so its getter is getIsTel and
     * any yes/no reading compares text.
     */
    public static class ShipmentBean {

        private String paymentType;
        private String deliveryType;
        private String deliveryTime;
        private String isTel;

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getIsTel() {
            return isTel;
        }

        public void setIsTel(String isTel) {
            this.isTel = isTel;
        }
    }

    /**
     * hasInvoice 为 0 表示不要发票。
     */
    public static class OtherBean {

        /**
         * An int here, while InvoiceReponse keeps hasInvoice as a String, so the two can't be
         * compared directly. An unset value reads 0, the no-invoice value.
         */
        private int hasInvoice;
        private String wrapName;
        private String remark;
        /**
         * createTime is text and is not parsed into a date here.
         */
        private String createTime;

        public int getHasInvoice() {
            return hasInvoice;
        }

        public void setHasInvoice(int hasInvoice) {
            this.hasInvoice = hasInvoice;
        }

        public String getWrapName() {
            return wrapName;
        }

        public void setWrapName(String wrapName) {
            this.wrapName = wrapName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
