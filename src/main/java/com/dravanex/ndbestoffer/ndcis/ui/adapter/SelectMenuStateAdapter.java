/*
 * Shows goods option names as a single-choice list in a RecyclerView and highlights the item whose
 * isDefault flag is 1. Tapping a row gives that item flag 1 and every other item 0, posts a
 * RightSelectSataeMsg on the default EventBus, and rebinds all rows so the highlight moves.
 * setData copies a new list into the adapter's own list.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.RightSelectSataeMsg;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestGoodsInfoPopBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectMenuStateAdapter extends RecyclerView.Adapter<SelectMenuStateAdapter.ViewHolder> {

    /**
     * The adapter owns this list. setData refills it in place, and both binding and clicks index
     * it by adapter position.
     */
    List<TestGoodsInfoPopBean> mGoodsInfoPopData = new ArrayList<>();
    private Context mContext;

    public SelectMenuStateAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_time_state, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvPayText.setText(mGoodsInfoPopData.get(position).getGoodInfoName());

        // Both branches set visibility, background and text colour, because a recycled holder
        // still carries the previous row's styling.
        if (mGoodsInfoPopData.get(position).getIsDefault() == 1) {
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style);
            holder.tvPayText.setTextColor(Color.parseColor("#2276f5"));
        } else {
            holder.ivTip.setVisibility(View.GONE);
            holder.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style2);
            holder.tvPayText.setTextColor(Color.parseColor("#333333"));
        }

        // The listener keeps the position from this bind. It is replaced only when the row is
        // bound again, which the notify calls in the click handler and in setData cause.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with three items and row 1 tapped, the flags end as 0, 1, 0 and one
                // message is posted with position 1. Rows after the tapped one still hold their
                // old flags when it is sent.
                for (int i = 0; i < mGoodsInfoPopData.size(); i++) {
                    if (i == position) {
                        mGoodsInfoPopData.get(i).setIsDefault(1);

                        EventBus.getDefault().post(new RightSelectSataeMsg(position, 0));

                    } else {
                        mGoodsInfoPopData.get(i).setIsDefault(0);
                    }
                }
                // Rebinds every row, so the row selected before loses its tip icon and highlight.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mGoodsInfoPopData.size();
    }

    /**
     * Copies the items, so later changes to the caller's list are not seen. An empty list shows no
     * rows, and a null one throws in addAll.
     */
    public void setData(List<TestGoodsInfoPopBean> list) {
        mGoodsInfoPopData.clear();
        mGoodsInfoPopData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Its three fields are filled by ButterKnife.bind through the matching ViewHolder_ViewBinding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_pay_text)
        TextView tvPayText;
        @BindView(R.id.iv_tip)
        ImageView ivTip;
        @BindView(R.id.root)
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
