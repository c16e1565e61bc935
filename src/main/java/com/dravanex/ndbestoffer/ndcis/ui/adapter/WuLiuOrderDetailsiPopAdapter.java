/*
 * Shows a list of logistics entries, one row per TestWuLiuListBean, with date, clock time, state
 * and detail text. getStateImage chooses the state text colour and the icon. The holder saves the
 * layout's own colour and background when it is created, so rows with other values can be reset to
 * them. Data enters through setData, which keeps the caller's list and redraws every row.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestWuLiuListBean;

import java.util.ArrayList;
import java.util.List;

public class WuLiuOrderDetailsiPopAdapter extends RecyclerView.Adapter<WuLiuOrderDetailsiPopAdapter.ViewHolder> {

    private Context                    mContext;
    /**
     * Empty until setData is called, so no rows show before then.
     */
    private List<TestWuLiuListBean> mTestWuLiuListBeanData = new ArrayList<>();

    public WuLiuOrderDetailsiPopAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wuliu_oeder_details_list_pop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All four texts are set on every bind, which overwrites whatever a recycled holder
        // showed.
        holder.tvDate.setText(mTestWuLiuListBeanData.get(position).getDate());
        holder.tvClock.setText(mTestWuLiuListBeanData.get(position).getClock());
        holder.tvState.setText(mTestWuLiuListBeanData.get(position).getState());
        holder.tvInfo.setText(mTestWuLiuListBeanData.get(position).getInfo());

        // 1 对出示图片设置 (蓝色对钩)  2表示正在派送中状态，需要显示
        if (mTestWuLiuListBeanData.get(position).getStateImage() == 2) {
            // 2 gives blue state text and the receive icon, and 1 gives the hook icon. Other
            // values restore the layout's colour and icon, so a recycled holder does not keep what
            // an earlier row set. Context.getColor and getDrawable need API 23 and 21.
            holder.tvState.setTextColor(mContext.getColor(R.color.register_blue)); // 蓝色
            holder.ivStateView.setBackground(mContext.getDrawable(R.mipmap.query_result_icon_receive));
        } else if (mTestWuLiuListBeanData.get(position).getStateImage() == 1) {
            holder.tvState.setTextColor(holder.defaultStateColors);
            holder.ivStateView.setBackground(mContext.getDrawable(R.mipmap.query_result_icon_hook));
        } else {
            holder.tvState.setTextColor(holder.defaultStateColors);
            holder.ivStateView.setBackground(holder.defaultStateBackground);
        }
    }

    @Override
    public int getItemCount() {
        return mTestWuLiuListBeanData.size();
    }


    /**
     * Empties the old list unless the same list is passed again, and then keeps the caller's
     * reference. It must not be null, because getItemCount reads its size.
     */
    public void setData(List<TestWuLiuListBean> mTestWuLiuListBeanData) {
       if (this.mTestWuLiuListBeanData != mTestWuLiuListBeanData) {
           this.mTestWuLiuListBeanData.clear();
       }
       this.mTestWuLiuListBeanData = mTestWuLiuListBeanData;
       notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView  tvDate;
        @BindView(R.id.tv_clock)
        TextView  tvClock;
        @BindView(R.id.tv_state)
        TextView  tvState;
        @BindView(R.id.tv_info)
        TextView  tvInfo;
        @BindView(R.id.iv_state_view)
        ImageView ivStateView;
        /**
         * Taken from the inflated layout in the constructor, before any bind changes the views.
         * onBindViewHolder uses these for the colour and background resets.
         */
        ColorStateList defaultStateColors;
        Drawable defaultStateBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getTextColors returns the full ColorStateList, so the reset restores state-dependent
            // colours as well as the current one.
            defaultStateColors = tvState.getTextColors();
            defaultStateBackground = ivStateView.getBackground();
        }
    }
}
