/*
 * Wraps a single ShopPointPaymentBean that carries five shop-point figures as strings: a payment
 * limit, a used limit, the available points, a paid total and an amount. Both classes implement
 * Serializable. The outer object holds only the bean reference, which stays null until
 * setShopPointPayment is called.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.io.Serializable;

public class OrderIntegralReponse implements Serializable {

    private ShopPointPaymentBean shopPointPayment;

    public ShopPointPaymentBean getShopPointPayment() {
        return shopPointPayment;
    }

    public void setShopPointPayment(ShopPointPaymentBean shopPointPayment) {
        this.shopPointPayment = shopPointPayment;
    }

    /**
     * Must stay Serializable so the outer class can be serialized while shopPointPayment is
     * non-null; otherwise Java serialization throws NotSerializableException.
     */
    public static class ShopPointPaymentBean implements Serializable {

        /**
         * All five figures are strings, so comparing availableShopPoints against
         * shopPointUsedLimit requires parsing first, and no code here enforces any relation
         * between the figures.
         */
        private String shopPointPaymentLimit;
        private String shopPointUsedLimit;
        private String availableShopPoints;
        private String shopPointPaidTotal;
        private String shopPointAmount;

        public String getShopPointUsedLimit() {
            return shopPointUsedLimit;
        }

        public void setShopPointUsedLimit(String shopPointUsedLimit) {
            this.shopPointUsedLimit = shopPointUsedLimit;
        }

        public String getShopPointPaymentLimit() {
            return shopPointPaymentLimit;
        }

        public void setShopPointPaymentLimit(String shopPointPaymentLimit) {
            this.shopPointPaymentLimit = shopPointPaymentLimit;
        }

        public String getAvailableShopPoints() {
            return availableShopPoints;
        }

        public void setAvailableShopPoints(String availableShopPoints) {
            this.availableShopPoints = availableShopPoints;
        }

        public String getShopPointPaidTotal() {
            return shopPointPaidTotal;
        }

        public void setShopPointPaidTotal(String shopPointPaidTotal) {
            this.shopPointPaidTotal = shopPointPaidTotal;
        }

        public String getShopPointAmount() {
            return shopPointAmount;
        }

        public void setShopPointAmount(String shopPointAmount) {
            this.shopPointAmount = shopPointAmount;
        }
    }
}
