/*
 * Lists used shipping addresses, one row per ShippingHistorysBean, showing the name, the phone,
 * and the region followed by the street. Data arrives through setData, which swaps in the caller's
 * list and rebinds everything. Tapping a row does not change the adapter. It posts a
 * RefreshLinShiFaHuaAddress event on the default EventBus carrying that address's id, region id,
 * name, phone, region name, street and row position, for any subscriber registered on that bus.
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
import com.dravanex.ndbestoffer.ndcis.event.test.RefreshLinShiFaHuaAddress;
import com.dravanex.ndbestoffer.ndcis.http.action.InitFaHuaDanReponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UseAddressListAdapter extends RecyclerView.Adapter<UseAddressListAdapter.ViewHolder> {

    private Context                                   mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setData, which then replaces it
     * with the caller's list.
     */
    private List<InitFaHuaDanReponse.ShippingHistorysBean> mUseAddressListData = new ArrayList<>();

    public UseAddressListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_use_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(mUseAddressListData.get(position).getFirstname());
        holder.tvTelephone.setText(mUseAddressListData.get(position).getTelephone());
        // The region name and street are joined with no separator between them.
        holder.tvAddress.setText(mUseAddressListData.get(position).getRegionFullName() + mUseAddressListData.get(position).getAddress());

        // The listener captures position at bind time. setData's notifyDataSetChanged rebinds
        // every row, so the position matches the current list as long as the list only changes
        // through setData.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RefreshLinShiFaHuaAddress(
                        mUseAddressListData.get(position).getAddressId(),
                        mUseAddressListData.get(position).getRegionId(),
                        mUseAddressListData.get(position).getFirstname(),
                        mUseAddressListData.get(position).getTelephone(),
                        mUseAddressListData.get(position).getRegionFullName(),
                        mUseAddressListData.get(position).getAddress(),
                        position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUseAddressListData.size();
    }


    /**
     * Empties the old list, which may be a list the caller passed earlier, unless it is the same
     * list, and then keeps the caller's reference rather than a copy. It must not be null, because
     * getItemCount reads its
     * size.
     */
    public void setData(List<InitFaHuaDanReponse.ShippingHistorysBean> mUseAddressListData) {
        if (this.mUseAddressListData != mUseAddressListData) {
            this.mUseAddressListData.clear();
        }
        this.mUseAddressListData = mUseAddressListData;
        notifyDataSetChanged();
    }

    /**
     * Views are filled by ButterKnife.bind through the matching ViewBinding class, which requires
     * all four ids in item_use_address_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView     tvName;
        @BindView(R.id.tv_telephone)
        TextView     tvTelephone;
        @BindView(R.id.tv_address)
        TextView     tvAddress;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
