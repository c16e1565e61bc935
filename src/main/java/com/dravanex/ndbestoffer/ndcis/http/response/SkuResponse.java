/*
 * Describes one purchasable SKU of a product: its code, option label, image, stock, minimum order,
 * sample price and optional quantity tiers. Server values and client-side counters share one
 * object, so the page keeps a shopper's chosen amounts on the same entry it renders. Only setters
 * and getters are present, and no value is checked or converted here.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 商品的一个 SKU（productDetail.html?doAction=getProductSkus）。inventory、minOrderQuantity 是数字字符串
 * （调用方 parseInt），skuSamplePrice 亦然（parseDouble）。hasInterval 时 intervals 给出阶梯价。
 * editTextNum、editTextNum_Sample、flagNum 是客户端记录的选购数量与状态，不来自服务端。
 */
public class SkuResponse {

    private String wPrices;
    private String productSkuCode;
    /**
     * Numeric text such as "120" parses to 120. A null or non-numeric value makes Integer.parseInt
     * throw NumberFormatException, so callers guard before parsing.
     */
    private String minOrderQuantity;
    private String image;
    private String inventory;
    private String skuOptionValue;
    private String skuSamplePrice;
    /**
     * Nothing here ties hasInterval to intervals. The flag is the only signal that tiers apply,
     * and intervals keeps whatever list was set, or null.
     */
    private boolean hasInterval;
    private List<IntervalsBean> intervals;
    /**
     * These three ints start at 0 on each new instance, so a freshly loaded SKU has no chosen
     * quantity until the page sets one.
     */
    private int editTextNum;
    private int editTextNum_Sample;
    private int flagNum;

    public String getwPrices() {
        return wPrices;
    }

    public void setwPrices(String wPrices) {
        this.wPrices = wPrices;
    }

    public String getProductSkuCode() {
        return productSkuCode;
    }

    public void setProductSkuCode(String productSkuCode) {
        this.productSkuCode = productSkuCode;
    }

    public String getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public void setMinOrderQuantity(String minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getSkuOptionValue() {
        return skuOptionValue;
    }

    public void setSkuOptionValue(String skuOptionValue) {
        this.skuOptionValue = skuOptionValue;
    }

    public String getSkuSamplePrice() {
        return skuSamplePrice;
    }

    public void setSkuSamplePrice(String skuSamplePrice) {
        this.skuSamplePrice = skuSamplePrice;
    }

    public boolean isHasInterval() {
        return hasInterval;
    }

    public void setHasInterval(boolean hasInterval) {
        this.hasInterval = hasInterval;
    }

    public List<IntervalsBean> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<IntervalsBean> intervals) {
        this.intervals = intervals;
    }

    public int getEditTextNum() {
        return editTextNum;
    }

    public void setEditTextNum(int editTextNum) {
        this.editTextNum = editTextNum;
    }

    public int getEditTextNum_Sample() {
        return editTextNum_Sample;
    }

    public void setEditTextNum_Sample(int editTextNum_Sample) {
        this.editTextNum_Sample = editTextNum_Sample;
    }

    public int getFlagNum() {
        return flagNum;
    }

    public void setFlagNum(int flagNum) {
        this.flagNum = flagNum;
    }

    /**
     * 一档阶梯价：数量在 min~max 之间时的单价。
     */
    public static class IntervalsBean {

        /**
         * For example, a tier with min 10, max 99 and price 12.5 prices an order of 50 units at
         * 12.5 each. Tiers are stored as given, with no sorting or overlap check.
         */
        private int min;
        private int max;
        private double price;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
