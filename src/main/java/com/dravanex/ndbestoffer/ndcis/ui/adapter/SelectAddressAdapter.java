/*
 * Shows region names in a RecyclerView, draws one row in blue and reports clicks to a listener.
 * setResult puts the response's region list in place, and onBindViewHolder fills each row from
 * that list by its position. A click stores the row's position in flag1, passes flagLocation, the
 * region id and the region name to the listener, and then redraws every row so the blue highlight
 * moves. The first row starts out blue because flag1 starts at 0.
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

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setResult is called.
     */
    private List<SelectorRegionResponse.RegionListBean> regionList =new ArrayList<>();
    private SelectAddressAdapter.SelectAddressListener listener;
    /**
     * Sent as the type argument on every click. Nothing in this class changes it from 1.
     */
    private int flagLocation = 1;
    /**
     * Index of the row drawn in blue. After a new result it still points at the same index, not at
     * the same region.
     */
    private int flag1 = 0;
    private String titletype;

    public SelectAddressAdapter(Context context) {
        this.context = context;
    }
    /**
     * Keeps the list returned by result.getRegionList() itself, and refreshes the view.
     */
    public void setResult(SelectorRegionResponse result){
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
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        holder.province.setText(""+regionList.get(position).getRegionName());
        if (flag1 == position) {
            holder.province.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.province.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The click handler captures the position from the time of binding. listener must be set
        // before any row is clicked, because it is called without a check.
        holder.provinceline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag1 = position;
                listener.selectListener(flagLocation,regionList.get(position).getRegionId(),regionList.get(position).getRegionName());
                // Redraws every row, so the row that was blue goes back to black.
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
