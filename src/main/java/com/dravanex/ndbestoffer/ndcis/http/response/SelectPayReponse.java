/*
 * Carries what the checkout page needs to offer payment method, shipping rate, delivery time,
 * phone confirmation, pay type and self-collection choices, as six lists of small nested beans.
 * The outer class only holds the lists, and each bean has setters and getters and no logic. Server
 * data marks the current choice with an int flag. Four of the beans add a boolean that the page
 * toggles, so the received flag and the user's live selection stay apart.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 支付与配送方式（checkout.html?doAction=getPaymethod）的返回。isDefault、isSelected 为 1 表示选中；
 * checked 是列表页面自己的勾选状态，不来自服务端。
 */
public class SelectPayReponse {

    /**
     * An object field that is never set stays null, so any of these six lists is null when the
     * response omits it, and callers check before iterating.
     */
    private List<PaymentMethodBean> paymentMethod;
    private List<ShippingRateBean> shippingRate;
    private List<DeliveryTimesBean> deliveryTimes;
    private List<NeedTelConfirmBean> needTelConfirm;
    private List<PaymentTypesBean> paymentTypes;
    private List<SelfCollectionCentreBean> selfCollectionCentre;

    public List<PaymentMethodBean> getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(List<PaymentMethodBean> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public List<ShippingRateBean> getShippingRate() {
        return shippingRate;
    }

    public void setShippingRate(List<ShippingRateBean> shippingRate) {
        this.shippingRate = shippingRate;
    }

    public List<DeliveryTimesBean> getDeliveryTimes() {
        return deliveryTimes;
    }

    public void setDeliveryTimes(List<DeliveryTimesBean> deliveryTimes) {
        this.deliveryTimes = deliveryTimes;
    }

    public List<NeedTelConfirmBean> getNeedTelConfirm() {
        return needTelConfirm;
    }

    public void setNeedTelConfirm(List<NeedTelConfirmBean> needTelConfirm) {
        this.needTelConfirm = needTelConfirm;
    }

    public List<PaymentTypesBean> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<PaymentTypesBean> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public List<SelfCollectionCentreBean> getSelfCollectionCentre() {
        return selfCollectionCentre;
    }

    public void setSelfCollectionCentre(List<SelfCollectionCentreBean> selfCollectionCentre) {
        this.selfCollectionCentre = selfCollectionCentre;
    }

    /**
     * 支付方式。paymentMethodId 为 5 是自提。
     */
    public static class PaymentMethodBean {

        /**
         * PaymentMethodBean uses isDefault where the other beans use isSelected, and it has no
         * client-side checked flag. Its id is an int, so a missing id reads as 0.
         */
        private int paymentMethodId;
        private String paymentMethodName;
        private int isDefault;

        public int getPaymentMethodId() {
            return paymentMethodId;
        }

        public void setPaymentMethodId(int paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }

    public static class ShippingRateBean {

        private int shippingRateId;
        private String shippingMethodName;
        /**
         * shippingCost is a string, so any total built from it must parse it first. A missing cost
         * stays null rather than becoming 0.
         */
        private String shippingCost;
        private int isSelected;
        /**
         * Only the page sets this flag, and it starts false on every new entry whatever isSelected
         * says. To show the server's choice, the page copies isSelected == 1 into it.
         */
        private boolean checked;

        public int getShippingRateId() {
            return shippingRateId;
        }

        public void setShippingRateId(int shippingRateId) {
            this.shippingRateId = shippingRateId;
        }

        public String getShippingMethodName() {
            return shippingMethodName;
        }

        public void setShippingMethodName(String shippingMethodName) {
            this.shippingMethodName = shippingMethodName;
        }

        public String getShippingCost() {
            return shippingCost;
        }

        public void setShippingCost(String shippingCost) {
            this.shippingCost = shippingCost;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * One delivery time slot, held as display text rather than a parsed time. It has the same pair
     * of flags as the shipping rate: a server int and a page boolean.
     */
    public static class DeliveryTimesBean {

        private String deliveryTime;
        private int isSelected;
        private boolean checked;

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * An entry carries only a selection flag, so entries in this list differ by their position
     * alone.
     */
    public static class NeedTelConfirmBean {

        private int isSelected;

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * One pay type, identified only by its payName string, since it has no numeric id.
     */
    public static class PaymentTypesBean {

        private String payName;
        private int isSelected;
        private boolean checked;

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * A self-collection point carries its own address string, kept apart from any delivery
     * address, so a page showing the chosen point reads the address from here.
     */
    public static class SelfCollectionCentreBean {

        /**
         * The id is an int, so an absent id becomes 0 rather than null.
         */
        private int selfCollectionCentreId;
        private String selfCollectionCentreName;
        private String address;
        private int isSelected;
        private boolean checked;

        public int getSelfCollectionCentreId() {
            return selfCollectionCentreId;
        }

        public void setSelfCollectionCentreId(int selfCollectionCentreId) {
            this.selfCollectionCentreId = selfCollectionCentreId;
        }

        public String getSelfCollectionCentreName() {
            return selfCollectionCentreName;
        }

        public void setSelfCollectionCentreName(String selfCollectionCentreName) {
            this.selfCollectionCentreName = selfCollectionCentreName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
