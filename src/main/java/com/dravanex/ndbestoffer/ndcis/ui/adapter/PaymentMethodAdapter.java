/*
 * Shows selectable payment methods and leaves exactly one marked as default after a tap. Each
 * bean's isDefault flag decides its look: 1 gives the selected background, blue text and a visible
 * tip icon, and any other value gives the unselected style. Tapping a row rewrites the flags
 * across the whole list, reports the choice through the listener from setListener, then rebinds
 * all rows so the styles follow the flags.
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

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectPayReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.Selectpay;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {
    private List<SelectPayReponse.PaymentMethodBean> mPaymentMethodBeanData = new ArrayList<>();
    private Context mContext;

    public PaymentMethodAdapter(Selectpay mContext) {
        this.mContext = mContext;
    }

    private PaymentMethodAdapterListener listener;

    public void setListener(PaymentMethodAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_bean_view2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both branches set all three properties because holders are recycled and would otherwise
        // keep another row's styling.
        if (mPaymentMethodBeanData.get(position).getIsDefault() == 1) {
            holder.tv_pay_text.setBackgroundResource(R.drawable.shape_select_btn_pay_style);
            holder.tv_pay_text.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.iv_tip.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pay_text.setBackgroundResource(R.drawable.shape_un_select_btn_pay_style);
            holder.tv_pay_text.setTextColor(mContext.getResources().getColor(R.color.me_black));
            holder.iv_tip.setVisibility(View.GONE);
        }
        holder.tv_pay_text.setText(mPaymentMethodBeanData.get(position).getPaymentMethodName());

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping index 1 of three methods leaves the flags as 0, 1, 0. The listener runs
                // inside the loop, so items after the tapped one still hold their old flags while
                // it executes.
                for (int i = 0; i < mPaymentMethodBeanData.size(); i++) {
                    if (i == position) {
                        mPaymentMethodBeanData.get(i).setIsDefault(1);
                        // The id becomes a String by concatenation with an empty string. A
                        // listener must be set before any tap, or this call has nothing to call.
                        listener.getPaymentMethodId(position, "" + mPaymentMethodBeanData.get(position).getPaymentMethodId(), mPaymentMethodBeanData.get(position).getPaymentMethodName());
                    } else {
                        mPaymentMethodBeanData.get(i).setIsDefault(0);
                    }

                }
                // A full refresh is needed because the previously highlighted row, wherever it
                // sits, must be restyled too.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPaymentMethodBeanData.size();
    }

    public void setData(List<SelectPayReponse.PaymentMethodBean> mPaymentMethodBeanData) {
        // When a different list arrives, the one held so far is emptied before being replaced, so
        // a caller still holding that earlier list sees it cleared. Passing the same list again
        // only triggers a refresh.
        if (this.mPaymentMethodBeanData != mPaymentMethodBeanData) {
            this.mPaymentMethodBeanData.clear();
        }
        this.mPaymentMethodBeanData = mPaymentMethodBeanData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_pay_text;
        private LinearLayout root;
        private ImageView iv_tip;

        public ViewHolder(View itemView) {
            super(itemView);
            root = (LinearLayout) itemView.findViewById(R.id.root);
            tv_pay_text = (TextView) itemView.findViewById(R.id.tv_pay_text);
            iv_tip = (ImageView) itemView.findViewById(R.id.iv_tip);

        }
    }

    public interface PaymentMethodAdapterListener {
        public void getPaymentMethodId(int position, String data1, String data2);
    }
}
