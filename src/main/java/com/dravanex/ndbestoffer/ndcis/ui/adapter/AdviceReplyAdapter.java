/*
 * Shows the replies to an advice item as rows of one type, each with a message and a creation
 * time. The host passes the replies through setResult, which redraws the list. The AFRelAdapter
 * hooks report the count, inflate the row layout and fill each row from the same list. The
 * holder's fields are filled by ButterKnife when it is constructed.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.AdviceActivityReponse;

import java.util.ArrayList;
import java.util.List;

public class AdviceReplyAdapter extends AFRelAdapter {


    private Context context;
    /**
     * Starts empty so the count is 0 before setResult; after setResult it is the caller's list
     * itself.
     */
    private List<AdviceActivityReponse.FeedbackListBean.ReplaysBean> mFeedbackListBean = new ArrayList<>();

    public AdviceReplyAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public int getItemCountTotal() {
        return mFeedbackListBean.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advice_reply_view, parent, false);

        return new AdviceActivityHolder(view);

    }

    /**
     * Keeps the caller's list itself, not a copy. The list held before, unless it is the same list,
     * is emptied in place first, so a list passed on an earlier call ends up empty too.
     */
    public void setResult(List<AdviceActivityReponse.FeedbackListBean.ReplaysBean> mFeedbackListBean) {
        if (this.mFeedbackListBean != mFeedbackListBean) {
            this.mFeedbackListBean.clear();
        }
        this.mFeedbackListBean = mFeedbackListBean;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, int position) {

        // Holders of any other type are left as they are.
        if (holder instanceof AdviceActivityHolder) {
            AdviceActivityHolder h = (AdviceActivityHolder) holder;
            // position indexes the list directly, so it must be below the count reported by
            // getItemCountTotal.
            h.tvReplaysMessage.setText(mFeedbackListBean.get(position).getMessage());
            h.tvReplaysCreateTime.setText(mFeedbackListBean.get(position).getCreateTime());

             }
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // Every row reports view type 0, so all rows share the one holder type.
        return 0;
    }


    public class AdviceActivityHolder extends ViewHolder {


        @BindView(R.id.tv_replays_message)
        TextView tvReplaysMessage;
        @BindView(R.id.tv_replays_createTime)
        TextView tvReplaysCreateTime;
        @BindView(R.id.root)
        LinearLayout root;

        public AdviceActivityHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding; a missing id throws here,
            // at row creation, not at bind time.
            ButterKnife.bind(this, view);

        }
    }
}
