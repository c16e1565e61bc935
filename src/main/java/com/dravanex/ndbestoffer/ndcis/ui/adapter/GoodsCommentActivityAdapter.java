/*
 * Shows product reviews in a RecyclerView, one item_reviews_comment_view row per entry. The owning
 * screen supplies the list through setData, which adopts it and redraws every row, and registers a
 * listener through setListener. onBindViewHolder fills each row from the entry at its position and
 * shows the first reply when there is one. It sends taps on the detail text, the detail row and
 * the useful-count row to the listener, together with the tapped view id and the row position. The
 * handlers call the listener directly, so it must be set before rows can be tapped.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.ReviewsCommentsReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.GoodsCommandActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentActivityAdapter extends RecyclerView.Adapter<GoodsCommentActivityAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData runs. After setData this
     * field holds the caller's list object itself, since setData assigns the reference.
     */
    private List<ReviewsCommentsReponse.ReviewListBean> mReviewListBean = new ArrayList<>();
    private GoodsCommentActivityAdapterListener listener;

    public GoodsCommentActivityAdapter(GoodsCommandActivity context) {
        this.context = context;
    }

    public void setListener(GoodsCommentActivityAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reviews_comment_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (mReviewListBean == null || mReviewListBean.size() == 0) {
            return;
        } else {
            holder.tv_userName.setText(mReviewListBean.get(position).getUserName());
            // The score arrives as text and is parsed to a float for the rating bar, so "4.5"
            // gives a rating of 4.5. Text that is not a number throws NumberFormatException during
            // binding.
            holder.rsv_rating.setRating(Float.parseFloat(mReviewListBean.get(position).getReviewScore()));
            // Keeps only the text before the first space, so a timestamp written as a date, a
            // space and a clock time shows just the date. Text without a space is shown whole.
            String[] reviewTime = mReviewListBean.get(position).getReviewTime().split(" ");
            holder.tv_reviewTime.setText(reviewTime[0]);
            holder.tv_message.setText(mReviewListBean.get(position).getMessage());
            holder.tv_replyCount.setText(mReviewListBean.get(position).getReplyCount());
            holder.tv_usefulCount.setText(mReviewListBean.get(position).getUsefulCount());

            // Only the first reply is shown, and any later replies are ignored. Rows without
            // replies hide the block with GONE, so a recycled holder does not keep the reply from
            // the row it showed before.
            if (mReviewListBean.get(position).getReplyList() != null && mReviewListBean.get(position).getReplyList().size() > 0) {
                holder.ll_repaly.setVisibility(View.VISIBLE);
                holder.tv_replyContent.setText(mReviewListBean.get(position).getReplyList().get(0).getReplyContent());
                String[] replyTime = mReviewListBean.get(position).getReplyList().get(0).getReviewTime().split(" ");
                holder.tv_replyTime.setText(replyTime[0]);
            } else {
                holder.ll_repaly.setVisibility(View.GONE);
            }

            // position is captured at bind time. All three handlers are replaced on every bind, so
            // a recycled holder reports its current position. The view id passed to the listener
            // tells it which of the three targets was tapped.
            holder.tvLookEvaluationDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getItem(v.getId(), position);
                }
            });

            holder.llLookEvaluationDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getItem(v.getId(), position);
                }
            });

            holder.ll_usefulCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getItem(v.getId(), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mReviewListBean.size();
    }

    /**
     * The old list is cleared only when a different list object arrives; the new one is then
     * adopted by reference and every row is redrawn. Passing the same list again skips the clear
     * and only refreshes.
     */
    public void setData(List<ReviewsCommentsReponse.ReviewListBean> mReviewListBean) {
        if (this.mReviewListBean != mReviewListBean) {
            this.mReviewListBean.clear();
        }
        this.mReviewListBean = mReviewListBean;
        notifyDataSetChanged();
    }

    /**
     * Looks up every row widget once per holder, so binding only has to set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_userName;
        private TextView tv_reviewTime;
        private TextView tv_replyCount;
        private TextView tv_usefulCount;
        private TextView tv_message;
        private TextView tv_replyContent;
        private TextView tv_replyTime;
        private RatingBar rsv_rating;
        private LinearLayout ll_repaly,ll_usefulCount;
        private TextView tvLookEvaluationDetail;
        private LinearLayout llLookEvaluationDetail;

        public ViewHolder(View view) {
            super(view);
            tv_userName = (TextView) view.findViewById(R.id.tv_userName);
            tv_reviewTime = (TextView) view.findViewById(R.id.tv_reviewTime);
            tv_replyCount = (TextView) view.findViewById(R.id.tv_replyCount);
            tv_usefulCount = (TextView) view.findViewById(R.id.tv_usefulCount);
            tv_message = (TextView) view.findViewById(R.id.tv_message);
            tv_replyContent = (TextView) view.findViewById(R.id.tv_replyContent);
            tv_replyTime = (TextView) view.findViewById(R.id.tv_replyTime);
            rsv_rating = (RatingBar) view.findViewById(R.id.rsv_rating);
            ll_repaly = (LinearLayout) view.findViewById(R.id.ll_repaly);
            tvLookEvaluationDetail = (TextView) view.findViewById(R.id.tv_look_evaluation_detail);
            llLookEvaluationDetail = (LinearLayout) view.findViewById(R.id.ll_look_evaluation_detail);
            ll_usefulCount = (LinearLayout) view.findViewById(R.id.ll_usefulCount);
        }
    }


    /**
     * Callback for row taps. returnId is the id of the tapped view: tv_look_evaluation_detail,
     * ll_look_evaluation_detail or ll_usefulCount. pos is the adapter position captured when the
     * row was bound.
     */
    public interface GoodsCommentActivityAdapterListener {

        void getItem(int returnId, int pos);


    }
}
