/*
 * Lists the BuyingLeadReplysBean items of an EditBuyingLeadReponse, each shown in one of two row
 * layouts chosen per item. getItemViewTypePosition maps isPosition() to type 1 or 2.
 * onCreateViewHolderL inflates item_require with RequireViewHolder for 1 and item_require_right
 * with Require_RViewHoler for 2. onBindViewHolderL writes the full name, buying lead reply name
 * and create time into whichever holder it receives. The list comes only from setResult, and the
 * class plugs into AFRelAdapter through its overridden L-suffixed hooks.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.EditBuyingLeadReponse;

import java.util.ArrayList;
import java.util.List;

public class RequireAdpater extends AFRelAdapter {
    /**
     * Starts empty, so the adapter reports zero rows until setResult is called.
     */
    private   List<EditBuyingLeadReponse.BuyingLeadReplysBean> result = new ArrayList<>();
    private Context context ;
    /**
     * The two type ids are the only values getItemViewTypePosition returns and the ones
     * onCreateViewHolderL matches on, so they must stay distinct.
     */
    private int type_left = 1;
    private int type_right = 2;
    public RequireAdpater(FragmentActivity activity) {
     this.context =activity;

    }



    /**
     * Keeps the caller's list itself, not a copy, so its later edits show after the next notify.
     * It must not be null, since getItemCountTotal and getItemViewTypePosition call methods on it.
     */
    public void setResult(   List<EditBuyingLeadReponse.BuyingLeadReplysBean> result ){
        this.result=result;
        notifyDataSetChanged();
    }


    // Replies flagged with isPosition() use the left-side layout, all others the right-side one
    @Override
    public int getItemViewTypePosition(int position) {
        if(this.result.get(position).isPosition()){
            return type_left;
        }else {
            return type_right;
        }
    }

    @Override
    public int getItemCountTotal() {
        return result.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        if (viewType == type_left) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_require, parent, false);
            return new RequireViewHolder(view);
        }
        if (viewType == type_right) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_require_right, parent, false);
            return new Require_RViewHoler(view);
        }
        // getItemViewTypePosition here yields only 1 or 2, so this line is reached only for a type
        // value that comes from elsewhere.
        return null;
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, int position) {
        // Dispatch is by holder class. Both branches read the same three fields of the reply and
        // differ only in whether the _A or the _B views receive them.
        if (holder  instanceof RequireViewHolder){
            RequireViewHolder requireViewHolder= (RequireViewHolder) holder;
            requireViewHolder.tvAFullName.setText(result.get(position).getFullName());
            requireViewHolder.tvABuyingLeadReplyName.setText(result.get(position).getBuyingLeadReplyName());
            requireViewHolder.tvACreateTime.setText(result.get(position).getCreateTime());
        }else if (holder  instanceof Require_RViewHoler){
            Require_RViewHoler rViewHolder= (Require_RViewHoler) holder;
            rViewHolder.tvBFullName.setText(result.get(position).getFullName());
            rViewHolder.tvBBuyingLeadReplyName.setText(result.get(position).getBuyingLeadReplyName());
            rViewHolder.tvBCreateTime.setText(result.get(position).getCreateTime());
        }
    }




    public class RequireViewHolder extends ViewHolder {
        @BindView(R.id.tv_A_createTime)
        TextView tvACreateTime;
        @BindView(R.id.tv_A_fullName)
        TextView tvAFullName;
        @BindView(R.id.tv_A_buyingLeadReplyName)
        TextView tvABuyingLeadReplyName;
        @BindView(R.id.ll_A)
        LinearLayout llA;

        public RequireViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    public class Require_RViewHoler extends ViewHolder {
        @BindView(R.id.tv_B_createTime)
        TextView tvBCreateTime;
        @BindView(R.id.tv_B_buyingLeadReplyName)
        TextView tvBBuyingLeadReplyName;
        @BindView(R.id.tv_B_fullName)
        TextView tvBFullName;
        @BindView(R.id.ll_B)
        LinearLayout llB;

        public Require_RViewHoler(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
