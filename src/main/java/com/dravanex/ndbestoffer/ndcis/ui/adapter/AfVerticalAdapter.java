/*
 * Shows one text row per promotion of a product, each row showing that promotion's rule name. The
 * host sets the promotions through setResult, which redraws the list. getItemCount and
 * onBindViewHolder read the same list.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodsDetailsResponse;

import java.util.ArrayList;
import java.util.List;

public class AfVerticalAdapter extends RecyclerView.Adapter<AfVerticalAdapter.ViewHolder> {

    private Context context;
    /**
     * Empty until setResult, so no rows show at first; afterwards it is the caller's list itself,
     * not a copy.
     */
    private List<GoodsDetailsResponse.PromoInfosBean> result = new ArrayList<>();

    public AfVerticalAdapter(Context ctx) {
        this.context = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_afvertical, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row's text is the rule name of the promotion at that position.
        holder.tvPromoInfos.setText(result.get(position).getRuleName());
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public void setResult(List<GoodsDetailsResponse.PromoInfosBean> result) {
        // The reference is kept as given, so the list must not be null, because getItemCount calls
        // size on it.
        this.result = result;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_promoInfos)
        TextView tvPromoInfos;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
