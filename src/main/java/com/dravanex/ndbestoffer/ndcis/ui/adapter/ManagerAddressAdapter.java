/*
 * Lists the user's saved addresses, each row showing name, phone, full address and a default
 * marker, with edit, delete and set-default actions. setResult copies the response's address list
 * into a private list that backs binding. Edit opens AddAdressActivity with the row's bean.
 * Set-default posts a SetDefaultAction right away, while delete first asks for confirmation
 * through ShowExitActivityDialog and then posts a DeleteAddressAction. Neither request touches the
 * list here; on success each shows a toast and posts RefreshAddress on EventBus.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.dravanex.ndbestoffer.ndcis.event.RefreshAddress;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.DeleteAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SetDefaultAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.AddAdressActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ManageraddressActivity;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagerAddressAdapter extends RecyclerView.Adapter<ManagerAddressAdapter.ViewHolder> {
    private Context context;
    private AddressReponse result;
    /**
     * The adapter's own list, filled by copying in setResult, so the response's list is never held
     * directly.
     */
    private List<AddressReponse.AddressListBean> addressList = new ArrayList<>();
    private int flag = -1;


    public ManagerAddressAdapter(ManageraddressActivity context) {
        this.context = context;
    }

    /**
     * Clears first, so a response whose list is null or empty shows no rows instead of the
     * previous ones. The result argument itself is dereferenced and so must not be null.
     */
    public void setResult(AddressReponse result) {
        addressList.clear();
        if (result.getAddressList() != null && result.getAddressList().size() > 0) {
            addressList.addAll(result.getAddressList());
        }
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(addressList.get(position).getName());
        holder.tvTelephone.setText(addressList.get(position).getTelephone());
        // Region and street are joined with a comma, so "Region A" and "No. 5" give "Region A,No.
        // 5".
        holder.tvAddress.setText(addressList.get(position).getRegionFullName() + "," + addressList.get(position).getAddress());
        // Only the exact string "1" counts as the default address; any other value shows the
        // unchecked icon.
        if (addressList.get(position).getIsDefault().equals("1")) {
            holder.image1.setBackgroundResource(R.mipmap.address_checked);
        } else {
            holder.image1.setBackgroundResource(R.mipmap.address_unchecked);
        }
        holder.editaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean travels as a Serializable extra, so AddressListBean must implement
                // Serializable or the cast throws when the button is tapped.
                context.startActivity(new Intent(context, AddAdressActivity.class)
                        .putExtra("isEdit", "1").putExtra("manageraddress", (Serializable) addressList.get(position)));
            }
        });
        holder.deletetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes through a confirmation dialog rather than posting immediately.
                shoePop(position);
            }
        });
        holder.defaultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from the position captured at bind time, and the user id from
                // the current user held by APPManager.
                SetDefaultAction action = new SetDefaultAction();
                action.setAddressId((addressList.get(position).getAddressId()));
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());

                HttpManager.getInstance().doActionPost(context, action, new GCallBack<AddressReponse>() {
                    @Override
                    public void onResult(AddressReponse result) {
                        //成功后，回调
                        SystemUtil.Toast(context, context.getResources().getString(R.string.toast_mine_setting_address_input_edit_success));
                        // The adapter's rows and default icons stay unchanged until setResult is
                        // called again with fresh data.
                        EventBus.getDefault().post(new RefreshAddress());
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_root)
        LinearLayout addressRoot;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_telephone)
        TextView tvTelephone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.default_text)
        LinearLayout defaultText;
        @BindView(R.id.editaddress)
        TextView editaddress;
        @BindView(R.id.deletetext)
        TextView deletetext;
        @BindView(R.id.ll_default)
        LinearLayout llDefault;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the dialog from the title, cancel and OK string resources. The first listener given
     * to setClickListener sends the delete request, and the second is null.
     */
    private void shoePop(final int position) {
        ShowExitActivityDialog dialog = new ShowExitActivityDialog(context, context.getResources().getString(R.string.dialog_mine_setting_address_title), context.getResources().getString(R.string.dialog_mine_setting_cancel), context.getResources().getString(R.string.dialog_mine_setting_ok));
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteAddressAction action = new DeleteAddressAction();
                // Uses the position fixed when the row was bound, read only once the user
                // confirms.
                action.setAddressId(addressList.get(position).getAddressId());
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());

                HttpManager.getInstance().doActionPost(context, action, new GCallBack<AddressReponse>() {
                    @Override
                    public void onResult(AddressReponse result) {
                        //成功后，回调
                        SystemUtil.Toast(context, context.getResources().getString(R.string.toast_mine_setting_address_delete_success));
                        EventBus.getDefault().post(new RefreshAddress());
                    }
                });

            }
        }, null);
        dialog.show();
    }
}
