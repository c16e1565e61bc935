/*
 * Shows buying-lead entries as item_pur rows in an AFRelAdapter. setResult replaces the data and
 * addResult appends to it, and both refresh the whole list. onBindViewHolderL fills each row's
 * text from its entry, and the entry's status code decides which of the delete, submit and reply
 * buttons show and what a row tap does. Delete and submit taps go to a PurchasListener. A row tap
 * at status 0 or 2 goes to a PurchasDetailsListener. Other row taps, and reply taps, start
 * RequireShowDetailActivity with the lead id as a string extra. setPurchasListener must be called
 * before a status 0 or 2 row is tapped, because that callback is used unchecked.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.BuyingLeadReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.RequireShowDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PurchasAdapter extends AFRelAdapter {
    /**
     * Backing list for every row. After setResult it is the caller's own list object, so addResult
     * appends into that caller-held list.
     */
    private List<BuyingLeadReponse.BuyingLeadListBean> result = new ArrayList<>();
    private Context context;
    private PurchasListener listener;
    private PurchasDetailsListener purchasListener;

    /**
     * Keeps the given list reference instead of copying it, then redraws all rows.
     */
    public void setResult(List<BuyingLeadReponse.BuyingLeadListBean> result) {
        this.result = result;
        notifyDataSetChanged();
    }

    /**
     * The activity is kept as the context for string lookups and for starting
     * RequireShowDetailActivity.
     */
    public PurchasAdapter(FragmentActivity activity) {
        this.context = activity;
    }

    public void setListener(PurchasListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the lead id when a row's delete or submit button is tapped; optional, since the
     * click handlers check for null.
     */
    public interface PurchasListener {
        void onDelete(int buyingLeadId);

        void onSubmit(int buyingLeadId);
    }


    /**
     * Appends to whatever list is currently held and redraws every row, not just the new ones.
     */
    public void addResult(List<BuyingLeadReponse.BuyingLeadListBean> list) {
        this.result.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Every row uses the same layout, so one view type, 0, is reported for all positions.
     */
    @Override
    public int getItemViewTypePosition(int position) {
        return 0;
    }

    public void setPurchasListener(PurchasDetailsListener purchasListener) {
        this.purchasListener = purchasListener;
    }

    @Override
    public int getItemCountTotal() {
        return result.size();
    }


    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // while leaving attachment to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pur, parent, false);
        return new PurchasViewHolder(view);
    }


    @Override
    public void onBindViewHolderL(ViewHolder holder, final int pos) {
        // Only PurchasViewHolder rows are filled; any other holder type passed in is left
        // unchanged.
        if (holder instanceof PurchasViewHolder) {
            PurchasViewHolder purchasHolder = (PurchasViewHolder) holder;
            purchasHolder.tvGoodsName.setText(result.get(pos).getDescription());
            purchasHolder.tvBuyingLeadName.setText(result.get(pos).getBuyingLeadName());
            purchasHolder.tvPhone.setText(result.get(pos).getLinkPhone());
            purchasHolder.tvStatus.setText(result.get(pos).getStatusStr());
            // The reply label gets the reply count appended in brackets when there is at least one
            // reply. For example, 3 replies give label + "(3)". A null or empty reply list gives
            // the bare label.
            if (result.get(pos).getBuyingLeadReplys() != null) {
                if (result.get(pos).getBuyingLeadReplys().size() > 0) {
                    purchasHolder.tvReply.setText(context.getResources().getString(R.string.view_mine_require_reply) + "(" + result.get(pos).getBuyingLeadReplys().size() + ")");
                } else {
                    purchasHolder.tvReply.setText(context.getResources().getString(R.string.view_mine_require_reply));
                }
            } else {
                purchasHolder.tvReply.setText(context.getResources().getString(R.string.view_mine_require_reply));
            }
            // The handler captures pos from bind time and reads result.get(pos) only when tapped,
            // so it acts on whatever entry sits at that index then.
            purchasHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Status 0 and 2 go to the details callback with the id and the whole entry.
                    // Status 1 and every other code open the detail screen with "buyleadid" as a
                    // string, so id 42 is sent as "42".
                    switch (result.get(pos).getStatus()) {
                        case 0:
                            purchasListener.goToPurchasDetails(result.get(pos).getBuyingLeadId(), result.get(pos));
                            break;
                        case 1:
                            context.startActivity(new Intent(context, RequireShowDetailActivity.class).putExtra("buyleadid", result.get(pos).getBuyingLeadId() + ""));
                            break;
                        case 2:
                            purchasListener.goToPurchasDetails(result.get(pos).getBuyingLeadId(), result.get(pos));
                            break;
                        default:
                            context.startActivity(new Intent(context, RequireShowDetailActivity.class).putExtra("buyleadid", result.get(pos).getBuyingLeadId() + ""));
                            break;
                    }
                }
            });

            // Visibility by status: 0 shows delete and submit; 1 and 3 show reply only; 2 shows
            // all three; 4 and 5 show none. Any other code leaves the three buttons as a recycled
            // holder had them from its previous row.
            switch (result.get(pos).getStatus()) {
                case 0:
                    purchasHolder.tvDelete.setVisibility(View.VISIBLE);
                    purchasHolder.tvSubmit.setVisibility(View.VISIBLE);
                    purchasHolder.tvReply.setVisibility(View.GONE);
                    break;
                case 1:
                    purchasHolder.tvDelete.setVisibility(View.GONE);
                    purchasHolder.tvSubmit.setVisibility(View.GONE);
                    purchasHolder.tvReply.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    purchasHolder.tvDelete.setVisibility(View.VISIBLE);
                    purchasHolder.tvSubmit.setVisibility(View.VISIBLE);
                    purchasHolder.tvReply.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    purchasHolder.tvDelete.setVisibility(View.GONE);
                    purchasHolder.tvSubmit.setVisibility(View.GONE);
                    purchasHolder.tvReply.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    purchasHolder.tvDelete.setVisibility(View.GONE);
                    purchasHolder.tvSubmit.setVisibility(View.GONE);
                    purchasHolder.tvReply.setVisibility(View.GONE);
                    break;
                case 5:
                    purchasHolder.tvDelete.setVisibility(View.GONE);
                    purchasHolder.tvSubmit.setVisibility(View.GONE);
                    purchasHolder.tvReply.setVisibility(View.GONE);
                    break;
                default:
                    break;

            }
            // Same target screen as a status 1 row tap, but with an extra "reply" marker added
            // next to the lead id.
            purchasHolder.tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, RequireShowDetailActivity.class).putExtra("reply", "reply").putExtra("buyleadid", result.get(pos).getBuyingLeadId() + ""));
                }
            });
            // Without a PurchasListener, delete and submit taps are ignored.
            purchasHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onDelete(result.get(pos).getBuyingLeadId());
                }
            });
            purchasHolder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onSubmit(result.get(pos).getBuyingLeadId());
                }
            });
        }
    }

    /**
     * Called for row taps at status 0 and 2, with the lead id and the full entry.
     */
    public interface PurchasDetailsListener{
        void goToPurchasDetails(int buyligid,BuyingLeadReponse.BuyingLeadListBean leadListBean);
    }

    /**
     * Row views are injected by ButterKnife.bind in the constructor, using the matching generated
     * ViewBinding class.
     */
    public class PurchasViewHolder extends ViewHolder {
        @BindView(R.id.iv_goods_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_buyingLeadName)
        TextView tvBuyingLeadName;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.ll_require_detail)
        LinearLayout llRequireDetail;

        public PurchasViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
