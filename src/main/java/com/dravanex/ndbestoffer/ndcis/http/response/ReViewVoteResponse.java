/*
 * Holds five strings, result, resultStr, productReviewId, usefulCount and unusefulCount, behind
 * plain accessors; all start null and are stored as given.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class ReViewVoteResponse {

    /**
     * No code here links result to resultStr, so setting one leaves the other unchanged.
     */
    private String result;
    private String productReviewId;
    /**
     * The counts are text, so incrementing or comparing them needs parsing first.
     */
    private String usefulCount;
    private String unusefulCount;
    private String resultStr;

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getProductReviewId() {
        return productReviewId;
    }

    public void setProductReviewId(String productReviewId) {
        this.productReviewId = productReviewId;
    }

    public String getUsefulCount() {
        return usefulCount;
    }

    public void setUsefulCount(String usefulCount) {
        this.usefulCount = usefulCount;
    }

    public String getUnusefulCount() {
        return unusefulCount;
    }

    public void setUnusefulCount(String unusefulCount) {
        this.unusefulCount = unusefulCount;
    }
}
