/*
 * Carries everything the order-confirmation screen needs in one object graph: the address, payment
 * and shipping method, delivery time, wrap, SKU lines, gifts, remark, promotions, gift
 * certificates, point payment and bill. Every nested type also implements Serializable. The whole
 * instance can therefore be written out with Java serialization, as long as each List placed in
 * its fields is itself a serializable implementation. No class here computes or checks anything.
 * The bill figures are independent fields set as given, not sums derived from the SKU list.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * 订单确认页数据（checkout.html?）。整体以 Serializable extra "OrdercheckResponse" 传给商品清单页，
 * 所以内部各类也都 Serializable。金额、积分都是文字。
 */
public class OrdercheckResponse implements Serializable {

    /**
     * Null until set. The contact name, phone, region path and street line are four separate
     * strings, and none of them is combined or checked here.
     */
    private AddressBean address;
    private PaymentMethodBean paymentMethod;
    private ShippingRateBean shippingRate;
    /**
     * A bare string, unlike shipping and payment, which are wrapped in beans. No format is
     * enforced on the delivery time.
     */
    private String deliveryTime;
    /**
     * A single bean despite the list-style name: it holds exactly one wrap id and one wrap name,
     * not a collection.
     */
    private WrapListBean wrapList;
    /**
     * The order lines. Each SkuListBean keeps its price as text but its quantity as an int, so a
     * line total needs the price parsed first. For example, price "12.50" with quantity 2 gives
     * 25.0.
     */
    private List<SkuListBean> skuList;
    /**
     * Free gifts. Their quantity is a string here, unlike the int quantity in SkuListBean, so the
     * two cannot be summed without parsing.
     */
    private List<GiftsBean> gifts;
    /**
     * Wrapped in its own bean, so an absent remark can show up either as a null bean or as a bean
     * whose text is null. Readers need to check both.
     */
    private RemarkBean remark;
    /**
     * Only promotion names are kept, with no amounts. Any discount figure is available only from
     * billData's discount field.
     */
    private List<PromotionsBean> promotions;
    private GiftCertificateBean giftCertificate;
    /**
     * A top-level string kept apart from pointPayment. Nothing in this class ties the two together
     * or keeps them consistent.
     */
    private String shopPointExchange;
    private PointPaymentBean pointPayment;
    /**
     * Every bill line is a string set on its own. This class never checks that total agrees with
     * the other parts.
     */
    private BillDataBean billData;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public PaymentMethodBean getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodBean paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public ShippingRateBean getShippingRate() {
        return shippingRate;
    }

    public void setShippingRate(ShippingRateBean shippingRate) {
        this.shippingRate = shippingRate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public WrapListBean getWrapList() {
        return wrapList;
    }

    public void setWrapList(WrapListBean wrapList) {
        this.wrapList = wrapList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<GiftsBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftsBean> gifts) {
        this.gifts = gifts;
    }

    public RemarkBean getRemark() {
        return remark;
    }

    public void setRemark(RemarkBean remark) {
        this.remark = remark;
    }

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    public GiftCertificateBean getGiftCertificate() {
        return giftCertificate;
    }

    public void setGiftCertificate(GiftCertificateBean giftCertificate) {
        this.giftCertificate = giftCertificate;
    }

    public String getShopPointExchange() {
        return shopPointExchange;
    }

    public void setShopPointExchange(String shopPointExchange) {
        this.shopPointExchange = shopPointExchange;
    }

    public PointPaymentBean getPointPayment() {
        return pointPayment;
    }

    public void setPointPayment(PointPaymentBean pointPayment) {
        this.pointPayment = pointPayment;
    }

    public BillDataBean getBillData() {
        return billData;
    }

    public void setBillData(BillDataBean billData) {
        this.billData = billData;
    }

    public static class AddressBean implements Serializable {

        private String name;
        private String telephone;
        private String regionFullName;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getRegionFullName() {
            return regionFullName;
        }

        public void setRegionFullName(String regionFullName) {
            this.regionFullName = regionFullName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * The id is a String, so comparisons must use equals rather than ==. Two ids with the same
     * text can be different objects after deserialization.
     */
    public static class PaymentMethodBean implements Serializable {

        private String paymentMethodId;
        private String paymentMethodName;

        public String getPaymentMethodId() {
            return paymentMethodId;
        }

        public void setPaymentMethodId(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }
    }

    /**
     * Carries only the method name. The shipping charge is held separately in
     * BillDataBean.shippingCost.
     */
    public static class ShippingRateBean implements Serializable {

        private String shippingMethodName;

        public String getShippingMethodName() {
            return shippingMethodName;
        }

        public void setShippingMethodName(String shippingMethodName) {
            this.shippingMethodName = shippingMethodName;
        }
    }

    /**
     * 选中的包装。
     */
    public static class WrapListBean implements Serializable {

        private String wrapId;
        private String wrapName;

        public String getWrapId() {
            return wrapId;
        }

        public void setWrapId(String wrapId) {
            this.wrapId = wrapId;
        }

        public String getWrapName() {
            return wrapName;
        }

        public void setWrapName(String wrapName) {
            this.wrapName = wrapName;
        }
    }

    public static class SkuListBean implements Serializable {

        private String productId;
        private String productName;
        private String image;
        private String skuDisplayOption;
        /**
         * Unit price as text. Parse it before multiplying by quantity, and expect null if it was
         * never set.
         */
        private String price;
        /**
         * Primitive int, so it reads 0 rather than null when never set. A 0 line cannot be told
         * apart from a missing value.
         */
        private int quantity;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSkuDisplayOption() {
            return skuDisplayOption;
        }

        public void setSkuDisplayOption(String skuDisplayOption) {
            this.skuDisplayOption = skuDisplayOption;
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
    }

    public static class GiftsBean implements Serializable {

        private String giftName;
        /**
         * A string, unlike SkuListBean.quantity. For example, "2" must be parsed before it can be
         * added to an int count.
         */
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

    public static class RemarkBean implements Serializable {

        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public static class PromotionsBean implements Serializable {

        private String promotionName;

        public String getPromotionName() {
            return promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }
    }

    /**
     * 礼券：已用张数、抵扣金额和已用礼券。
     */
    public static class GiftCertificateBean implements Serializable {

        /**
         * Stored independently of giftCertificateList, so this value and the list's size are not
         * kept in step by this class.
         */
        private String usedAmount;
        /**
         * BillDataBean also holds a giftCertificatePaidTotal. The two copies are set separately
         * and can differ if only one is updated.
         */
        private String giftCertificatePaidTotal;
        /**
         * Holds only certificate numbers, with no per-certificate value. The combined deduction is
         * known only from giftCertificatePaidTotal.
         */
        private List<GiftCertificateListBean> giftCertificateList;

        public String getUsedAmount() {
            return usedAmount;
        }

        public void setUsedAmount(String usedAmount) {
            this.usedAmount = usedAmount;
        }

        public String getGiftCertificatePaidTotal() {
            return giftCertificatePaidTotal;
        }

        public void setGiftCertificatePaidTotal(String giftCertificatePaidTotal) {
            this.giftCertificatePaidTotal = giftCertificatePaidTotal;
        }

        public List<GiftCertificateListBean> getGiftCertificateList() {
            return giftCertificateList;
        }

        public void setGiftCertificateList(List<GiftCertificateListBean> giftCertificateList) {
            this.giftCertificateList = giftCertificateList;
        }

        public static class GiftCertificateListBean implements Serializable {

            private String giftCertificateNo;

            public String getGiftCertificateNo() {
                return giftCertificateNo;
            }

            public void setGiftCertificateNo(String giftCertificateNo) {
                this.giftCertificateNo = giftCertificateNo;
            }
        }
    }

    /**
     * 积分抵扣。shopPointAmount 是已用积分，"0" 表示未用。
     */
    public static class PointPaymentBean implements Serializable {

        /**
         * All four point figures are independent strings, and no limit is enforced against the
         * others here. A check such as "used not above available" must parse them; for example,
         * "500" available and "200" used leaves 300.
         */
        private String availableShopPoints;
        private String shopPointUsedLimit;
        private String shopPointPaymentLimit;
        /**
         * Because this is text, a test for "unused" must match the exact string. "0".equals(value)
         * is null-tolerant, but "00" or "0.0" would not match.
         */
        private String shopPointAmount;

        public String getAvailableShopPoints() {
            return availableShopPoints;
        }

        public void setAvailableShopPoints(String availableShopPoints) {
            this.availableShopPoints = availableShopPoints;
        }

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

        public String getShopPointAmount() {
            return shopPointAmount;
        }

        public void setShopPointAmount(String shopPointAmount) {
            this.shopPointAmount = shopPointAmount;
        }
    }

    /**
     * Mirrors the bill lines shown at checkout. Each field is plain text with no relation enforced
     * between them.
     */
    public static class BillDataBean implements Serializable {

        private String productTotal;
        private String giftWrapCost;
        private String shippingCost;
        private String tax;
        private String discount;
        private String giftCertificatePaidTotal;
        private String shopPointPaidTotal;
        /**
         * Not derived from the other fields. For example, productTotal "100", shippingCost "10"
         * and discount "5" do not produce a total here; the caller gets whatever total was set.
         */
        private String total;

        public String getProductTotal() {
            return productTotal;
        }

        public void setProductTotal(String productTotal) {
            this.productTotal = productTotal;
        }

        public String getGiftWrapCost() {
            return giftWrapCost;
        }

        public void setGiftWrapCost(String giftWrapCost) {
            this.giftWrapCost = giftWrapCost;
        }

        public String getShippingCost() {
            return shippingCost;
        }

        public void setShippingCost(String shippingCost) {
            this.shippingCost = shippingCost;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getGiftCertificatePaidTotal() {
            return giftCertificatePaidTotal;
        }

        public void setGiftCertificatePaidTotal(String giftCertificatePaidTotal) {
            this.giftCertificatePaidTotal = giftCertificatePaidTotal;
        }

        public String getShopPointPaidTotal() {
            return shopPointPaidTotal;
        }

        public void setShopPointPaidTotal(String shopPointPaidTotal) {
            this.shopPointPaidTotal = shopPointPaidTotal;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
