/*
 * Shows a list of IndexRecommendResponse items in a RecyclerView, one itemrv row per item.
 * onCreateViewHolder inflates the row, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then loads the picture through ImageUtils and sets the name, or the EmptyUtils
 * placeholder, and a price passed through StringUtils.twoPointString, and it sets the hot tag.
 * setData swaps in the caller's list and refreshes every row.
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
import com.dravanex.ndbestoffer.ndcis.http.response.IndexRecommendResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReconmmendlistAdapter extends RecyclerView.Adapter<ReconmmendlistAdapter.ViewHolder> {

    private List<IndexRecommendResponse> data = new ArrayList<>();

    public ReconmmendlistAdapter(FragmentActivity activity) {



        // The activity is kept for ImageUtils.showimage in onBindViewHolder.
        this.context = activity;

    }

    private Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView. The parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemrv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (data.size()>0){
            ImageUtils.showimage(this.context,data.get(position).getMediaUrl(),holder.ivOrderPic);
            if (!EmptyUtils.isEmpty(data.get(position).getProductName())){
                holder.tvOrderName.setText(data.get(position).getProductName());
            }else {
                holder.tvOrderName.setText(EmptyUtils.getNullString());
            }
            if (!EmptyUtils.isEmpty(data.get(position).getPrice()+"")){
                holder.tvPrice.setText(  StringUtils.twoPointString((data.get(position).getPrice()+"")));
            }else {
                holder.tvPrice.setText("0.00");
            }

            // Only the exact value "1" shows the tag. Setting GONE in the other case matters
            // because holders are reused, so a row that once showed the tag would otherwise keep
            // it.
            if (data.get(position).getHotSales().equals("1")){
                holder.ivShowHotTag.setVisibility(View.VISIBLE);
            }else {
                holder.ivShowHotTag.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The previous list, if it is another list, is emptied, then the adapter keeps the given list itself, so later changes
     * to it show after the next notify.
     */
    public void setData(  List<IndexRecommendResponse> data) {
        // Without the identity check, passing the same list again would clear it before keeping
        // it, leaving zero rows.
        if (this.data != data) {
            this.data.clear();
        }
        this.data=data;
        notifyDataSetChanged();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_pic)
        ImageView ivOrderPic;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_show_hot_tag)
        ImageView ivShowHotTag;
        @BindView(R.id.root)
        RelativeLayout root;

        public ViewHolder( View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
