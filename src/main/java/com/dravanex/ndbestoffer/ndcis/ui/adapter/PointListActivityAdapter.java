/*
 * Lists a shop's point history, where each row shows an entry's description, creation time and
 * signed amount. setData swaps in the caller's list and rebinds, and onBindViewHolder formats the
 * amount so that gains carry an explicit plus sign.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.PointListReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.PointListActivity;

import java.util.ArrayList;
import java.util.List;

public class PointListActivityAdapter extends RecyclerView.Adapter<PointListActivityAdapter.ViewHolder> {
    private List<PointListReponse.ShopPointHistorysBean> mShopPointHistorysBean = new ArrayList<>();
    private Context context;

    public PointListActivityAdapter(PointListActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.point_list_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_description.setText(mShopPointHistorysBean.get(position).getDescription());
        // createTime is shown exactly as received, with no formatting.
        holder.tv_createTime.setText(mShopPointHistorysBean.get(position).getCreateTime());
        // The amount arrives as text and must parse as an int. Null, blank or decimal values throw
        // NumberFormatException and abort binding.
        int integral = Integer.parseInt(mShopPointHistorysBean.get(position).getAmount());
        // Only positive values get a plus sign: "15" shows as +15, "-20" as -20 and "0" as 0.
        if (integral > 0) {
            holder.tv_amount.setText("+" + integral);
        } else {
            holder.tv_amount.setText("" + integral);
        }
    }

    @Override
    public int getItemCount() {
        return mShopPointHistorysBean.size();
    }

    public void setData(List<PointListReponse.ShopPointHistorysBean> mShopPointHistorysBean) {
        // A different list empties the one held so far before replacing it; passing the same list
        // only refreshes.
        if (this.mShopPointHistorysBean != mShopPointHistorysBean) {
            this.mShopPointHistorysBean.clear();
        }
        this.mShopPointHistorysBean = mShopPointHistorysBean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_description, tv_createTime, tv_amount;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are found once per holder and reused whenever the row is recycled.
            tv_description = (TextView) itemView.findViewById(R.id.tv_description);
            tv_createTime = (TextView) itemView.findViewById(R.id.tv_createTime);
            tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);

        }
    }
}
