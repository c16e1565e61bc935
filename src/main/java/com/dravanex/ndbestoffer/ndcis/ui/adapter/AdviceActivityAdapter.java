/*
 * Lists user feedback entries, each with a masked customer name, a time, a message and a nested
 * list of replies, on top of AFRelAdapter's footer handling. setResult swaps in a new set of
 * entries and addResult appends more, and both refresh the whole list. Each bind builds a fresh
 * AdviceReplyAdapter for the row's inner AFRecyclerView and gives it the row's replies when there
 * are any.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.AdviceActivityReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.AdviceActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AdviceActivityAdapter extends AFRelAdapter {


    private Context context;

    /**
     * After setResult this field refers to the caller's list itself, so addResult appends into
     * that same list object.
     */
    private List<AdviceActivityReponse.FeedbackListBean> mFeedbackListBean =new ArrayList<>();
    /**
     * Overwritten on every bind, so it only refers to the reply adapter of the row bound last.
     */
    private AdviceReplyAdapter mAdviceReplyAdapter;

    public  AdviceActivityAdapter(AdviceActivity context) {
        this.context = context;
    }

    @Override
    public int getItemCountTotal() {
        return mFeedbackListBean.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_advice_view, viewGroup, false);

        return new AdviceActivityHolder(view);
    }
    public class AdviceActivityHolder extends AFRelAdapter.ViewHolder{
        private TextView tv_userName,tv_createTime,tv_message;
        private LinearLayout ll_repay;
        private TextView tv_replays_message,tv_replays_createTime;
        private AFRecyclerView afrecyclerviw;
        public AdviceActivityHolder(View view) {
            super(view);
        tv_userName= (TextView) view.findViewById(R.id.tv_userName);
        tv_createTime=(TextView) view.findViewById(R.id.tv_createTime);
        tv_message=(TextView) view.findViewById(R.id.tv_message);
        ll_repay= (LinearLayout) view.findViewById(R.id.ll_repay);
        tv_replays_message=(TextView) view.findViewById(R.id.tv_replays_message);
        tv_replays_createTime=(TextView) view.findViewById(R.id.tv_replays_createTime);
            afrecyclerviw = (AFRecyclerView) view.findViewById(R.id.afrecyclerviw);
        }
    }
    public void setResult(List<AdviceActivityReponse.FeedbackListBean> mFeedbackListBean) {
       // The clear is skipped when the same list is passed back, because clearing it then would
       // wipe the data just supplied.
       if (this.mFeedbackListBean != mFeedbackListBean) {
           this.mFeedbackListBean.clear();
       }
        this.mFeedbackListBean=mFeedbackListBean;
        notifyDataSetChanged();

    }
    public void addResult(List<AdviceActivityReponse.FeedbackListBean> mFeedbackListBean) {
        this.mFeedbackListBean.addAll(mFeedbackListBean);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, int i) {
        // Only AdviceActivityHolder rows are filled here; while the footer is on, AFRelAdapter
        // binds FootViewHolder itself and never passes it here.
        if (holder instanceof AdviceActivityHolder) {
            AdviceActivityHolder adviceHolder= (AdviceActivityHolder) holder;
            //反馈
            mAdviceReplyAdapter = new AdviceReplyAdapter(context);
            adviceHolder.afrecyclerviw.setLayoutManager(new LinearLayoutManager(context));
            adviceHolder.afrecyclerviw.setHasFixedSize(true);
            adviceHolder.afrecyclerviw.setAdapter(mAdviceReplyAdapter);
            // A null or empty name shows blank text. Otherwise getStarString receives 1 and the
            // length minus 1, for example 1 and 3 for a four-character name.
            if (mFeedbackListBean.get(i).getCustomerName() != null && !"".equals(mFeedbackListBean.get(i).getCustomerName())) {
                String starString = EmptyUtils.getStarString(mFeedbackListBean.get(i).getCustomerName(), 1, mFeedbackListBean.get(i).getCustomerName().length() - 1);
                adviceHolder.tv_userName.setText(starString);
            } else {
                adviceHolder.tv_userName.setText("");
            }
            adviceHolder.tv_createTime.setText(mFeedbackListBean.get(i).getCreateTime() );
            adviceHolder.tv_message.setText(mFeedbackListBean.get(i).getMessage());
            // With no replies the reply block is hidden and the new inner adapter keeps no data.
            // Otherwise the replies are passed to it.
            if (mFeedbackListBean.get(i).getReplays().size() == 0) {
                adviceHolder.ll_repay.setVisibility(View.GONE);
        }else {
                adviceHolder.ll_repay.setVisibility(View.VISIBLE);
            mAdviceReplyAdapter.setResult(mFeedbackListBean.get(i).getReplays());
        }
        }
    }

    @Override
    public int getItemViewTypePosition(int i) {
        // Every data row uses type 0, which stays clear of the base class's footer type 100.
        return 0;
    }
}
