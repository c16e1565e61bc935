/*
 * Holds four review-related counts as ints, each returned exactly as set.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class CommentQuantityResponse {

    /**
     * productReview : 0
     * viewMyReview : 0
     * viewVotedReview : 0
     * viewMyReviewReply : 0
     */

    private int productReview;
    /**
     * All four counters are primitive ints, so any one never set reads 0, the same value the
     * sample shows for each. The fields are declared in a different order from the sample, with
     * viewMyReviewReply ahead of viewVotedReview.
     */
    private int viewMyReview;
    private int viewMyReviewReply;
    private int viewVotedReview;

    public int getProductReview() {
        return productReview;
    }

    public void setProductReview(int productReview) {
        this.productReview = productReview;
    }

    public int getViewMyReview() {
        return viewMyReview;
    }

    public void setViewMyReview(int viewMyReview) {
        this.viewMyReview = viewMyReview;
    }

    public int getViewMyReviewReply() {
        return viewMyReviewReply;
    }

    public void setViewMyReviewReply(int viewMyReviewReply) {
        this.viewMyReviewReply = viewMyReviewReply;
    }

    public int getViewVotedReview() {
        return viewVotedReview;
    }

    public void setViewVotedReview(int viewVotedReview) {
        this.viewVotedReview = viewVotedReview;
    }
}
