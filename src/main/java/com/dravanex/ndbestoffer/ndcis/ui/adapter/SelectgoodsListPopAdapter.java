/*
 * Shows goods option names as a single-choice list and marks the item whose isDefault flag is 1
 * with a tip icon, a selected background and its own text colour. Tapping a row gives it flag 1
 * and every other row 0, posts an NdcisGoodInfoPopMsg with the chosen name on the default
 * EventBus, and rebinds all rows. setData keeps the caller's list itself rather than a copy, so
 * clicks change the caller's items.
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
import com.dravanex.ndbestoffer.ndcis.event.test.NdcisGoodInfoPopMsg;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestGoodsInfoPopBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 商品信息选择框
 **/
public class SelectgoodsListPopAdapter extends RecyclerView.Adapter<SelectgoodsListPopAdapter.ViewHolder> {


    /**
     * Starts as an empty list. setData replaces it with the caller's list, which clicks then
     * change in place.
     */
    private List<TestGoodsInfoPopBean> mData = new ArrayList<>();
    private Context context;

    public SelectgoodsListPopAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SelectgoodsListPopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_goods_list_pop, parent, false);
        SelectgoodsListPopAdapter.ViewHolder viewHolder = new SelectgoodsListPopAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectgoodsListPopAdapter.ViewHolder holder, final int position) {

        holder.tvPayText.setText(mData.get(position).getGoodInfoName());

        // Both branches set the icon, background and colour, because a recycled holder keeps the
        // previous row's look.
        if (mData.get(position).getIsDefault() == 1) {
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style);
            holder.tvPayText.setTextColor(Color.parseColor("#2276f5"));
        } else {
            holder.ivTip.setVisibility(View.GONE);
            holder.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style2);
            holder.tvPayText.setTextColor(Color.parseColor("#333333"));
        }

        // The listener keeps this bind's position until a notify call rebinds the row.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with three rows and row 2 tapped, the flags become 0, 0, 1 and one
                // message carrying row 2's name is posted.
                for (int i = 0; i < mData.size(); i++) {
                    if (i == position) {
                        mData.get(i).setIsDefault(1);

                        // Sent during the loop, so rows after the tapped one still hold their old
                        // flags at that moment.
                        EventBus.getDefault().post(new NdcisGoodInfoPopMsg(mData.get(position).getGoodInfoName()));

                    } else {
                        mData.get(i).setIsDefault(0);
                    }
                }
                // Rebinds all rows so the row selected before loses its highlight.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the list setData last kept, with any changes the caller made to it since.
        return mData.size();
    }

    public void setData(List<TestGoodsInfoPopBean> mData) {

        // Empties the list passed on the previous call unless it is the same list, then keeps the
        // new list itself without copying it. Changes the caller makes later show on the next
        // redraw. A null argument makes getItemCount throw.
        if (this.mData != mData) {
            this.mData.clear();
        }
        this.mData = mData;
        notifyDataSetChanged();
    }


    /**
     * Its three fields are filled by ButterKnife.bind through the matching ViewHolder_ViewBinding
     * class, which sets them before the constructor returns.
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
