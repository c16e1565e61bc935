/*
 * Shows the available payment types as rows with a check box and lets a tap select exactly one.
 * Each bean carries an int isSelected and a boolean checked. Binding derives checked from
 * isSelected and shows it in a check box that only the row drives. A tap sets both flags on the
 * chosen row, clears them on the rest, passes the chosen name to the listener, and rebinds every
 * row.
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

public class PaymentTypesAdapter extends RecyclerView.Adapter<PaymentTypesAdapter.ViewHolder> {
    private List<SelectPayReponse.PaymentTypesBean> mPaymentTypesBean = new ArrayList<>();
    private Context mContext;

    public PaymentTypesAdapter(Selectpay mContext) {
        this.mContext = mContext;
    }


    private PaymentTypesAdapterListener listener;
    /**
     * Name of the most recently tapped payment type; it is null until the first tap.
     */
    private String paymentTypes;

    public void setListener(PaymentTypesAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_types_bean_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.cbChild.setFocusable(false);//使CheckBox不获取焦点
        holder.cbChild.setEnabled(false); //使CheckBox不可点击
        holder.cbChild.setChecked(mPaymentTypesBean.get(position).isChecked());
        SelectPayReponse.PaymentTypesBean paymentTypesBean = mPaymentTypesBean.get(position);

        // isSelected is the source of truth: checked is recomputed from it on every bind. A value
        // of 1 checks the box and any other value clears it, whatever checked held before.
        if (mPaymentTypesBean.get(position).getIsSelected() == 1) {
            mPaymentTypesBean.get(position).setChecked(true);
        } else {
            mPaymentTypesBean.get(position).setChecked(false);
        }

        holder.cbChild.setChecked(paymentTypesBean.isChecked());


        holder.tv_paymentTypes.setText(paymentTypesBean.getPayName());

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three types and a tap on index 0, isSelected becomes 1, 0, 0 and checked
                // becomes true, false, false. The listener is called mid-loop, before the later
                // rows are cleared.
                for (int i = 0; i < mPaymentTypesBean.size(); i++) {
                    if (i == position) {
                        mPaymentTypesBean.get(i).setChecked(true);
                        mPaymentTypesBean.get(i).setIsSelected(1);
                        paymentTypes = mPaymentTypesBean.get(position).getPayName();
                        // A listener must be set with setListener before any tap reaches this
                        // call.
                        listener.getPayName(paymentTypes);
                    } else {
                        mPaymentTypesBean.get(i).setChecked(false);
                        mPaymentTypesBean.get(i).setIsSelected(0);
                    }

                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPaymentTypesBean.size();
    }

    public void setData(List<SelectPayReponse.PaymentTypesBean> mPaymentTypesBean) {
        // A different list empties the one held so far before replacing it, so a caller keeping
        // the earlier list sees it cleared. Passing the same list only refreshes.
        if (this.mPaymentTypesBean != mPaymentTypesBean) {
            this.mPaymentTypesBean.clear();
        }
        this.mPaymentTypesBean = mPaymentTypesBean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_paymentTypes;
        private LinearLayout root;
        private CheckBox cbChild;

        public ViewHolder(View itemView) {
            super(itemView);
            root = (LinearLayout) itemView.findViewById(R.id.root);
            tv_paymentTypes = (TextView) itemView.findViewById(R.id.tv_paymentTypes);
            cbChild = (CheckBox) itemView.findViewById(R.id.cb_child);

        }
    }

    public interface PaymentTypesAdapterListener {
        public void getPayName(String data);
    }
}
