package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交价格（批发价）列表：每项一段服务器给出的价格文字，按顺序横向排列。
 */
public class TradePriceAdapter extends RecyclerView.Adapter<TradePriceAdapter.ViewHolder> {

    private Context context;
    private List<String> result = new ArrayList<>();

    public TradePriceAdapter(Context context) {
        this.context = context;
    }

    /**
     * 替换全部价格。
     */
    public void setResult(List<String> result) {
        this.result.clear();
        this.result.addAll(result);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trade_price, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTradePrice.setText(result.get(position));
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTradePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTradePrice = (TextView) itemView.findViewById(R.id.tv_tradePrice);
        }
    }
}
