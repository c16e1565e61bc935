/*
 * Holds and shows a list of bill rows. The adapter keeps its own list, inflates one row layout per
 * item and fills each row's texts, status image and pay area from the matching response. setResult
 * replaces the rows and addResult appends more, and both redraw the whole list. getItemCountTotal,
 * onCreateViewHolderL and onBindViewHolderL override AFRelAdapter methods, and every position has
 * one view type. Tapping a row opens the details screen for its freight bill name, and tapping the
 * pay area passes that name to IntentUtils.goToPay.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.FaHuaZhangDanListResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisZhangDanDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhangDanListAdapter extends AFRelAdapter {

    /**
     * Elements are copied in with addAll, so later changes to a caller's list do not reach this
     * one.
     */
    private List<FaHuaZhangDanListResponse> orders = new ArrayList<>();

    private Context mContext;

    public ZhangDanListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is cleared before copying, so a null argument throws from addAll after the old rows
     * are gone.
     */
    public void setResult(List<FaHuaZhangDanListResponse> list) {
        this.orders.clear();
        orders.addAll(list);
        notifyDataSetChanged();
    }

    public void addResult(List<FaHuaZhangDanListResponse> list) {
        orders.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCountTotal() {
        return orders.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ndcis_fragment_zhangdan_list, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, int position) {
        // The check guards the cast, and a holder of any other type is left as it is.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder temp = ((OrderViewHolder) holder);
            temp.tvFreightBillsName.setText(orders.get(position).getFreightBillsName());
            temp.tvUsername.setText(orders.get(position).getUsername());
            temp.tvPaymentDay.setText(orders.get(position).getPaymentDay());
            temp.tvCreateTime.setText(orders.get(position).getCreateTime());
            // The price is formatted through StringUtils.twoPointString instead of being shown
            // raw.
            temp.tvPrice.setText(StringUtils.twoPointString(orders.get(position).getBillPrice()));
            if (orders.get(position).getStatus() == 0) {//0是  待结算
                temp.ivStatusDesc.setBackgroundResource(R.mipmap.bill_list_state_no);
            } else {//1是完成
                temp.ivStatusDesc.setBackgroundResource(R.mipmap.bill_list_state_ok);
            }

            // Both branches set the visibility, so a reused row never keeps the previous item's
            // pay area.
            if(orders.get(position).isIsPay()){
                temp.llIsPay.setVisibility(View.VISIBLE);
            }else {
                temp.llIsPay.setVisibility(View.GONE);
            }

            // The listener keeps the bound position and reads orders.get(position) only when
            // tapped, so it uses the list as it is at tap time.
            temp.llIsPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.goToPay(mContext,orders.get(position).getFreightBillsName(),"2");
                }
            });

            temp.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The details screen gets only the freight bill name, under the key
                    // freightBillsName.
                    intent.putExtra("freightBillsName",orders.get(position).getFreightBillsName());
                    intent.setClass(mContext, NdcisZhangDanDetailsActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // Every position returns 0, so all rows come from the one layout in onCreateViewHolderL.
        return 0;
    }

    public class OrderViewHolder extends ViewHolder {


        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_freightBillsName)
        TextView tvFreightBillsName;
        @BindView(R.id.iv_statusDesc)
        ImageView ivStatusDesc;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_paymentDay)
        TextView tvPaymentDay;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.ll_isPay)
        LinearLayout llIsPay;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Binding fills the annotated fields from itemView; without it they stay null and
            // onBindViewHolderL would throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
