/*
 * Shows a single-choice list of month options held as TestGoodsInfoPopBean items, each with a
 * display name and an isDefault flag that marks the chosen one. Binding styles a row as selected
 * when its flag is 1. Tapping a row rewrites the flags so the tapped row is the only one set. It
 * then turns the row's name into a month string, posts it as an NdcisZhangDanMonthPopMsg on the
 * default EventBus and redraws every row. setData replaces the whole list.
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
import com.dravanex.ndbestoffer.ndcis.event.NdcisZhangDanMonthPopMsg;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestGoodsInfoPopBean;

import java.util.ArrayList;
import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;

public class SelectMenuMonthAdapter  extends RecyclerView.Adapter<SelectMenuMonthAdapter.ViewHolder> {

    private Context mContext;

    /**
     * The adapter's own list. setData copies entries into it rather than keeping the caller's
     * list, but the bean objects are shared, so setIsDefault changes are visible to whoever else
     * holds them.
     */
    List<TestGoodsInfoPopBean> mGoodsInfoPopData= new ArrayList<>();

    public SelectMenuMonthAdapter(Context mContext) {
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
        // Only a flag of exactly 1 draws the selected style; 0 or any other value draws the plain
        // one.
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

        // i is the position at bind time; the full redraw after each tap rebinds the rows, which
        // refreshes this listener too.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One pass sets the tapped row to 1 and every other row to 0, so afterwards at
                // most one row reads as selected.
                for (int j = 0; j < mGoodsInfoPopData.size(); j++) {
                    if (j == i){
                        mGoodsInfoPopData.get(j).setIsDefault(1);
                        // Month starts empty. "全部" keeps it empty to mean no month filter, and a
                        // name outside "1月" to "12月" also leaves it empty. Example: "3月" yields
                        // "3".
                        String month="";
                        if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("全部")){
                            // 全部：不按月份筛选
                            month="";
                        }else {
                            if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("1月")){
                                month="1";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("2月")){
                                month="2";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("3月")){
                                month="3";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("4月")){
                                month="4";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("5月")){
                                month="5";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("6月")){
                                month="6";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("7月")){
                                month="7";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("8月")){
                                month="8";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("9月")){
                                month="9";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("10月")){
                                month="10";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("11月")){
                                month="11";
                            }else  if (mGoodsInfoPopData.get(i).getGoodInfoName().equals("12月")){
                                month="12";
                            }
                        }
                        AppFramentUtil.logCatUtil.i("Year","month="+month);
                        // Posted once per tap, from inside the loop at the tapped index, before
                        // the rows are redrawn; tapping the already selected row posts again.
                        EventBus.getDefault().post(new NdcisZhangDanMonthPopMsg(month));
                    }else {
                        mGoodsInfoPopData.get(j).setIsDefault(0);
                    }
                }

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGoodsInfoPopData.size();
    }

    public void setData(List<TestGoodsInfoPopBean> listData){
        // Clear followed by addAll replaces the old options entirely; a null listData makes addAll
        // throw after the clear, leaving the list empty.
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
