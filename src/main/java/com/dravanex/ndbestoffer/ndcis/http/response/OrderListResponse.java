/*
 * Holds one page of orders plus the cancel reasons offered for them. Each OrdersBean carries text
 * fields, action flags, a status holder with only a name, and a list of SkuBean entries, each with
 * an image URL and a quantity. Lists start null, and the getters return the stored list itself.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 订单列表（order.html?，分页）的返回。cancleType 是取消订单可选的原因。
 */
public class OrderListResponse {

    private List<OrdersBean> orders;
    /**
     * A list of plain strings shared by the whole page rather than held per order.
     */
    private List<String> cancleType;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * Stores the list given as is, so later edits to that list show through getOrders.
     */
    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public List<String> getCancleType() {
        return cancleType;
    }

    public void setCancleType(List<String> cancleType) {
        this.cancleType = cancleType;
    }

    /**
     * 一个订单。数量、金额都是文字；各 is* 标志决定列表上显示哪些按钮。
     */
    public static class OrdersBean {

        private String orderNo;
        private String products;
        /**
         * Counts and amounts are text here. totalAmount is a double in
         * OrderDetailReponse.OrderBean, so one formatter can't take both without a conversion.
         */
        private String totalCnt;
        private String totalAmount;
        /**
         * createTime and returnStatus are text; neither is parsed here.
         */
        private String createTime;
        private String returnStatus;
        private StatusStrBean statusStr;
        /**
         * The five flags start false; each changes only through its setter, and none is derived
         * from statusStr or returnStatus.
         */
        private boolean receiptEnabled;
        private boolean onlineUnAllPaid;
        private boolean cancelByCustomerEnabled;
        private boolean returnApplyEnabled;
        private boolean cancelReturnApplyEnabled;
        /**
         * Null until setSkus runs, not an empty list; the getter returns this same list.
         */
        private List<SkuBean> skus;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(String returnStatus) {
            this.returnStatus = returnStatus;
        }

        public StatusStrBean getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(StatusStrBean statusStr) {
            this.statusStr = statusStr;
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

        public List<SkuBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkuBean> skus) {
            this.skus = skus;
        }

        /**
         * Carries only name, with no status code, unlike
         * OrderDetailReponse.OrderBean.StatusStrBean, so list code can show the state but not
         * branch on a number from it.
         */
        public static class StatusStrBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One item's image and quantity, both strings. A quantity of "3" needs Integer.parseInt
         * before arithmetic, and Integer.parseInt throws a NumberFormatException on text like
         * "3.0".
         */
        public static class SkuBean {

            private String imageUrl;
            private String quantity;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }
    }
}
