/*
 * Lists region names for picking, using the same row layout and click rules as the other address
 * adapters. setResult replaces the list that drives getItemCount and onBindViewHolder. A click
 * records the row's position in flag1 and passes flagLocation, the region id and the region name
 * to the listener. It then redraws all rows, so only the clicked row stays blue. Row 0 starts out
 * highlighted because flag1 begins at 0.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectorRegionResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter2 extends RecyclerView.Adapter<SelectAddressAdapter2.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so the adapter shows no rows before the first setResult.
     */
    private List<SelectorRegionResponse.RegionListBean> regionList =new ArrayList<>();
    private SelectAddressAdapter2.SelectAddressListener listener;
    /**
     * The type value handed to the listener. It stays at 1 here.
     */
    private int flagLocation = 1;
    /**
     * Holds the highlighted position. setResult leaves it unchanged, so the same index stays blue
     * after a new list arrives.
     */
    private int flag1 = 0;
    private String titletype;

    public SelectAddressAdapter2(Context context) {
        this.context = context;
    }
    /**
     * clear() empties the list held from the previous call (at first the adapter's own empty list)
     * before the field switches to the new response's list, then the view is refreshed.
     */
    public void setResult(SelectorRegionResponse result){
        regionList.clear();
        regionList = result.getRegionList();
        notifyDataSetChanged();
    }
    public void setListener(SelectAddressListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectaddress, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogUtils.e("regionList", regionList.get(position).getRegionName());
        // A null region name is shown as the text "null", because concatenating a string with null
        // gives that word.
        holder.province.setText(""+regionList.get(position).getRegionName());
        // Only the row whose position equals flag1 is blue. Because holders are reused, every
        // other row must be set back to black here.
        if (flag1 == position) {
            holder.province.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.province.setTextColor(context.getResources().getColor(R.color.black));
        }
        // position is the value from when the row was bound. listener must be set before any row
        // is clicked.
        holder.provinceline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag1 = position;
                listener.selectListener(flagLocation,regionList.get(position).getRegionId(),regionList.get(position).getRegionName());
                // Refreshes all rows so the old highlight turns black and the new one turns blue.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return regionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.province)
        TextView province;
        @BindView(R.id.provinceline)
        LinearLayout provinceline;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SelectAddressListener {
        void selectListener(int type,int code,String content);
    }
}
