/*
 * Wraps the cart bill in a single ShoppingCar bean. It holds the totals, a selection flag,
 * promotion and coupon-promotion names, free gifts and sales entries. Nothing here computes or
 * validates; every figure is stored as text exactly as set.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 购物车账单（cart.html?doAction=refreshBill）的返回。
 */
public class RefreshBillreponse {

    /**
     * Null until set, so reading any bill value needs a null check on this bean first.
     */
    private ShoppingCar shoppingCartBill;

    public ShoppingCar getShoppingCartBill() {
        return shoppingCartBill;
    }

    public void setShoppingCartBill(ShoppingCar shoppingCartBill) {
        this.shoppingCartBill = shoppingCartBill;
    }

    /**
     * 账单。total、subtotal、cartDiscountAmount 是数字字符串（调用方 parseDouble）；usedCouponNo 是已用的券号，
     * isAllSelected 为 "1" 表示全选。
     */
    public static class ShoppingCar {

        /**
         * For example, "100.50" parses to 100.5. Double.parseDouble throws NullPointerException on
         * null and NumberFormatException on an empty string, so unset values must be guarded.
         */
        private String total;
        private String subtotal;
        private String cartDiscountAmount;
        /**
         * Kept only as the coupon's number. No coupon value is stored, so the effect shows up only
         * through cartDiscountAmount.
         */
        private String usedCouponNo;
        /**
         * A string flag, so "1".equals(isAllSelected) is the null-tolerant test. A value such as
         * "true" would not count as selected.
         */
        private String isAllSelected;
        private List<PromotionsBean> promotions;
        /**
         * Uses the same PromotionsBean type as promotions. Only the field a name sits in tells a
         * coupon promotion from an ordinary one.
         */
        private List<PromotionsBean> couponPromo;
        private List<GiftsBean> gifts;
        private List<SalesListBean> salesList;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getCartDiscountAmount() {
            return cartDiscountAmount;
        }

        public void setCartDiscountAmount(String cartDiscountAmount) {
            this.cartDiscountAmount = cartDiscountAmount;
        }

        public String getUsedCouponNo() {
            return usedCouponNo;
        }

        public void setUsedCouponNo(String usedCouponNo) {
            this.usedCouponNo = usedCouponNo;
        }

        public String getIsAllSelected() {
            return isAllSelected;
        }

        public void setIsAllSelected(String isAllSelected) {
            this.isAllSelected = isAllSelected;
        }

        public List<PromotionsBean> getPromotions() {
            return promotions;
        }

        public void setPromotions(List<PromotionsBean> promotions) {
            this.promotions = promotions;
        }

        public List<PromotionsBean> getCouponPromo() {
            return couponPromo;
        }

        public void setCouponPromo(List<PromotionsBean> couponPromo) {
            this.couponPromo = couponPromo;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public List<SalesListBean> getSalesList() {
            return salesList;
        }

        public void setSalesList(List<SalesListBean> salesList) {
            this.salesList = salesList;
        }

        public static class PromotionsBean {

            private String promotionName;

            public String getPromotionName() {
                return promotionName;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }
        }

        /**
         * A separate type from OrdercheckResponse.GiftsBean with the same two fields. The two are
         * not interchangeable, and this one does not implement Serializable.
         */
        public static class GiftsBean {

            private String giftName;
            private String orderSkuQuantity;

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getOrderSkuQuantity() {
                return orderSkuQuantity;
            }

            public void setOrderSkuQuantity(String orderSkuQuantity) {
                this.orderSkuQuantity = orderSkuQuantity;
            }
        }

        /**
         * Each entry wraps one string that is also named salesList, so the text sits at
         * getSalesList().get(i).getSalesList().
         */
        public static class SalesListBean {

            private String salesList;

            public String getSalesList() {
                return salesList;
            }

            public void setSalesList(String salesList) {
                this.salesList = salesList;
            }
        }
    }
}
