/*
 * Lists products that are waiting for a review, through the AFRelAdapter hooks. Each row shows the
 * product image, the product name and the product's review count. setResult adopts the caller's
 * list as the backing list, clearing the previous list only when it is a different object.
 * addResult appends to whichever list is current. Three areas forward taps to the listener: the
 * product image, the publish icon and the look-comment area. Each sends its own view id together
 * with the bound position, so one listener method serves all three, and setListener must be called
 * before any tap.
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

public class CommentWaitFragmentAdapter extends AFRelAdapter {
    private List<CommentFragmentResponse.ProductReviewListBean> mProductReviewListBean = new ArrayList<>();
    private Context context;
    /**
     * Overwritten on every bind, so it holds the name of the row bound last.
     */
    private String productName;
    private CommentAdapterListener listener;

    public CommentWaitFragmentAdapter(FragmentActivity activity) {
        context = activity;
    }

    public void setListener(CommentAdapterListener listener) {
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
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_wait_comment_view, parent, false);
        return new CommentFragmentAdapterHolder(root);
    }

    public void setResult(List<CommentFragmentResponse.ProductReviewListBean> body) {
        // Skip the clear when the same list is passed again; otherwise the data being installed
        // would be emptied.
        if (this.mProductReviewListBean != body) {
            this.mProductReviewListBean.clear();
        }
        this.mProductReviewListBean = body;
        notifyDataSetChanged();
    }

    public void addResult(List<CommentFragmentResponse.ProductReviewListBean> body) {
        mProductReviewListBean.addAll(body);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderL(ViewHolder h, final int pos) {
        if (h instanceof CommentFragmentAdapterHolder) {
            final CommentFragmentAdapterHolder holder = (CommentFragmentAdapterHolder) h;
            // Rows are filled only while the list exists and has entries.
            if (mProductReviewListBean != null && mProductReviewListBean.size() != 0) {
                productName = mProductReviewListBean.get(pos).getProduct().getProductName();
                ImageUtils.showimageProductList(context, mProductReviewListBean.get(pos).getProduct().getMediaUrl(), holder.ivCartOrderPic);

                holder.tvOrderName.setText(productName);
                holder.tv_number.setText(mProductReviewListBean.get(pos).getProduct().getReviewCount());
                // Every listener captures pos from this bind. The tapped view's id is either
                // R.id.iv_cart_order_pic, R.id.tv_publishe_comment or R.id.ll_look_comment.
                holder.ivCartOrderPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.getCommentId(v.getId(), pos);
                    }
                });
                holder.tvPublisheComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

    public interface CommentAdapterListener {
        void getCommentId(int vId, int pos);
    }

    /**
     * Looks views up by id once per holder, so binds only set their contents. The publish control
     * is an ImageView despite its tv prefix.
     */
    public class CommentFragmentAdapterHolder extends ViewHolder {
        private ImageView ivCartOrderPic;
        private TextView tvOrderName;
        private TextView tvReplyCount;
        private ImageView tvPublisheComment;
        private LinearLayout llLookComment;
        private TextView tv_number;
        private LinearLayout llRoot;

        public CommentFragmentAdapterHolder(View v) {
            super(v);
            llRoot = (LinearLayout) v.findViewById(R.id.root);
            ivCartOrderPic = (ImageView) v.findViewById(R.id.iv_cart_order_pic);
            tvOrderName = (TextView) v.findViewById(R.id.tv_order_name);
            tvReplyCount = (TextView) v.findViewById(R.id.tv_replyCount);
            tv_number = (TextView) v.findViewById(R.id.tv_number);
            tvPublisheComment=(ImageView) v.findViewById(R.id.tv_publishe_comment);
            llLookComment = (LinearLayout) v.findViewById(R.id.ll_look_comment);
        }
    }
}
