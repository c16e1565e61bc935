/*
 * Models the cart reply as two lists, ordinary product rows and gift-card rows, plus a whole-cart
 * selection flag. Most fields are Strings that callers convert, and quantity alone is an int,
 * which is the field the client rewrites.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 购物车商品（cart.html?）的返回：商品行、礼品卡行和全选状态（"1" 为全选）。
 */
public class CarProductResponse {

    /**
     * Each list is null when its key is missing from the JSON and empty for [], so both cases need
     * handling.
     */
    private List<ProductItemsBean> productItems;
    private List<CartItemGcsBean> cartItemGcs;
    /**
     * "1".equals(isAllSelected) tests the flag without throwing if it is null.
     */
    private String isAllSelected;

    public List<ProductItemsBean> getProductItems() {
        return productItems;
    }

    public void setProductItems(List<ProductItemsBean> productItems) {
        this.productItems = productItems;
    }

    public List<CartItemGcsBean> getCartItemGcs() {
        return cartItemGcs;
    }

    public void setCartItemGcs(List<CartItemGcsBean> cartItemGcs) {
        this.cartItemGcs = cartItemGcs;
    }

    public String getIsAllSelected() {
        return isAllSelected;
    }

    public void setIsAllSelected(String isAllSelected) {
        this.isAllSelected = isAllSelected;
    }

    /**
     * 一行商品。inventory、minOrder 是数字字符串（调用方 parseInt）；isSelected、isSample 为 "1"/"0"。
     * quantity 在加减数量时由客户端改写。
     */
    public static class ProductItemsBean {

        private String productId;
        private String productName;
        private String productSkuCode;
        private String image;
        /**
         * price is text; adding prices as doubles gives results such as 0.1 + 0.2 =
         * 0.30000000000000004, whereas BigDecimal keeps them exact.
         */
        private String price;
        /**
         * This is an int, so a missing key gives 0, and changing it here changes only this object,
         * not any copy held elsewhere.
         */
        private int quantity;
        /**
         * Example: inventory "12" parses to 12, but Integer.parseInt on null, "" or "12.0" throws
         * NumberFormatException, so a missing or decimal value fails the caller's parse.
         */
        private String inventory;
        private String minOrder;
        /**
         * isSelected and isSample compare with "1".equals(...), which treats a null flag as not
         * set instead of throwing.
         */
        private String isSelected;
        private String isSample;
        /**
         * skuDisplayOption is shown as sent, and nothing here parses it.
         */
        private String skuDisplayOption;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductSkuCode() {
            return productSkuCode;
        }

        public void setProductSkuCode(String productSkuCode) {
            this.productSkuCode = productSkuCode;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getMinOrder() {
            return minOrder;
        }

        public void setMinOrder(String minOrder) {
            this.minOrder = minOrder;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public String getIsSample() {
            return isSample;
        }

        public void setIsSample(String isSample) {
            this.isSample = isSample;
        }

        public String getSkuDisplayOption() {
            return skuDisplayOption;
        }

        public void setSkuDisplayOption(String skuDisplayOption) {
            this.skuDisplayOption = skuDisplayOption;
        }
    }

    /**
     * 一行礼品卡。
     */
    public static class CartItemGcsBean {

        private String shoppingcartItemGcId;
        private String purchaser;
        private String recipient;
        private String recipientEmail;
        /**
         * discountPrice and total are text like price above, so parse them before any arithmetic.
         */
        private String discountPrice;
        private String total;

        /**
         * The empty constructor leaves every field null; Gson uses a no-arg constructor when one
         * exists and then sets the fields from the JSON.
         */
        public CartItemGcsBean() {
        }

        /**
         * Sets all six fields at once in declaration order; because every parameter is a String,
         * swapping two of them (say recipient and recipientEmail) still compiles, so the order of
         * arguments must be checked by hand.
         */
        public CartItemGcsBean(String shoppingcartItemGcId, String purchaser, String recipient, String recipientEmail, String discountPrice, String total) {
            this.shoppingcartItemGcId = shoppingcartItemGcId;
            this.purchaser = purchaser;
            this.recipient = recipient;
            this.recipientEmail = recipientEmail;
            this.discountPrice = discountPrice;
            this.total = total;
        }

        public String getShoppingcartItemGcId() {
            return shoppingcartItemGcId;
        }

        public void setShoppingcartItemGcId(String shoppingcartItemGcId) {
            this.shoppingcartItemGcId = shoppingcartItemGcId;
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

        public String getRecipientEmail() {
            return recipientEmail;
        }

        public void setRecipientEmail(String recipientEmail) {
            this.recipientEmail = recipientEmail;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
