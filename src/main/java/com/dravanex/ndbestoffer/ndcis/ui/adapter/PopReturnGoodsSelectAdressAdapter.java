/*
 * Shows the delivery addresses for a return as single-choice rows and reports the one chosen.
 * setData hands in the beans and redraws. Each bound row reads its bean's checked flag and
 * address. A tap on a row marks that bean alone as checked, passes its address and delivery id to
 * the listener given through setListener, and redraws every row. The checked state lives in the
 * beans, not in the views.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.ReturnGoodsReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ReturnGoodsActivity;

import java.util.ArrayList;
import java.util.List;

public class PopReturnGoodsSelectAdressAdapter extends RecyclerView.Adapter<PopReturnGoodsSelectAdressAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setData. setData swaps in the caller's list
     * itself, so taps change the checked flags on the caller's own beans.
     */
    private List<ReturnGoodsReponse.OrderDeliverysBean> mOrderDeliverysBean = new ArrayList<>();
    private Context context;
    private PopReturnGoodsSelectAdressAdapterListener mPopReturnGoodsSelectAdressAdapterListener;


    public PopReturnGoodsSelectAdressAdapter(ReturnGoodsActivity context) {
        this.context = context;
    }


    public void setData(List<ReturnGoodsReponse.OrderDeliverysBean> orderDeliverysBean) {
        this.mOrderDeliverysBean = orderDeliverysBean;
        notifyDataSetChanged();
    }

    public void setListener(PopReturnGoodsSelectAdressAdapterListener listener) {
        this.mPopReturnGoodsSelectAdressAdapterListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_returngoods_selectaddress, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The box is made inert, so only the row's click listener changes the selection. On each
        // bind the box just mirrors isChecked.
        holder.cbChild.setFocusable(false);
        holder.cbChild.setEnabled(false);
        holder.cbChild.setChecked(mOrderDeliverysBean.get(position).isChecked());
        holder.tvAddress.setText(mOrderDeliverysBean.get(position).getAddress());
        // position is fixed when the row is bound. setData and every tap call
        // notifyDataSetChanged, so rows rebind with current positions.
        holder.llSelectRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three beans, a tap on row 1 leaves only bean 1 checked and sends
                // its address and id. setListener must have been called before any tap, since the
                // listener is used without a check.
                for (int i = 0; i < mOrderDeliverysBean.size(); i++) {
                    if (i == position) {
                        mOrderDeliverysBean.get(i).setChecked(true);
                        mPopReturnGoodsSelectAdressAdapterListener.getSelectReturnAddress(
                                mOrderDeliverysBean.get(position).getAddress().toString(),
                                mOrderDeliverysBean.get(position).getOrderDeliveryId());
                    } else {
                        mOrderDeliverysBean.get(i).setChecked(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    public interface PopReturnGoodsSelectAdressAdapterListener {
        void getSelectReturnAddress(String address, int orderDeliverysId);
    }

    @Override
    public int getItemCount() {
        return mOrderDeliverysBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_select_root)
        LinearLayout llSelectRoot;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.cb_child)
        CheckBox cbChild;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
