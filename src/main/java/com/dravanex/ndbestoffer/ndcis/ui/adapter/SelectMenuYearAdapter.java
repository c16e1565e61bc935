/*
 * Shows option names as a single-choice list and highlights the item whose isDefault flag is 1.
 * Tapping a row makes it the only item with flag 1, logs each item's new state, and posts an
 * NdcisZhangDanYearPopMsg with the chosen name. The row whose name equals the fixed label tested
 * in the click handler posts an empty string instead. Every row is then rebound. setData copies a
 * new list into the adapter's own list.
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
import com.dravanex.ndbestoffer.ndcis.event.NdcisZhangDanYearPopMsg;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestGoodsInfoPopBean;

import java.util.ArrayList;
import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;

public class SelectMenuYearAdapter extends RecyclerView.Adapter<SelectMenuYearAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setData refills it in place, and rows and clicks index it by position.
     */
    List<TestGoodsInfoPopBean> mGoodsInfoPopData = new ArrayList<>();
    private Context mContext;

    public SelectMenuYearAdapter(Context mContext) {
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

        // Each branch resets visibility, background and colour, since a recycled holder keeps the
        // styling of the row it showed before.
        if (mGoodsInfoPopData.get(position).getIsDefault() == 1) {
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style);
            holder.tvPayText.setTextColor(Color.parseColor("#2276f5"));
        } else {
            holder.ivTip.setVisibility(View.GONE);
            holder.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style2);
            holder.tvPayText.setTextColor(Color.parseColor("#333333"));
        }

        // The captured position stays until the row is rebound by one of the notify calls.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stays null only when position is outside the list; then the loop never matches
                // and nothing is posted.
                String wendetime = null;
                for (int i = 0; i < mGoodsInfoPopData.size(); i++) {
                    if (i == position) {
                        mGoodsInfoPopData.get(i).setIsDefault(1);
                        // Example: tapping a row named X posts X, while the row whose name is
                        // exactly the fixed label posts an empty string. A null name throws here.
                        wendetime = mGoodsInfoPopData.get(position).getGoodInfoName().equals("全部") ? "" : mGoodsInfoPopData.get(position).getGoodInfoName();

                        // Together with the log in the else branch, a list of n items writes n log
                        // lines per tap.
                        AppFramentUtil.logCatUtil.i("Year","年份=1   "+wendetime);
                        // Posted inside the loop, so items after the tapped one still hold their
                        // old flags when it is sent.
                        EventBus.getDefault().post(new NdcisZhangDanYearPopMsg(wendetime));
                    } else {
                        mGoodsInfoPopData.get(i).setIsDefault(0);
                        AppFramentUtil.logCatUtil.i("Year","年份=0   "+mGoodsInfoPopData.get(i).getGoodInfoName());
                    }
                }
                // Rebinds all rows so the previous choice loses its highlight.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return mGoodsInfoPopData.size();
    }

    /**
     * Copies the items; an empty list shows no rows, and a null one throws in addAll.
     */
    public void setData(List<TestGoodsInfoPopBean> list) {
        mGoodsInfoPopData.clear();
        mGoodsInfoPopData.addAll(list);
        notifyDataSetChanged();
    }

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
