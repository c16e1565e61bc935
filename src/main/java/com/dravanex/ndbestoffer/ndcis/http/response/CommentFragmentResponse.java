/*
 * Carries a list of product reviews for display. Each entry pairs a ProductBean with a
 * ProductReviewBean, and each review holds its own list of replies. Every class in the tree
 * implements Serializable, so an instance can go through Java serialization as long as the List
 * objects placed in it are serializable too. Values pass through setters and getters unchanged,
 * and getters return the stored references, so edits made through them reach this object.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.io.Serializable;
import java.util.List;

public class CommentFragmentResponse implements Serializable {

    /**
     * Null until setProductReviewList is called, with no empty default, so callers must check
     * before iterating.
     */
    private List<ProductReviewListBean> productReviewList;

    public List<ProductReviewListBean> getProductReviewList() {
        return productReviewList;
    }

    public void setProductReviewList(List<ProductReviewListBean> productReviewList) {
        this.productReviewList = productReviewList;
    }

    /**
     * One list entry. product and productReview are independent fields, and either may be null
     * while the other is set.
     */
    public static class ProductReviewListBean implements Serializable {

        /**
         * productId : 100006
         * productName : 得力（deli）34834 速干签字笔中性笔 0.5mm 黑色 12支/盒
         * mediaUrl :
         * minOrder : 12
         * oldPrice : 0.00
         * price : 0.00
         * buyCount :
         * productSkuCode : 37635900
         * reviewScore : 5
         * reviewCount : 1
         * hotSales : 0
         * newSales : 1000
         */

        private ProductBean product;
        /**
         * 这个是用于写评论
         * productReviewId : 12
         * message : 好 好 好 好 好
         * userName :
         * reviewTime : 2016-02-18 10:55:55
         * replyList : [{"replyUser":"dddd","replyreplyContentUser":"ffff","reviewTime":"2016-06-01"}]
         * reviewScore : 5
         * usefulCount : 1
         * replyCount : 2
         */

        private ProductReviewBean productReview;

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public ProductReviewBean getProductReview() {
            return productReview;
        }

        public void setProductReview(ProductReviewBean productReview) {
            this.productReview = productReview;
        }

        public static class ProductBean implements Serializable {
            /**
             * Every value here is a String, productId too (the catalog's ids are text): minOrder
             * "12", price "0.00" (two decimals), productSkuCode "37635900". Parse them before doing
             * any arithmetic.
             */
            private String productId;
            private String productName;
            /**
             * Empty in the sample, so test for an empty string as well as null before treating it
             * as an address to load.
             */
            private String mediaUrl;
            private String minOrder;
            private String oldPrice;
            private String price;
            /**
             * Empty text in the sample. Integer.parseInt("") throws NumberFormatException, so
             * check for empty before parsing.
             */
            private String buyCount;
            private String productSkuCode;
            /**
             * Separate from ProductReviewBean.reviewScore, and no code here links the two values.
             */
            private String reviewScore;
            private String reviewCount;
            private String hotSales;
            private String newSales;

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

            public String getMediaUrl() {
                return mediaUrl;
            }

            public void setMediaUrl(String mediaUrl) {
                this.mediaUrl = mediaUrl;
            }

            public String getMinOrder() {
                return minOrder;
            }

            public void setMinOrder(String minOrder) {
                this.minOrder = minOrder;
            }

            public String getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(String oldPrice) {
                this.oldPrice = oldPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(String buyCount) {
                this.buyCount = buyCount;
            }

            public String getProductSkuCode() {
                return productSkuCode;
            }

            public void setProductSkuCode(String productSkuCode) {
                this.productSkuCode = productSkuCode;
            }

            public String getReviewScore() {
                return reviewScore;
            }

            public void setReviewScore(String reviewScore) {
                this.reviewScore = reviewScore;
            }

            public String getReviewCount() {
                return reviewCount;
            }

            public void setReviewCount(String reviewCount) {
                this.reviewCount = reviewCount;
            }

            public String getHotSales() {
                return hotSales;
            }

            public void setHotSales(String hotSales) {
                this.hotSales = hotSales;
            }

            public String getNewSales() {
                return newSales;
            }

            public void setNewSales(String newSales) {
                this.newSales = newSales;
            }
        }

        /**
         * One review with its reply thread. productReviewId is the only int field, while
         * reviewScore, usefulCount and replyCount are Strings that need parsing before numeric
         * comparison.
         */
        public static class ProductReviewBean implements Serializable {
            /**
             * Primitive int, so a review never given an id reports 0.
             */
            private int productReviewId;
            private String message;
            private String userName;
            /**
             * Plain text in a year-month-day hour:minute:second form in the sample. It is never
             * parsed into a date type here.
             */
            private String reviewTime;
            private String reviewScore;
            private String usefulCount;
            /**
             * Stored apart from replyList, and nothing keeps it equal to replyList.size(), so use
             * the list itself when the actual number of attached replies matters.
             */
            private String replyCount;
            /**
             * replyUser : dddd
             * replyreplyContentUser : ffff
             * reviewTime : 2016-06-01
             */

            private List<ReplyListBean> replyList;

            public int getProductReviewId() {
                return productReviewId;
            }

            public void setProductReviewId(int productReviewId) {
                this.productReviewId = productReviewId;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getReviewTime() {
                return reviewTime;
            }

            public void setReviewTime(String reviewTime) {
                this.reviewTime = reviewTime;
            }

            /**
             * Returns the stored list itself, or null when no replies were set. Changes made to it
             * show up in this review.
             */
            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public void setReplyList(List<ReplyListBean> replyList) {
                this.replyList = replyList;
            }

            public String getReviewScore() {
                return reviewScore;
            }

            public void setReviewScore(String reviewScore) {
                this.reviewScore = reviewScore;
            }

            public String getUsefulCount() {
                return usefulCount;
            }

            public void setUsefulCount(String usefulCount) {
                this.usefulCount = usefulCount;
            }

            public String getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(String replyCount) {
                this.replyCount = replyCount;
            }

            /**
             * One reply to a review, with a replyUser, a replyreplyContentUser and a reviewTime
             * string, all null until set. The sample's reviewTime here has only a date part,
             * unlike the review's.
             */
            public static class ReplyListBean implements Serializable {
                private String replyUser;
                private String replyreplyContentUser;
                private String reviewTime;

                public String getReplyUser() {
                    return replyUser;
                }

                public void setReplyUser(String replyUser) {
                    this.replyUser = replyUser;
                }

                public String getReplyreplyContentUser() {
                    return replyreplyContentUser;
                }

                public void setReplyreplyContentUser(String replyreplyContentUser) {
                    this.replyreplyContentUser = replyreplyContentUser;
                }

                public String getReviewTime() {
                    return reviewTime;
                }

                public void setReviewTime(String reviewTime) {
                    this.reviewTime = reviewTime;
                }
            }
        }
    }
}
