/*
 * Lists the payment gateways offered for an order and reports the one a logged-in user taps.
 * setResult replaces the list and rebinds. Each row comes from pay_item with its views bound
 * through ButterKnife, and onBindViewHolder maps the gateway code to an icon and a label. A tap
 * checks the login state from APPManager: logged-in users reach the onItemListener given to
 * setListener, and others get a toast. The listener must be set before the first tap by a
 * logged-in user.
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
import com.dravanex.ndbestoffer.ndcis.http.response.OrderSuccessResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.OrderpaymentActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderSuccessResponse.PayMethodBean.PaymentMethodsBean> result = new ArrayList<OrderSuccessResponse.PayMethodBean.PaymentMethodsBean>();
    private Context context;

    public PayAdapter(OrderpaymentActivity context) {
        this.context = context;
    }

    /**
     * Keeps the list by reference; a null list makes getItemCount fail.
     */
    public void setResult(List<OrderSuccessResponse.PayMethodBean.PaymentMethodsBean> result) {
        this.result = result;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_item, parent, false);
        // Declared as the base holder type, so onBindViewHolder casts back to PayViewHolder. That
        // cast holds because this is the only holder type ever created here.
        RecyclerView.ViewHolder holder = new PayViewHolder(view);
        return holder;
    }

    private onItemListener listener;

    public void setListener(onItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only "alipay", "wxpay" and "chinapay" set an icon and a label. Any other code, or null,
        // leaves both views empty.
        ((PayViewHolder) holder).ivPayPic.setImageDrawable(null);
        ((PayViewHolder) holder).tvPayName.setText("");
        // The code is compared case-sensitively, so a value such as "Alipay" matches none of the
        // branches and the row stays blank.
        if (result.get(position).getPaymentGatewayCode() != null) {
            if (result.get(position).getPaymentGatewayCode().equals("alipay")) {
                PayViewHolder viewHolder = (PayViewHolder) holder;
                viewHolder.ivPayPic.setImageResource(R.mipmap.linepay_icon_zfb);
                viewHolder.tvPayName.setText("支付宝");
            } else if (result.get(position).getPaymentGatewayCode().equals("wxpay")) {
                PayViewHolder viewHolder = (PayViewHolder) holder;
                viewHolder.ivPayPic.setImageResource(R.mipmap.linepay_icon_wx);
                viewHolder.tvPayName.setText("微信支付");
            } else if (result.get(position).getPaymentGatewayCode().equals("chinapay")) {
                PayViewHolder viewHolder = (PayViewHolder) holder;
                viewHolder.ivPayPic.setImageResource(R.mipmap.linepay_icon_unionpay);
                viewHolder.tvPayName.setText("银联支付");
            }
        }
        PayViewHolder viewHolder = (PayViewHolder) holder;
        // A new click listener is attached on every bind, replacing the one a recycled holder
        // carried. It captures the position passed in at bind time.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is read at tap time, not at bind time, so signing in after the list is
                // shown lets the next tap through.
                boolean loginStatus = APPManager.getInstance().isLogin();
                if (loginStatus) {
                    listener.getItemPay(result.get(position));
                } else {
                    // When the user is not logged in, the bean is not reported; only a toast with
                    // the tologin string is shown.
                    SystemUtil.Toast(context, context.getResources().getString(R.string.tologin));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class PayViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_pay_pic)
        ImageView ivPayPic;
        @BindView(R.id.tv_pay_name)
        TextView tvPayName;
        @BindView(R.id.root)
        LinearLayout root;

        public PayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bean of the tapped payment method from whoever called setListener.
     */
    public interface onItemListener {
        public void getItemPay(OrderSuccessResponse.PayMethodBean.PaymentMethodsBean data);
    }
}
