/*
 * Lists product consultations, each row showing the product image and name, the question, the
 * first reply, the creation time, the satisfied count and a count. Each row wires three tap areas.
 * Two of them report the product id and position to the host listener. The third posts a
 * ReplyVoteAction for the current user and that consult; a result of "1" shows a success toast and
 * asks the listener to refresh, and "2" shows a different toast. setResult replaces the list, and
 * addResult appends to it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ReplyVoteAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.BuyConsultActivityReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReplyVotereponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.BuyConsultActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyConsultActivityAdapter extends AFRelAdapter {


    /**
     * Called from the click handlers and the vote callback without a null check, so it must be set
     * through setListener before any row can be tapped.
     */
    private BuyConsultActivityAdapterListener listener;
    private Context context;
    /**
     * Starts empty; after setResult it is the caller's list itself, and addResult appends into
     * that same list.
     */
    private List<BuyConsultActivityReponse.ProductReviewListBean> mProductReviewListBean = new ArrayList<>();
    /**
     * name and pic hold only the values of the row most recently bound; they serve as temporaries
     * inside onBindViewHolderL.
     */
    private String name;
    private String pic;

    /**
     * The activity is kept only as a Context, used for image loading, strings, toasts and the vote
     * request.
     */
    public BuyConsultActivityAdapter(BuyConsultActivity cnt) {
        this.context = cnt;
    }

    public void setListener(BuyConsultActivityAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCountTotal() {
        return mProductReviewListBean.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_consult, parent, false);

        return new BuyConsultActivityHolder(view);

    }

    /**
     * The previous list, if it is a different one, is emptied in place before the caller's list is
     * kept, so a list passed earlier ends up empty.
     */
    public void setResult(List<BuyConsultActivityReponse.ProductReviewListBean> mProductReviewListBean) {
        if (this.mProductReviewListBean != mProductReviewListBean) {
            this.mProductReviewListBean.clear();
        }
        this.mProductReviewListBean = mProductReviewListBean;
        notifyDataSetChanged();
    }

    public void addResult(List<BuyConsultActivityReponse.ProductReviewListBean> mProductReviewListBean) {

        // Appends into the current list; if that list came from setResult, the caller's list grows
        // as well.
        this.mProductReviewListBean.addAll(mProductReviewListBean);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int pos) {

        if (holder instanceof BuyConsultActivityHolder) {
            BuyConsultActivityHolder h = (BuyConsultActivityHolder) holder;


            // With an empty list, nothing in the row is touched.
            if (mProductReviewListBean.size() > 0) {


                // Rows whose consult list is null are cleared and get no click handlers, so a
                // recycled row shows nothing from its previous item.
                if (mProductReviewListBean.get(pos).getConsultList() != null) {

                    name = mProductReviewListBean.get(pos).getConsultList().getProductName();
                    pic = mProductReviewListBean.get(pos).getConsultList().getImageUrl();
                    ImageUtils.showimageProductList(context, pic, h.ivOrderPic);
                    h.tvOrderName.setText(name);
                    h.tvQuestion.setText(mProductReviewListBean.get(pos).getConsultList().getMessage());

                    // The answer area shows only the first reply's message, and only when the
                    // reply list exists and has at least one entry; otherwise it is hidden so a
                    // recycled row keeps no old answer.
                    if (mProductReviewListBean.get(pos).getConsultList().getReplys() != null && !"".equals(mProductReviewListBean.get(pos).getConsultList().getReplys())) {
                        if (mProductReviewListBean.get(pos).getConsultList().getReplys().size()!=0){
                            h.llAnswer.setVisibility(View.VISIBLE);
                            h.tvAnswer.setText(mProductReviewListBean.get(pos).getConsultList().getReplys().get(0).getMessage());
                        }
                        else{
                            h.llAnswer.setVisibility(View.GONE);
                        }

                    } else {
                        h.llAnswer.setVisibility(View.GONE);

                    }

                    h.tvCreateTime.setText(mProductReviewListBean.get(pos).getConsultList().getCreateTime());
                    // Prefixing "" turns the number into text, for example 3 becomes "3".
                    h.tvSatisfiedCount.setText("" + mProductReviewListBean.get(pos).getConsultList().getSatisfiedCount());

                    // Both areas pass the tapped view's id, so one listener method can tell which
                    // area was tapped.
                    h.ll_toGoodDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            listener.getProductId(view.getId(), mProductReviewListBean.get(pos).getConsultList().getProductId(), pos);
                        }
                    });

                    h.llLookConsultDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            listener.getProductId(view.getId(), mProductReviewListBean.get(pos).getConsultList().getProductId(), pos);

                        }
                    });
                    // Voting needs a logged-in user, because getCurrentUser's result is used
                    // directly to get the user id.
                    h.llConsultVote.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ReplyVoteAction action = new ReplyVoteAction();
                            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                            // The consult id is sent as text, converted by concatenation with "".
                            action.setConsultId(mProductReviewListBean.get(pos).getConsultList().getConsultId() + "");
                            HttpManager.getInstance().doActionPost(context, action, new GCallBack<ReplyVotereponse>() {
                                @Override
                                public void onResult(ReplyVotereponse replyVotereponse) {

                                    // Only the results "1" and "2" give feedback; any other result
                                    // leaves the screen unchanged.
                                    if (replyVotereponse.getResult().equals("1")) {

                                        SystemUtil.Toast(context, context.getResources().getString(R.string.textView_ndclassify_dianzansuccess));

                                        // Only a successful vote asks the host to refresh, which
                                        // gives it a chance to reload the counts.
                                        listener.refresh();

                                    } else if (replyVotereponse.getResult().equals("2")) {

                                        SystemUtil.Toast(context, context.getResources().getString(R.string.textView_ndclassify_noredianzan));

                                    }


                                }
                            });

                        }
                    });


                } else {
                    h.ivOrderPic.setImageDrawable(null);
                    h.tvOrderName.setText("");
                    h.tvQuestion.setText("");
                    h.tvAnswer.setText("");
                    h.llAnswer.setVisibility(View.GONE);
                    h.tvCreateTime.setText("");
                    h.tvSatisfiedCount.setText("");
                    h.ll_toGoodDetail.setOnClickListener(null);
                    h.llLookConsultDetail.setOnClickListener(null);
                    h.llConsultVote.setOnClickListener(null);
                }
                // tvCount is set for every row, whether or not its consult list was null.
                if (!EmptyUtils.isEmpty(mProductReviewListBean.get(pos).getCounts() + "")) {

                    h.tvCount.setText(mProductReviewListBean.get(pos).getCounts() + "");

                } else {

                    h.tvCount.setText(EmptyUtils.getNullString());

                }

            }

        }
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // A single view type, so every row is a BuyConsultActivityHolder.
        return 0;
    }


    /**
     * Host callbacks. getProductId receives the tapped view's id, the product id and the row
     * position; refresh follows a successful vote.
     */
    public interface BuyConsultActivityAdapterListener {
        void getProductId(int id, String productId, int pos);

        void refresh();

    }

    /**
     * Unlike the ButterKnife holders, it looks up its views with findViewById once per holder; the
     * same views are reused each time the row is rebound.
     */
    public class BuyConsultActivityHolder extends ViewHolder {


        private LinearLayout ll_toGoodDetail;
        private LinearLayout llLookConsultDetail;
        private ImageView ivOrderPic;
        private TextView tvOrderName, tvCount, tvQuestion, tvAnswer, tvCreateTime, tvSatisfiedCount;
        private LinearLayout llAnswer;
        private LinearLayout root;
        private LinearLayout llConsultVote;

        public BuyConsultActivityHolder(View view) {
            super(view);


            // Each cast assumes item_buy_consult has a view of that type with this id; a wrong
            // type throws ClassCastException when the holder is created, and a missing id leaves
            // the field null until bind time.
            ll_toGoodDetail = (LinearLayout) view.findViewById(R.id.ll_toGoodDetail);
            llLookConsultDetail = (LinearLayout) view.findViewById(R.id.ll_look_consult_detail);
            ivOrderPic = (ImageView) view.findViewById(R.id.iv_order_pic);
            tvOrderName = (TextView) view.findViewById(R.id.tv_order_name);
            tvQuestion = (TextView) view.findViewById(R.id.tv_question);
            tvAnswer = (TextView) view.findViewById(R.id.tv_answer);

            tvCount = (TextView) view.findViewById(R.id.tv_count);
            tvCreateTime = (TextView) view.findViewById(R.id.tv_create_time);
            tvSatisfiedCount = (TextView) view.findViewById(R.id.tv_satisfiedCount);
            llAnswer = (LinearLayout) view.findViewById(R.id.ll_answer);
            llConsultVote = (LinearLayout) view.findViewById(R.id.ll_consultVote);


        }
    }
}
