/*
 * Shows a list of ProdRecdResponse products, each row with a picture, name, price and optional hot
 * and new badges. setResult swaps in the caller's list and redraws everything, and getItemCount
 * follows that list's size. A tap on a row hands the product id and the activity context to
 * IntentUtils.goToGoodsDetails.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.ProdRecdResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class RvShowCartAdapter extends RecyclerView.Adapter<RvShowCartAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setResult is called.
     */
    private List<ProdRecdResponse> result=new ArrayList<>();
    public RvShowCartAdapter (FragmentActivity activity){
        context = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemrv, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if(result.size()>0){
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                     // position is the value captured at bind time, so the click opens the product
                     // that was at that index when the row was last bound.
                     IntentUtils.goToGoodsDetails(context,result.get(position).getProductId());
                }
            });
            ImageUtils.showimageProductList(context,result.get(position).getMediaUrl(),holder.ivOrderPic);
            // Both branches set the name because a recycled holder would otherwise keep the text
            // of the product it showed before.
            if(!EmptyUtils.isEmpty(result.get(position).getProductName())){
                holder.tvOrderName.setText(result.get(position).getProductName());
            }else{
                holder.tvOrderName.setText(EmptyUtils.getNullString());
            }
            if(!EmptyUtils.isEmpty(result.get(position).getPrice()+"")){
                holder.tvPrice.setText(StringUtils.twoPointString(result.get(position).getPrice()+""));
            }else{
                holder.tvPrice.setText("0.00");
            }
            // The badge is shown only when the field equals the string "1", so "1" shows it and
            // "0" hides it. Setting GONE in the other branch clears a badge left on a recycled
            // row.
            if(result.get(position).getHotSales().equals("1")){
                holder.ivShowHotTag.setVisibility(View.VISIBLE);
            }else{
                holder.ivShowHotTag.setVisibility(View.GONE);
            }
            // The same rule applies to the new badge on tvNew.
            if(result.get(position).getNewSales().equals("1")){
                holder.tvNew.setVisibility(View.VISIBLE);
            }else{
                holder.tvNew.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {

        return result.size();

    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_order_pic)
        RoundImageView ivOrderPic;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_show_hot_tag)
        ImageView ivShowHotTag;
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tv_new)
        TextView tvNew;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up only after
     * another notify call.
     */
    public void setResult(List<ProdRecdResponse> result){
        this.result=result;
        this.notifyDataSetChanged();
    }
}
