/*
 * Shows a list of saved addresses, marking the default one and the chosen one, and reports a
 * tapped row to a listener. setResult replaces the rows from a response, and setIsSelected names
 * the chosen address id. onBindViewHolder compares each row's id with that id to pick the checked
 * or unchecked icon. A tap passes the row's id and bean to the listener and then redraws all rows,
 * so setListener must be called before any row can be tapped.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectAddressActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressAdpater extends RecyclerView.Adapter<AddressAdpater.ViewHolder> {
    private Context context;
    /**
     * The adapter's own list of rows. setResult copies entries into it rather than keeping the
     * response's list.
     */
    private List<AddressReponse.AddressListBean> addressList = new ArrayList<>();
    private int flag = -1;
    private String addressId;
    private onIClickListener listener;

    public AddressAdpater(SelectAddressActivity context) {
        this.context = context;
    }

    /**
     * Only stores the id. It takes effect on the next bind, so callers must refresh the list to
     * see the icon change.
     */
    public void setIsSelected(String addressId) {
        this.addressId = addressId;
    }

    //刷新数据
    public void setResult(AddressReponse reponse) {
        addressList.clear();
        // A null or empty address list leaves the adapter empty instead of failing.
        if (reponse.getAddressList() != null && reponse.getAddressList().size() > 0) {
            addressList.addAll(reponse.getAddressList());
        }
        notifyDataSetChanged();
    }

    public void setListener(onIClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
//        取到地址里面对象的值
        viewHolder.tvName.setText(addressList.get(i).getName());
        viewHolder.tvTelephone.setText(addressList.get(i).getTelephone());
        viewHolder.tvAddress.setText(addressList.get(i).getRegionFullName() + "," + addressList.get(i).getAddress());
        // Only the exact string "1" counts as default; any other value hides the label.
        if (addressList.get(i).getIsDefault().equals("1")) {
            viewHolder.isdefault.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isdefault.setVisibility(View.GONE);
        }
//        选中改变图片
        if (addressList.get(i).getAddressId().equals(addressId)) {
            viewHolder.imageicon.setBackgroundResource(R.mipmap.address_checked);
        } else {
            viewHolder.imageicon.setBackgroundResource(R.mipmap.address_unchecked);
        }
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = i;
                listener.getItemSelct(addressList.get(i).getAddressId(), addressList.get(i));
                // Redrawing after the callback lets an id stored through setIsSelected during that
                // callback appear on every row at once.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_telephone)
        TextView tvTelephone;
        @BindView(R.id.isdefault)
        TextView isdefault;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.imageicon)
        ImageView imageicon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onIClickListener {
        void getItemSelct(String addressId, AddressReponse.AddressListBean bean);
    }
}
