/*
 * Shows a single-choice list of payment-state options held as TestGoodsInfoPopBean items, drawn as
 * selected when their isDefault flag is 1. A tap clears every other row's flag and sets the tapped
 * one. It also maps the tapped row's name to a state code, posts a RightSelectSataeMsg on the
 * default EventBus and then redraws all rows. setData replaces the list's contents with the given
 * entries.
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

public class SelectMenuPayStateAdapter extends RecyclerView.Adapter<SelectMenuPayStateAdapter.ViewHolder> {

    private Context mContext;

    List<TestGoodsInfoPopBean> mGoodsInfoPopData= new ArrayList<>();

    public SelectMenuPayStateAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_time_state, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
       viewHolder.tvPayText.setText(mGoodsInfoPopData.get(i).getGoodInfoName());
        // Flag 1 draws the selected style; any other value draws the plain one.
        if (mGoodsInfoPopData.get(i).getIsDefault() == 1){
            //默认选中
            viewHolder.ivTip.setVisibility(View.VISIBLE);
            viewHolder.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style);
            viewHolder.tvPayText.setTextColor(Color.parseColor("#2276f5"));
        }else {
            //默认不选中
            viewHolder.ivTip.setVisibility(View.GONE);
            viewHolder.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style2);
            viewHolder.tvPayText.setTextColor(Color.parseColor("#333333"));
        }

        // Uses the bind-time position i; tapping any row, even one already selected, posts the
        // event again.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int j = 0; j < mGoodsInfoPopData.size(); j++) {
                    if (j == i){
                        // State codes: "全部" gives 0, "结算中" gives 1, "未付款" gives 2 and "已付款" gives
                        // 3. Any other name keeps the starting 0, the same as "全部".
                        int state=0;
                        if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("全部")){
                            state=0;
                        }else {
                            if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("结算中")){
                                state =1;
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("未付款")){
                                state=2;
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("已付款")){
                                state=3;
                            }
                        }
                        mGoodsInfoPopData.get(i).setIsDefault(1);
                        // The first constructor argument is always 0 here; only the second carries
                        // the mapped state.
                        EventBus.getDefault().post(new RightSelectSataeMsg(0,state));
                    }else {
                        // Every row other than the tapped one is reset, so at most one flag stays
                        // 1.
                        mGoodsInfoPopData.get(j).setIsDefault(0);
                    }
                }
                // A full redraw is needed because the previously selected row may be anywhere in
                // the list.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGoodsInfoPopData.size();
    }

    public void setData(List<TestGoodsInfoPopBean> listData){
        // The caller's list object is not kept, only its entries, so later edits to that list
        // reach the adapter only through another setData call.
        mGoodsInfoPopData.clear();
        mGoodsInfoPopData.addAll(listData);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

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
