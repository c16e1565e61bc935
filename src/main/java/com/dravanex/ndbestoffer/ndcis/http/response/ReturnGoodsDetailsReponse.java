/*
 * Describes a submitted return in two independent parts. The order side holds a cancel-allowed
 * flag, a status label and the SKU lines. The return side holds images, price, time, reason,
 * description, address and memo. Fields mix primitives and strings, so an unset boolean reads
 * false, an unset int reads 0, and an unset string reads null. Nothing links returnPrice to the
 * SKU prices or return quantities.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 退货详情（order.html?doAction=viewReturnApply）的返回。
 */
public class ReturnGoodsDetailsReponse {

    private OrderBean order;
    private ReturnInfoBean returnInfo;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public ReturnInfoBean getReturnInfo() {
        return returnInfo;
    }

    public void setReturnInfo(ReturnInfoBean returnInfo) {
        this.returnInfo = returnInfo;
    }

    public static class OrderBean {

        /**
         * Primitive boolean, so an unset value reads false, which is the same as an explicit "not
         * allowed".
         */
        private boolean cancelReturnApplyEnabled;
        /**
         * Display text only, with no status code alongside it. Logic can branch on it only by
         * comparing labels.
         */
        private String returnStatusStr;
        /**
         * Holds all of the order's SKUs, not just returned ones. Filtering by returnQty is left to
         * the reader.
         */
        private List<SkusBean> skus;

        public boolean isCancelReturnApplyEnabled() {
            return cancelReturnApplyEnabled;
        }

        public void setCancelReturnApplyEnabled(boolean cancelReturnApplyEnabled) {
            this.cancelReturnApplyEnabled = cancelReturnApplyEnabled;
        }

        public String getReturnStatusStr() {
            return returnStatusStr;
        }

        public void setReturnStatusStr(String returnStatusStr) {
            this.returnStatusStr = returnStatusStr;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        /**
         * 订单商品；returnQty 大于 0 的是退货的商品。
         */
        public static class SkusBean {

            private String imageUrl;
            private String productName;
            private String displaySkuOptions;
            /**
             * A string here, whereas ReturnGoodsReponse.SkusBean keeps price as a double. Values
             * must be parsed before any arithmetic.
             */
            private String price;
            private String salesMeasureUnitName;
            /**
             * An int defaulting to 0. For example, three SKUs with returnQty 2, 0 and 1 give two
             * returned lines and three returned units.
             */
            private int returnQty;
            /**
             * The only identifier on a line. There is no orderSkuId as in ReturnGoodsReponse, so
             * two lines of the same product share this value.
             */
            private String productId;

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

            public int getReturnQty() {
                return returnQty;
            }

            public void setReturnQty(int returnQty) {
                this.returnQty = returnQty;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }
    }

    /**
     * 退货申请：凭证图片、金额、时间、原因、说明、地址和处理备注。
     */
    public static class ReturnInfoBean {

        /**
         * A handling note kept apart from the customer's returnReasonDesc. Either may be null.
         */
        private String memo;
        /**
         * Image references as strings, null until set. An empty list and null both mean there is
         * nothing to show, and a reader has to handle both.
         */
        private List<String> returnImgs;
        /**
         * Text amount set independently of skus. For example, it need not equal the sum of price ×
         * returnQty across the lines.
         */
        private String returnPrice;
        private String returnTime;
        /**
         * The reason holds the chosen label, and returnReasonDesc holds the free-text explanation.
         * The two are stored separately.
         */
        private String returnReason;
        private String returnReasonDesc;
        /**
         * A single string, unlike the list of OrderDeliverysBean offered on the application form.
         * Only the chosen address text is kept.
         */
        private String address;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public List<String> getReturnImgs() {
            return returnImgs;
        }

        public void setReturnImgs(List<String> returnImgs) {
            this.returnImgs = returnImgs;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(String returnPrice) {
            this.returnPrice = returnPrice;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public String getReturnReasonDesc() {
            return returnReasonDesc;
        }

        public void setReturnReasonDesc(String returnReasonDesc) {
            this.returnReasonDesc = returnReasonDesc;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
