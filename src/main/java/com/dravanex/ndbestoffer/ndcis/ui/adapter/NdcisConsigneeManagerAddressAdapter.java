/*
 * Shows a list of consignee addresses in a RecyclerView and turns taps on each row into an edit, a
 * set-default request, a delete request or a selection event. setData replaces the rows, and
 * onBindViewHolder fills a row and attaches its listeners. The set-default and delete requests go
 * through HttpManager. On success they only show a toast and post RefreshAddress, so the rows
 * change only when setData is called again.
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
import com.dravanex.ndbestoffer.ndcis.event.test.RefreshLinShiFaHuaAddress;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.DeleteAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SetDefaultAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisAddConsigneerAddressActivity;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NdcisConsigneeManagerAddressAdapter extends RecyclerView.Adapter<NdcisConsigneeManagerAddressAdapter.ViewHolder> {

    /**
     * Backing list owned by the adapter; setData copies items into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private List<AddressReponse.AddressListBean> mManagerAddressListData = new ArrayList<>();
    private Context mContext;
    private int isSelectAdressPosition = -1;
    /**
     * Mode flag compared with "1" on every bind: "1" hides the selection column, and any other
     * value shows it with its click handler.
     */
    private String isMineComeFrom;


    public NdcisConsigneeManagerAddressAdapter(Context context, String isMineComeFrom) {
        this.mContext = context;
        this.isMineComeFrom = isMineComeFrom;
    }

    /**
     * Clearing first means no rows from an earlier call remain; data must not be null, because
     * addAll on null throws.
     */
    public void setData(List<AddressReponse.AddressListBean> data) {
        this.mManagerAddressListData.clear();
        this.mManagerAddressListData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mManagerAddressListData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false applies the root's layout params
        // without adding the view, which RecyclerView does itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ndcis_address_manager, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(mManagerAddressListData.get(position).getName());
        holder.tvTelephone.setText(mManagerAddressListData.get(position).getTelephone());
        // Region full name and street address are joined directly, with no separator between them.
        holder.tvAddress.setText(mManagerAddressListData.get(position).getRegionFullName() + mManagerAddressListData.get(position).getAddress());
        // Only the exact string "1" marks the default address. The tag visibility, icon and label
        // are set in both branches because holders are recycled and would otherwise keep an
        // earlier row's state.
        if (mManagerAddressListData.get(position).getIsDefault().equals("1")) {
            holder.tvIsDefaultShow.setVisibility(View.VISIBLE);
            holder.ivIsDefault.setBackground(mContext.getDrawable(R.mipmap.address_checked));
            holder.tvIsDefaultText.setText("默认地址");
        } else {
            holder.tvIsDefaultShow.setVisibility(View.GONE);
            holder.ivIsDefault.setBackground(mContext.getDrawable(R.mipmap.address_unchecked));
            holder.tvIsDefaultText.setText("设为默认");
        }
        if (isMineComeFrom.equals("1")) {
            holder.llIsShowSelect.setVisibility(View.GONE);
        } else {
            holder.llIsShowSelect.setVisibility(View.VISIBLE);
            // The check icon comes from the item's own isChecked flag; this adapter never changes
            // that flag.
            if (mManagerAddressListData.get(position).isChecked()) {
                holder.ivIsSelect.setBackground(mContext.getDrawable(R.mipmap.address_checked));
            } else {
                holder.ivIsSelect.setBackground(mContext.getDrawable(R.mipmap.address_unchecked));
            }
            // Listeners are re-created on each bind and use the position passed in at bind time.
            holder.llIsSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only i == position matches, so one RefreshLinShiFaHuaAddress event carries
                    // that row's id, region id, name, phone, region name, address and position to
                    // EventBus subscribers.
                    for (int i = 0; i < mManagerAddressListData.size(); i++) {
                        if (i == position) {
                            EventBus.getDefault().post(new RefreshLinShiFaHuaAddress(mManagerAddressListData.get(position).getAddressId(), mManagerAddressListData.get(position).getRegionId(), mManagerAddressListData.get(position).getName(), mManagerAddressListData.get(position).getTelephone(), mManagerAddressListData.get(position).getRegionFullName(), mManagerAddressListData.get(position).getAddress(), position));
                        }
                    }
                    // Rebinds every row so each check icon is redrawn from the current isChecked
                    // flags.
                    notifyDataSetChanged();
                }
            });
        }
        holder.editaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add-address screen in edit mode ("isEdit" set to "1") with the whole
                // item as an extra. The cast requires AddressListBean to be Serializable, or it
                // throws ClassCastException.
                mContext.startActivity(new Intent(mContext, NdcisAddConsigneerAddressActivity.class)
                        .putExtra("isEdit", "1")
                        .putExtra("manageraddress", (Serializable) mManagerAddressListData.get(position)));
            }
        });
        holder.defaultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends this row's addressId with the current user's id. The local list is left
                // unchanged, and on success only a toast and a RefreshAddress event follow.
                SetDefaultAction setDefaultAction = new SetDefaultAction();
                setDefaultAction.setAddressId(mManagerAddressListData.get(position).getAddressId());
                setDefaultAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                HttpManager.getInstance().doActionPost(mContext, setDefaultAction, new GCallBack<AddressReponse>() {
                    @Override
                    public void onResult(AddressReponse data) {
                        SystemUtil.Toast(mContext, mContext.getResources().getString(R.string.toast_mine_setting_address_input_edit_success));
                        EventBus.getDefault().post(new RefreshAddress());
                    }

                    @Override
                    public void onError(ActionException e) {
                        // Runs GCallBack's own error handling before showing the exception message
                        // as a toast.
                        super.onError(e);
                        SystemUtil.Toast(mContext, e.getExceptionMessage());
                    }
                });
            }
        });
        holder.deletetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs confirmation, so a tap only opens the dialog.
                shoePop(position);
            }
        });

    }


    /**
     * Builds a confirm dialog from the title, cancel and ok strings. Only the listener passed
     * first to setClickListener sends DeleteAddressAction, and the second slot is null.
     */
    private void shoePop(final int position) {
        ShowExitActivityDialog showExitActivityDialog = new ShowExitActivityDialog(mContext, mContext.getResources().getString(R.string.dialog_mine_setting_address_title), mContext.getResources().getString(R.string.dialog_mine_setting_cancel), mContext.getResources().getString(R.string.dialog_mine_setting_ok));
        showExitActivityDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteAddressAction deleteAddressAction = new DeleteAddressAction();
                // The item is read from the list when the user confirms, not when the dialog
                // opened, at the position captured at bind.
                deleteAddressAction.setAddressId(mManagerAddressListData.get(position).getAddressId());
                deleteAddressAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                // Same callback pattern as set-default: a success toast plus RefreshAddress, or
                // the error message as a toast.
                HttpManager.getInstance().doActionPost(mContext, deleteAddressAction, new GCallBack<AddressReponse>() {
                    @Override
                    public void onResult(AddressReponse data) {
                        SystemUtil.Toast(mContext, mContext.getResources().getString(R.string.toast_mine_setting_address_delete_success));
                        EventBus.getDefault().post(new RefreshAddress());
                    }

                    @Override
                    public void onError(ActionException e) {
                        super.onError(e);
                        SystemUtil.Toast(mContext, e.getExceptionMessage());
                    }
                });
            }
        }, null);
        showExitActivityDialog.show();
    }

    /**
     * Inner holder for one address row, with its fields filled through ButterKnife from the ids in
     * the item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_telephone)
        TextView tvTelephone;
        @BindView(R.id.tv_is_default_show)
        TextView tvIsDefaultShow;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_is_select)
        ImageView ivIsSelect;
        @BindView(R.id.ll_is_select)
        LinearLayout llIsSelect;
        @BindView(R.id.iv_is_default)
        ImageView ivIsDefault;
        @BindView(R.id.editaddress)
        TextView editaddress;
        @BindView(R.id.deletetext)
        TextView deletetext;
        @BindView(R.id.ll_is_default)
        LinearLayout llIsDefault;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_is_default_text)
        TextView tvIsDefaultText;
        @BindView(R.id.default_text)
        LinearLayout defaultText;
        @BindView(R.id.ll_isShow_select)
        LinearLayout llIsShowSelect;

        public ViewHolder(View view) {
            super(view);
            // Fills every annotated field from view while the holder is constructed, so the fields
            // are set before any onBindViewHolder call uses them.
            ButterKnife.bind(this, view);
        }
    }

}
