/*
 * Shows delivery-time options as rows with a checkbox and, after any row tap, leaves exactly one
 * option selected. setData installs the list. onBindViewHolder derives each row's checked state
 * from the bean's isSelected flag. A row tap rewrites the flags on every bean so only the tapped
 * one holds 1, reports that row's time through DeliveryTimeAdapterListener, and redraws the whole
 * list. The adapter keeps the caller's list by reference, so selection changes are written into
 * the caller's bean objects.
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

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectPayReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.Selectpay;

import java.util.ArrayList;
import java.util.List;

public class DeliveryTimeAdapter extends RecyclerView.Adapter<DeliveryTimeAdapter.ViewHolder> {
    /**
     * Time string of the most recently tapped row, kept after the listener call.
     */
    private String deliveryTimes;
    private List<SelectPayReponse.DeliveryTimesBean> mDeliveryTimesBean=new ArrayList<>();
    private DeliveryTimeAdapterListener listener;
    private Context mContext;
    /**
     * The Selectpay activity is stored only as a Context.
     */
    public DeliveryTimeAdapter(Selectpay selectpay) {
        this.mContext=selectpay;
    }
    /**
     * If a different list object arrives, the list held so far is emptied before the reference is
     * replaced. The new list is then kept as is, not copied, and a full redraw is requested.
     */
    public void setData( List<SelectPayReponse.DeliveryTimesBean> deliveryTimesBean) {
        if (this.mDeliveryTimesBean != deliveryTimesBean) {
            this.mDeliveryTimesBean.clear();
        }
        this.mDeliveryTimesBean=deliveryTimesBean;
        notifyDataSetChanged();
    }
    public void setListener(DeliveryTimeAdapterListener listener) {
      this.listener=listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_time_bean_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The checkbox is disabled and unfocusable so it only displays state; selection changes
        // come from the row's click listener.
        holder.cbChild.setFocusable(false);
        holder.cbChild.setEnabled(false);
            holder.cbChild.setChecked(mDeliveryTimesBean.get(position).isChecked());
            final SelectPayReponse.DeliveryTimesBean bean = mDeliveryTimesBean.get(position);
            // isSelected is the source of truth here: a value of 1 marks the row checked and
            // anything else unchecks it, so isSelected 0 and 2 both give an empty box.
            if (mDeliveryTimesBean.get(position).getIsSelected() == 1) {
                mDeliveryTimesBean.get(position).setChecked(true);
            } else {
                mDeliveryTimesBean.get(position).setChecked(false);
            }
            holder.cbChild.setChecked(bean.isChecked());
            holder.tv_deliveryTime.setText(bean.getDeliveryTime());
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single-choice pass over all rows. With three rows and row 1 tapped, row 1
                    // gets checked/1 and fires the listener with its time, while rows 0 and 2 get
                    // unchecked/0. The listener must be set before any tap.
                    for(int i =0; i<mDeliveryTimesBean.size();i++){
                        if(i==position){
                            mDeliveryTimesBean.get(i).setChecked(true);
                            mDeliveryTimesBean.get(i).setIsSelected(1);
                            deliveryTimes=mDeliveryTimesBean.get(position).getDeliveryTime();
                            listener.getDeliveryTime(deliveryTimes);
                        }else {
                            mDeliveryTimesBean.get(i).setChecked(false);
                            mDeliveryTimesBean.get(i).setIsSelected(0);
                        }
                    }
                    // A full redraw is needed because any other row's state may have changed.
                    notifyDataSetChanged();
                }
            });
    }
    @Override
    public int getItemCount() {
        return mDeliveryTimesBean.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cbChild;
        private TextView tv_deliveryTime;
        private LinearLayout root;

        public ViewHolder(View view) {
            super(view);
            root = (LinearLayout) view.findViewById(R.id.root);
            tv_deliveryTime = (TextView) view.findViewById(R.id.tv_deliveryTime);
            cbChild = (CheckBox) view.findViewById(R.id.cb_child);
        }
    }
    /**
     * Callback that receives the chosen delivery time string.
     */
    public interface DeliveryTimeAdapterListener{
        void getDeliveryTime(String deliveryTimes);
    }
}
