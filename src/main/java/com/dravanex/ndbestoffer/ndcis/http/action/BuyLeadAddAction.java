/*
 * Carries every field of a buying lead for one add-or-edit endpoint, NDCUrl.AddOrEdiRequire, with
 * BuyLeadAddReponse as the wrapped result type. Whether a call adds or edits is not decided here,
 * since the same class serves both. All ten values are strings set one by one through setters,
 * with no checks or defaults.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.BuyLeadAddReponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 添加/保存采购需求
 */
public class BuyLeadAddAction extends GAction {
    private String userId;
    private String buyingLeadName;
    private String linkPhone;
    private String description;
    /**
     * The only field naming a lead rather than a user; this class never reads or defaults it.
     */
    private String buyingLeadId;
    private String linkMan;
    /**
     * Price, quantity and end date are kept as text with no parsing; for example, a quantity of
     * 100 is stored as "100", and a malformed date passes through unchanged.
     */
    private String targetPrice;
    private String quantity;
    private String endDate;
    /**
     * A single path string; no list of images is held here.
     */
    private String imagePath;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBuyingLeadName() {
        return buyingLeadName;
    }

    public void setBuyingLeadName(String buyingLeadName) {
        this.buyingLeadName = buyingLeadName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBuyingLeadId() {
        return buyingLeadId;
    }

    public void setBuyingLeadId(String buyingLeadId) {
        this.buyingLeadId = buyingLeadId;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(String targetPrice) {
        this.targetPrice = targetPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<BuyLeadAddReponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.AddOrEdiRequire;
    }
}
