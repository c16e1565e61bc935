/*
 * Shows reply entries through the AFRelAdapter hooks. The item count is the size of the reply
 * list, every position has view type 0, and each row is inflated and then filled with the reply
 * author, message and date. setresult adopts the caller's list as the backing list. addresult
 * appends to whichever list is current, so it also changes the list that was last passed to
 * setresult.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.Commandreplyreponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.CommndsReplyActivity;

import java.util.ArrayList;
import java.util.List;

public class CommandsReplyAdapter extends AFRelAdapter {
    private Context context;
   private List<Commandreplyreponse.ReplyListBean> result=new ArrayList<>();
    public CommandsReplyAdapter(CommndsReplyActivity activity) {
        this.context=activity;
    }

    public void setresult(List<Commandreplyreponse.ReplyListBean> result) {
        // Clear the old list only when it is a different object; clearing the same list would also
        // empty the data being installed.
        if (this.result != result) {
            this.result.clear();
        }
        // The caller's list itself becomes the backing list, so it must not be null, and later
        // changes to it show up on the next redraw.
        this.result = result;
        notifyDataSetChanged();
    }

    public void addresult(List<Commandreplyreponse.ReplyListBean> result) {
        this.result.addAll(result);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewTypePosition(int position) {
        return 0;
    }

    @Override
    public int getItemCountTotal() {
        return result.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commandsreply, parent, false);
        return new CommadViewHolder(root);
    }

    @Override
    public void onBindViewHolderL(ViewHolder h, int position) {
        // Only reply holders are filled; a holder of any other type is left unchanged.
        if (h instanceof CommadViewHolder) {
            CommadViewHolder holder = (CommadViewHolder) h;
            holder.tvReplyUser.setText(result.get(position).getReplyMan());
            holder.tvReplyContent.setText(result.get(position).getMessage());
            holder.tvReviewTime.setText(result.get(position).getReplyDate());

        }

    }

   public class CommadViewHolder extends ViewHolder {
        @BindView(R.id.tv_replyUser)
        TextView tvReplyUser;
        @BindView(R.id.tv_reviewTime)
        TextView tvReviewTime;
        @BindView(R.id.tv_replyContent)
        TextView tvReplyContent;

        public CommadViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
