/*
 * Shows a product's reviews as rows with author, rating, time, message, first reply and vote
 * count, and lets the user open a review's reply screen or vote the review useful. setdata and
 * alldata manage the backing list, and setMsgPar supplies the product name and id that the click
 * handlers pass on. onBindViewHolderL fills each GoodsViewHolder and attaches three click
 * listeners per row. A vote is posted as a ReViewVoteAction through HttpManager when a user is
 * logged in; otherwise the hosting GoodsDetailActivity is sent to LoginActivity.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ReViewVoteAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.Commandreponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReViewVoteResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.CommndsReplyActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.GoodsDetailActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.LoginActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommandAdapter extends AFRelAdapter {
    /**
     * After setdata this is the caller's own list, so later changes on either side show up in the
     * rows.
     */
    private List<Commandreponse.ReviewListBean> data = new ArrayList<>();
    /**
     * The vote handler casts this to GoodsDetailActivity when no user is logged in, so the adapter
     * must be created from that activity for that path to work.
     */
    private Context context;
    private onItemClickListener listener;
    private String goodsName;
    private String productId;


    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public GoodsCommandAdapter(FragmentActivity context) {
        this.context = context;
    }


    /**
     * Empties the current list unless it is the one passed in, then adopts the caller's list as the
     * backing store. Later alldata calls append to that same list.
     */
    public void setdata(List<Commandreponse.ReviewListBean> data) {
        if (this.data != data) {
            this.data.clear();
        }
        this.data = data;
        notifyDataSetChanged();
    }

    public void alldata(List<Commandreponse.ReviewListBean> data) {
        // Appends to whatever list setdata adopted, so the caller's list grows too; with no
        // earlier setdata it appends to the initial empty list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Call before any row is clicked: both values go into the reply-screen extras and are null
     * until set.
     */
    public void setMsgPar(String goodsName,String productId ) {
        this.productId =productId;
        this.goodsName =goodsName;
    }

    public class GoodsViewHolder extends ViewHolder {
        @BindView(R.id.command)
        LinearLayout command;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.tv_reviewTime)
        TextView tvReviewTime;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_replyContent)
        TextView tvReplyContent;
        @BindView(R.id.tv_look_evaluation_detail)
        TextView tvLookEvaluationDetail;
        @BindView(R.id.tv_replyTime)
        TextView tvReplyTime;
        @BindView(R.id.tv_replyCount)
        TextView tvReplyCount;
        @BindView(R.id.ll_look_evaluation_detail)
        LinearLayout llLookEvaluationDetail;
        @BindView(R.id.tv_usefulCount)
        TextView tvUsefulCount;
        @BindView(R.id.ll_usefulCount)
        LinearLayout llUsefulCount;
        @BindView(R.id.commandlist)
        LinearLayout commandlist;
        @BindView(R.id.sanjiaohao)
        LinearLayout sanjiaohao;
        @BindView(R.id.lineleft)
        LinearLayout lineleft;

        /**
         * ButterKnife.bind fills every annotated field here, so the views are ready before
         * onBindViewHolderL runs.
         */
        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCountTotal() {
        return data.size();
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // Every row uses the same layout, so a single view type is reported.
        return 0;
    }

    @Override
    public AFRelAdapter.ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View v;
        // attachToRoot is false, so the parent's layout params are applied while attaching the row
        // is left to the caller.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodscommandlayout, parent, false);
        return new GoodsViewHolder(v);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int position) {
        if (holder instanceof GoodsViewHolder) {
            final GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            if (data != null) {
                // replyCount arrives as a string and is parsed here, so a non-numeric value throws
                // NumberFormatException. For "3" the reply area and its pointer view show; for "0"
                // or less both are gone.
                if (Integer.parseInt(data.get(position).getReplyCount()) > 0) {
                    goodsViewHolder.commandlist.setVisibility(View.VISIBLE);
                    goodsViewHolder.sanjiaohao.setVisibility(View.VISIBLE);
                } else {
                    goodsViewHolder.commandlist.setVisibility(View.GONE);
                    goodsViewHolder.sanjiaohao.setVisibility(View.GONE);
                }

                goodsViewHolder.tvUserName.setText(data.get(position).getUserName());
                goodsViewHolder.tvMessage.setText(data.get(position).getMessage());
                goodsViewHolder.tvReviewTime.setText(data.get(position).getReviewTime());
                // Only the first reply is previewed. The empty branch clears both texts so a
                // recycled holder doesn't keep an earlier review's reply.
                if (data.get(position).getReplyList().size() > 0) {
                    goodsViewHolder.tvReplyContent.setText(data.get(position).getReplyList().get(0).getReplyContent());
                    goodsViewHolder.tvReplyTime.setText(data.get(position).getReplyList().get(0).getReviewTime());
                } else {
                    goodsViewHolder.tvReplyContent.setText("");
                    goodsViewHolder.tvReplyTime.setText("");
                }
                // This shows the size of the reply list that came with the review, while
                // tvReplyCount shows the replyCount string, so the two numbers can differ.
                goodsViewHolder.tvLookEvaluationDetail.setText("" + data.get(position).getReplyList().size());
                goodsViewHolder.tvReplyCount.setText(data.get(position).getReplyCount());
                goodsViewHolder.tvUsefulCount.setText(data.get(position).getUsefulCount());
                // The tag records which review this holder currently shows; the vote callback
                // compares against it by reference.
                goodsViewHolder.tvUsefulCount.setTag(data.get(position));

                // reviewScore is parsed as a float, so "4.5" gives four and a half stars and a
                // non-numeric score throws.
                goodsViewHolder.ratingBar.setRating(Float.parseFloat(data.get(position).getReviewScore()));

                goodsViewHolder.llLookEvaluationDetail.setOnClickListener(new View.OnClickListener() {
                    // Listeners are replaced on every bind and call data.get(position) when
                    // clicked, so they use whatever review sits at that position in the current
                    // list. The useful count is read from the displayed text, so it includes a
                    // count updated by a vote on this row.
                    @Override
                    public void onClick(View v) {
                        // 跳转到商品评价详情
                        IntentUtils.getoReply(context,data.get(position).getReviewScore(),data.get(position).getMessage(),
                                data.get(position).getUserName(),goodsName,productId,goodsViewHolder.tvUsefulCount.getText().toString(),data.get(position).getProductReviewId(),"xx",data.get(position).getReviewTime());

                    }
                });
                goodsViewHolder.lineleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the reply screen directly with the same review details as the
                        // handler above, without the review time and the fixed "xx" argument.
                        context.startActivity(new Intent(context,CommndsReplyActivity.class)
                                .putExtra("productviewstart",data.get(position).getReviewScore())
                                .putExtra("productviewname_msg",data.get(position).getMessage())
                                .putExtra("productviewname",data.get(position).getUserName())
                                .putExtra("productname",goodsName)
                                .putExtra("goodsdetailid",productId)
                                .putExtra("productuserfulcode",goodsViewHolder.tvUsefulCount.getText().toString())
                                .putExtra("productReviewId",data.get(position).getProductReviewId())
                        );
                    }
                });
                // 点赞
                goodsViewHolder.llUsefulCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged-in users vote right away. Others get a toast and are sent to
                        // LoginActivity with request code 13 and the GOODSCOMMAND flag, and that
                        // cast requires the context to be a GoodsDetailActivity.
                        if (APPManager.getInstance().isLogin()) {
                            // 已登录
                            final Commandreponse.ReviewListBean votedReview = data.get(position);
                            ReViewVoteAction action = new ReViewVoteAction();
                            action.setProductReviewId(data.get(position).getProductReviewId());
                            // getCurrentUser is only reached after isLogin has returned true.
                            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                            HttpManager.getInstance().doActionPost(context, action, new GCallBack<ReViewVoteResponse>() {
                                @Override
                                public void onResult(ReViewVoteResponse response) {
                                    SystemUtil.Toast(context, response.getResultStr());
                                    // The toast always shows, but the count only changes when the
                                    // result is "1" and the holder still shows the voted review.
                                    // If review A's row is scrolled away and rebound to review B
                                    // before the reply arrives, the tag is B, the test fails and
                                    // B's count is left alone.
                                    if (response.getResult().equals("1") && goodsViewHolder.tvUsefulCount.getTag() == votedReview) {
                                        goodsViewHolder.tvUsefulCount.setText(response.getUsefulCount());
                                    }
                                }
                            });
                        } else {
                            // 去登陆
                            SystemUtil.Toast(context, context.getResources().getString(R.string.tologin));
                            ((GoodsDetailActivity) context).startActivityForResult(new Intent((GoodsDetailActivity) context, LoginActivity.class)
                                    .putExtra("goodsdetailsflag", "GOODSCOMMAND"), 13);
                        }
                    }
                });
            }
        }
    }

    /**
     * Callback type stored by setListener; an implementer supplies refreshData.
     */
    public interface onItemClickListener {
        void refreshData();
    }
}
