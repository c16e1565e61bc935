/*
 * Lists product reviews through the AFRelAdapter hooks. Each row shows the product image, product
 * name, review message, the review time up to its first space, and the reply count. setResult
 * adopts the caller's list as the backing list. addResult appends to whichever list is current.
 * Taps on the row root and on the look-comment area both go to the listener with the tapped view's
 * id and the bound position, so the listener tells the two areas apart by id. The string fields
 * are overwritten on every bind and hold the values of the row bound last.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.CommentFragmentResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentOthersFragmentAdapter extends AFRelAdapter {
    private List<CommentFragmentResponse.ProductReviewListBean> mProductReviewListBean = new ArrayList<>();
    private Context context;
    private CommentOthersFragmentAdapterListener listener;
    /**
     * Overwritten on every bind, so with recycling these values belong to the last row bound, not
     * to any row that is tapped later.
     */
    private String reviceScore;
    private String Msg;
    private String UserName;
    private String goodsName;
    private String productId;
    private String usefulCount;
    private String productReviewId;

    public CommentOthersFragmentAdapter(FragmentActivity activity) {
        context = activity;
    }

    public void setListener(CommentOthersFragmentAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewTypePosition(int position) {
        return 0;
    }

    @Override
    public int getItemCountTotal() {
        return mProductReviewListBean.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_others_comment_view, parent, false);
        return new CommentOthersFragmentAdapterHolder(root);
    }

    public void setResult(List<CommentFragmentResponse.ProductReviewListBean> body) {
        // Clear the old list only when it is a different object, so passing the current list again
        // does not empty it.
        if (this.mProductReviewListBean != body) {
            this.mProductReviewListBean.clear();
        }
        // The caller's list becomes the backing list, so addResult and any later change by the
        // caller act on it directly.
        this.mProductReviewListBean = body;
        notifyDataSetChanged();
    }

    public void addResult(List<CommentFragmentResponse.ProductReviewListBean> body) {
        mProductReviewListBean.addAll(body);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderL(ViewHolder h, final int pos) {
        if (h instanceof CommentOthersFragmentAdapterHolder) {
            final CommentOthersFragmentAdapterHolder holder = (CommentOthersFragmentAdapterHolder) h;
            // Rows are filled only while the list exists and has entries. Otherwise the holder
            // keeps whatever it showed before.
            if (mProductReviewListBean != null && mProductReviewListBean.size() != 0) {
                reviceScore = mProductReviewListBean.get(pos).getProduct().getReviewScore();
                Msg = mProductReviewListBean.get(pos).getProductReview().getMessage();
                UserName = mProductReviewListBean.get(pos).getProductReview().getUserName();
                goodsName = mProductReviewListBean.get(pos).getProduct().getProductName();
                // Concatenating with "" turns the id into text, so id 57 becomes "57".
                productId = mProductReviewListBean.get(pos).getProduct().getProductId() + "";
                usefulCount = mProductReviewListBean.get(pos).getProductReview().getUsefulCount();
                productReviewId = mProductReviewListBean.get(pos).getProductReview().getProductReviewId() + "";
                ImageUtils.showimageProductList(context, mProductReviewListBean.get(pos).getProduct().getMediaUrl(), holder.ivCartOrderPic);
                holder.tvOrderName.setText(goodsName);
                holder.tvCommentMessage.setText(Msg);
                // Only the part before the first space is shown, so "12 34" displays as "12".
                String[] s = mProductReviewListBean.get(pos).getProductReview().getReviewTime().split(" ");
                holder.tvCreateTime.setText(s[0]);
                holder.tvReplyCount.setText(mProductReviewListBean.get(pos).getProductReview().getReplyCount());
                // Both listeners capture pos from this bind, so a tap reports the position the row
                // had when it was last bound.
                holder.llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // v.getId() is R.id.root here and R.id.ll_look_comment below, which is how
                        // the listener tells the two taps apart.
                        listener.getCommentId(v.getId(), pos);
                    }
                });
                holder.llLookComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.getCommentId(v.getId(), pos);
                    }
                });

            }

        }
    }

    public interface CommentOthersFragmentAdapterListener {
        void getCommentId(int vId, int pos);
    }

    /**
     * Views are looked up once when the holder is created, so each bind only sets their contents.
     */
    public class CommentOthersFragmentAdapterHolder extends ViewHolder {
        private ImageView ivCartOrderPic;
        private TextView tvOrderName;
        private TextView tvCommentMessage;
        private TextView tvCreateTime;
        private LinearLayout llRoot;
        private LinearLayout llLookComment;
        private TextView tvReplyCount;

        public CommentOthersFragmentAdapterHolder(View v) {
            super(v);
            llRoot = (LinearLayout) v.findViewById(R.id.root);
            llLookComment = (LinearLayout) v.findViewById(R.id.ll_look_comment);
            ivCartOrderPic = (ImageView) v.findViewById(R.id.iv_cart_order_pic);
            tvOrderName = (TextView) v.findViewById(R.id.tv_order_name);
            tvCommentMessage = (TextView) v.findViewById(R.id.tv_comment_message);
            tvCreateTime = (TextView) v.findViewById(R.id.tv_createTime);
            tvReplyCount = (TextView) v.findViewById(R.id.tv_replyCount);
        }
    }
}
