/*
 * Supplies the data for the return-application form: the order's returnable SKUs, the reason
 * strings to choose from, and the candidate pick-up addresses. Two fields hold client-side state
 * on the beans: SkusBean.editTextNum and OrderDeliverysBean.checked. Both start at their primitive
 * defaults, 0 and false. A freshly built bean therefore has nothing entered and nothing selected.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 退货申请页（order.html?doAction=goReturnApply）的返回：订单商品、退货原因和取货地址。
 */
public class ReturnGoodsReponse {

    private OrderBean order;
    /**
     * The reasons carry no ids, only text. A choice is identified by the string itself, so
     * duplicate entries cannot be told apart.
     */
    private List<String> returnReasonList;
    /**
     * Null until set. An empty list leaves no address to choose from.
     */
    private List<OrderDeliverysBean> orderDeliverys;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<String> getReturnReasonList() {
        return returnReasonList;
    }

    public void setReturnReasonList(List<String> returnReasonList) {
        this.returnReasonList = returnReasonList;
    }

    public List<OrderDeliverysBean> getOrderDeliverys() {
        return orderDeliverys;
    }

    public void setOrderDeliverys(List<OrderDeliverysBean> orderDeliverys) {
        this.orderDeliverys = orderDeliverys;
    }

    public static class OrderBean {

        private List<SkusBean> skus;

        public List<SkusBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        /**
         * 一个可退的商品。quantity 是购买数量（退货上限）；editTextNum 是用户填的退货数量，
         * 不来自服务端。
         */
        public static class SkusBean {

            private String imageUrl;
            private String productName;
            private String displaySkuOptions;
            /**
             * The upper bound for editTextNum. For example, quantity 3 allows a return of 0 to 3.
             */
            private int quantity;
            /**
             * A double here, so a refund estimate such as 2 × 12.5 = 25.0 can be computed
             * directly. Double arithmetic can still leave a rounding residue on values like 0.1.
             */
            private double price;
            private String salesMeasureUnitName;
            /**
             * Identifies the order line, while productId identifies the product. Two lines of the
             * same product differ only here.
             */
            private String orderSkuId;
            private String productId;
            /**
             * The setter does not clamp, so whoever writes this must keep it between 0 and
             * quantity.
             */
            private int editTextNum;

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

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getSalesMeasureUnitName() {
                return salesMeasureUnitName;
            }

            public void setSalesMeasureUnitName(String salesMeasureUnitName) {
                this.salesMeasureUnitName = salesMeasureUnitName;
            }

            public String getOrderSkuId() {
                return orderSkuId;
            }

            public void setOrderSkuId(String orderSkuId) {
                this.orderSkuId = orderSkuId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getEditTextNum() {
                return editTextNum;
            }

            public void setEditTextNum(int editTextNum) {
                this.editTextNum = editTextNum;
            }
        }
    }

    /**
     * 一个取货地址。isDefault 为 1 表示默认；checked 是弹窗里的选中状态，不来自服务端。
     */
    public static class OrderDeliverysBean {

        /**
         * A primitive int, so an unset id reads 0 and cannot be told apart from a real id of 0.
         */
        private int orderDeliveryId;
        private String address;
        /**
         * An int rather than a boolean, so the test is isDefault == 1. Any other value, including
         * the unset 0, counts as not default.
         */
        private int isDefault;
        /**
         * Kept apart from isDefault: isDefault is the server's default mark and checked is the
         * current pick. A default entry therefore starts unchecked unless someone sets it.
         */
        private boolean checked;

        public int getOrderDeliveryId() {
            return orderDeliveryId;
        }

        public void setOrderDeliveryId(int orderDeliveryId) {
            this.orderDeliveryId = orderDeliveryId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
