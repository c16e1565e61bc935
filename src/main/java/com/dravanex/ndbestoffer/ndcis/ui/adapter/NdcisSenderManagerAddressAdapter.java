/*
 * Lists sender addresses in a RecyclerView and lets each row be edited, deleted or made the
 * default. setResult replaces the rows from an AddressReponse. Binding shows the name, phone, and
 * region plus address, marks the default entry, and wires three buttons. Edit opens
 * NdcisAddSenderAddressActivity with the row's entry, delete asks for confirmation in a dialog,
 * and set-default posts at once. Both server calls go through HttpManager, and on success they
 * toast and post a RefreshAddress event on EventBus without touching addressList.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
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
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisAddSenderAddressActivity;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NdcisSenderManagerAddressAdapter extends RecyclerView.Adapter<NdcisSenderManagerAddressAdapter.ViewHolder> {

    /**
     * Activity context used for resources, starting the edit screen, the dialog, toasts and HTTP
     * calls.
     */
    private Context context;
    private AddressReponse result;
    private int flag = -1;
    /**
     * Rows shown, owned by the adapter and filled only by setResult.
     */
    private List<AddressReponse.AddressListBean> addressList = new ArrayList<>();

    /**
     * Clears first, so a result whose address list is null or empty leaves zero rows. The result
     * itself must be non-null because getAddressList is called on it.
     */
    public void setResult(AddressReponse result) {
        this.addressList.clear();
        if (result.getAddressList() != null && result.getAddressList().size() > 0) {
            this.addressList.addAll(result.getAddressList());
        }
        NdcisSenderManagerAddressAdapter.this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_ndcis_address_manager, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.tvName.setText(addressList.get(position).getName());
        holder.tvTelephone.setText(addressList.get(position).getTelephone());
        // The address line is the region full name, a comma, then the street address, so region R
        // and address S show "R,S".
        holder.tvAddress.setText(addressList.get(position).getRegionFullName() + "," + addressList.get(position).getAddress());
        // An isDefault of "1" shows the checked mark, and any other value shows unchecked. Both
        // branches set the background so recycled rows are correct.
        if (addressList.get(position).getIsDefault().equals("1")) {
            holder.image1.setBackgroundResource(R.mipmap.address_checked);
        } else {
            holder.image1.setBackgroundResource(R.mipmap.address_unchecked);
        }

        holder.editaddress.setOnClickListener(new View.OnClickListener() {  // 编辑按钮
            @Override
            public void onClick(View view) {
                // Passes "isEdit" as "1" and the row entry under "manageraddress". The cast needs
                // AddressListBean to implement Serializable, or the click throws
                // ClassCastException.
                context.startActivity(new Intent(context, NdcisAddSenderAddressActivity.class).
                        putExtra("isEdit", "1").putExtra("manageraddress", ((Serializable) addressList.get(position))));
            }
        });
        holder.deletetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion runs only after the user confirms in the dialog that shoePop builds.
                shoePop(position);
            }
        });
        holder.defaultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the row's address id with the current user's id. APPManager must hold a
                // current user, since getCurrentUser() is dereferenced here.
                SetDefaultAction action = new SetDefaultAction();
                action.setAddressId(addressList.get(position).getAddressId());
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                HttpManager.getInstance().doActionPost(context, action, new GCallBack<AddressReponse>() {
                    @Override
                    public void onResult(AddressReponse result) {
                        SystemUtil.Toast(context, context.getResources().getString(R.string.toast_mine_setting_address_input_edit_success));
                        // Rows are not changed here, so the new default mark appears only once
                        // setResult is called again.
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

    public NdcisSenderManagerAddressAdapter(FragmentActivity context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.address_root)
        LinearLayout addressRoot;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds a confirmation dialog from resource strings for the title, cancel and ok texts. The
     * listener passed first to setClickListener sends the delete request for the row at position,
     * and null is passed as the second argument.
     */
    private void shoePop(final int position) {
        final ShowExitActivityDialog dialog = new ShowExitActivityDialog(context, context.getResources().getString(R.string.dialog_mine_setting_address_title),
                context.getResources().getString(R.string.dialog_mine_setting_cancel), context.getResources().getString(R.string.dialog_mine_setting_ok));
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteAddressAction action = new DeleteAddressAction();
                action.setAddressId(addressList.get(position).getAddressId());
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                // On success it toasts and posts RefreshAddress, and addressList keeps the deleted
                // row until setResult runs again.
                HttpManager.getInstance().doActionPost(context, action, new GCallBack<AddressReponse>() {
                    @Override
                    public void onResult(AddressReponse result) {
                        SystemUtil.Toast(context, context.getResources().getString(R.string.toast_mine_setting_address_delete_success));
                        EventBus.getDefault().post(new RefreshAddress());
                    }
                });
            }
        }, null);
        dialog.show();
    }
}
