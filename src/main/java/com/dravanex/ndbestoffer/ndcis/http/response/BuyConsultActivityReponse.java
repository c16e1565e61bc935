/*
 * Models the my-consultations reply as nested beans: productReviewList holds one row per product,
 * each row holds a count and one ConsultListBean, and that consult holds its replies as ReplysBean
 * entries. Apart from consultId, the numbers arrive as Strings, so code that needs numbers must
 * parse them.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 我的咨询（productReview.html?doAction=getConsults，分页）的返回。
 */
public class BuyConsultActivityReponse {

    private List<ProductReviewListBean> productReviewList;

    public List<ProductReviewListBean> getProductReviewList() {
        return productReviewList;
    }

    public void setProductReviewList(List<ProductReviewListBean> productReviewList) {
        this.productReviewList = productReviewList;
    }

    /**
     * 一行：该商品的咨询数和一条咨询。consultList 是单个对象，不是列表。
     */
    public static class ProductReviewListBean {

        /**
         * counts is a String, and Integer.parseInt throws NumberFormatException on null or on text
         * that is not digits, so check it before converting.
         */
        private String counts;
        /**
         * This is declared as an object, so if the JSON holds an array here, Gson fails with a
         * JsonSyntaxException (expected BEGIN_OBJECT but was BEGIN_ARRAY) instead of parsing.
         */
        private ConsultListBean consultList;

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }

        public ConsultListBean getConsultList() {
            return consultList;
        }

        public void setConsultList(ConsultListBean consultList) {
            this.consultList = consultList;
        }

        public static class ConsultListBean {

            /**
             * This is the only int field in this file, and a missing key leaves it 0.
             */
            private int consultId;
            private String productId;
            private String productName;
            /**
             * imageUrl is carried as given, and no base address is added here.
             */
            private String imageUrl;
            private String message;
            private String createTime;
            /**
             * satisfiedCount is text like counts, for example "3" rather than 3.
             */
            private String satisfiedCount;
            /**
             * This is null when the JSON has no replys key and an empty list for [].
             */
            private List<ReplysBean> replys;

            public int getConsultId() {
                return consultId;
            }

            public void setConsultId(int consultId) {
                this.consultId = consultId;
            }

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

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSatisfiedCount() {
                return satisfiedCount;
            }

            public void setSatisfiedCount(String satisfiedCount) {
                this.satisfiedCount = satisfiedCount;
            }

            public List<ReplysBean> getReplys() {
                return replys;
            }

            public void setReplys(List<ReplysBean> replys) {
                this.replys = replys;
            }

            /**
             * A reply keeps only its message, and any other keys in the JSON object are ignored
             * during parsing.
             */
            public static class ReplysBean {

                private String message;

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }
        }
    }
}
