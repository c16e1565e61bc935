/*
 * Lists consultation entries as item_purchaseconsult rows. Each row shows the masked customer
 * name, the creation time, the message, and the first reply when one exists. Tapping the vote area
 * posts a ReplyVoteAction for the current user and that consult through HttpManager. On result "1"
 * it shows a success toast and calls the onItemClickListener's refresh. On "2" it shows a
 * different toast, and other results change nothing. setdata replaces the list and alldata appends
 * to it, and both redraw every row. setListener must be called before any vote can return "1".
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
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ReplyVoteAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.GetConsultsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReplyVotereponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.PurchaseConsultingActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseConsultingAdapter extends AFRelAdapter {
    /**
     * Rows come from this list. After setdata it is the caller's list object itself, not a copy.
     */
    private List<GetConsultsResponse.ConsultListBean> data=new ArrayList<>();
    private Context context;
    /**
     * Called only after a vote returns "1"; it is not null-checked there.
     */
    private onItemClickListener listener;
    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener{
        void refresh();
    }

    /**
     * The activity serves as the context for toasts, string lookups and the HTTP call.
     */
    public PurchaseConsultingAdapter(PurchaseConsultingActivity activity) {
        this.context=activity;
    }
    @Override
    public int getItemViewTypePosition(int position) {
        // All rows share one layout, so one view type, 0, is reported for all positions.
        return 0;
    }

    @Override
    public int getItemCountTotal() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params, but not attached; the list
        // attaches it.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchaseconsult,parent,false);
        return new PurchaseViewHolder(view);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int pos) {
        if (holder instanceof PurchaseViewHolder){
            PurchaseViewHolder consultHolder=(PurchaseViewHolder)holder;
            // A null or empty name clears the text view. Otherwise the name is passed through
            // getStarString with bounds 1 and length − 1.
            if (data.get(pos).getCustomerName()!=null&&!"".equals(data.get(pos).getCustomerName())){
                String starString = EmptyUtils.getStarString(data.get(pos).getCustomerName(), 1, data.get(pos).getCustomerName().length() - 1);
                consultHolder.tvCustomerName.setText(starString);
            }else {
                consultHolder.tvCustomerName.setText("");
            }
            consultHolder.tvCreateTime.setText(data.get(pos).getCreateTime());
            consultHolder.tvMessage.setText(data.get(pos).getMessage());

            // The reply block needs at least one reply and shows only element 0; with 4 replies,
            // the other 3 are not shown. The satisfied count is read from the consult entry, not
            // from the reply. When the block is hidden, its texts keep a recycled row's old values
            // out of sight.
            if (data.get(pos).getReplys()!=null&&data.get(pos).getReplys().size()>0){
                consultHolder.llReply.setVisibility(View.VISIBLE);
                consultHolder.tvReplysMessage.setText(data.get(pos).getReplys().get(0).getMessage());
                consultHolder.tvReplysCreateTime.setText(data.get(pos).getReplys().get(0).getCreateTime());
                consultHolder.tvSatisfiedCount.setText(data.get(pos).getSatisfiedCount()+"");
            }else {
                consultHolder.llReply.setVisibility(View.GONE);
            }

            // A new click handler is set on every bind and replaces the one from the holder's
            // previous row; pos is read again at tap time.
            consultHolder.llConsultVote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReplyVoteAction action=new ReplyVoteAction();
                    // The vote is tied to the user held by APPManager, which needs a current user
                    // at tap time.
                    action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    action.setConsultId(data.get(pos).getConsultId());
                    HttpManager.getInstance().doActionPost(context, action, new GCallBack<ReplyVotereponse>() {
                        @Override
                        public void onResult(ReplyVotereponse votereponse) {
                            // "1" means the vote counted and the owner refreshes the list; "2"
                            // only shows a notice and does not refresh.
                            if (votereponse.getResult().equals("1")){
                                SystemUtil.Toast(context,context.getResources().getString(R.string.textView_ndclassify_dianzansuccess));
                                listener.refresh();
                            }else if (votereponse.getResult().equals("2")){
                                SystemUtil.Toast(context,context.getResources().getString(R.string.textView_ndclassify_noredianzan));
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * clear() empties the list handed in earlier, which the caller may still hold. Passing the
     * already-held list object again keeps its rows.
     */
    public void setdata(List<GetConsultsResponse.ConsultListBean> data){
        if (this.data != data) {
            this.data.clear();
        }
        this.data=data;
        notifyDataSetChanged();
    }
    /**
     * Appends into the currently held list. After setdata that list is the caller's own object, so
     * the caller sees it grow too.
     */
    public void alldata(List<GetConsultsResponse.ConsultListBean> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Fields are injected by ButterKnife.bind in the constructor through the matching generated
     * ViewBinding class.
     */
    public class PurchaseViewHolder extends ViewHolder {
        @BindView(R.id.tv_customerName)
        TextView tvCustomerName;
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_replysMessage)
        TextView tvReplysMessage;
        @BindView(R.id.tv_look_evaluation_detail)
        TextView tvLookEvaluationDetail;
        @BindView(R.id.tv_replysCreateTime)
        TextView tvReplysCreateTime;
        @BindView(R.id.tv_satisfiedCount)
        TextView tvSatisfiedCount;
        @BindView(R.id.ll_consultVote)
        LinearLayout llConsultVote;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;

        public PurchaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
