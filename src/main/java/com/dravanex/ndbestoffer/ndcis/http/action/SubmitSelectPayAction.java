/*
 * Gathers the shipping, delivery, contact, payment and self-collection choices for the
 * setShippingRate action of the checkout endpoint, and names BaseResultEntity of
 * SubmitSelectPayReponse as the reply shape. Every value is a String with no parsing or checks, so
 * the formats of times, dates and ids are whatever the caller supplies. No constructor sets them,
 * so each field starts null until its setter runs.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SubmitSelectPayReponse;

import java.lang.reflect.Type;

public class SubmitSelectPayAction extends GAction {

   private String userId;
   private String shippingRateId;
   private String specifiedDeliveryTime;
   private String toTelphone;
   private  String paymentType;
   private  String selfCollectionCentreId;
   /**
    * Kept as raw text, so the date must already be in a format the server accepts.
    */
   private  String exceptedSelfCollectDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShippingRateId() {
        return shippingRateId;
    }

    public void setShippingRateId(String shippingRateId) {
        this.shippingRateId = shippingRateId;
    }

    public String getSpecifiedDeliveryTime() {
        return specifiedDeliveryTime;
    }

    public void setSpecifiedDeliveryTime(String specifiedDeliveryTime) {
        this.specifiedDeliveryTime = specifiedDeliveryTime;
    }

    public String getToTelphone() {
        return toTelphone;
    }

    public void setToTelphone(String toTelphone) {
        this.toTelphone = toTelphone;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getSelfCollectionCentreId() {
        return selfCollectionCentreId;
    }

    public void setSelfCollectionCentreId(String selfCollectionCentreId) {
        this.selfCollectionCentreId = selfCollectionCentreId;
    }

    public String getExceptedSelfCollectDate() {
        return exceptedSelfCollectDate;
    }

    public void setExceptedSelfCollectDate(String exceptedSelfCollectDate) {
        this.exceptedSelfCollectDate = exceptedSelfCollectDate;
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass records the full generic type, which a plain class
        // literal would lose to erasure.
        return new TypeToken<BaseResultEntity<SubmitSelectPayReponse>>(){}.getType();
    }

    @Override
    public String getActionApi() {
        // The action name sits in the query string of the URL, so it is fixed per class rather
        // than taken from a field.
        return "http://api.storefront.example/app/appServer/checkout.html?doAction=setShippingRate";
    }
}
