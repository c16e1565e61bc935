/*
 * Shows the products of an order being confirmed as rows, each with an image and an "x" quantity
 * label, capped at ten rows. setResult swaps in the caller's list and refreshes. A tap on a row
 * reports that row's position to the listener set by setListener.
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
import com.dravanex.ndbestoffer.ndcis.http.response.OrdercheckResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmAdapter extends RecyclerView.Adapter<OrderConfirmAdapter.ViewHolder> {
    /**
     * Starts empty, so the count is 0 before setResult. Afterwards it refers to the caller's list,
     * which is kept rather than copied.
     */
    private List<OrdercheckResponse.SkuListBean> result = new ArrayList<>();
    private Context context;
    private OrderConfirmAdapterListener mListener;

    public OrderConfirmAdapter(Context context) {
        this.context = context;
    }

    public void setResult(List<OrdercheckResponse.SkuListBean> result) {
        this.result = result;
        notifyDataSetChanged();
    }

    public void setListener(OrderConfirmAdapterListener mListener) {
        this.mListener = mListener;
    }

    public interface OrderConfirmAdapterListener {
        /**
         * Receives the position of the tapped row.
         */
        void getAdapterPosition(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderconfirm, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageUtils.showimageProductList(context, result.get(position).getImage(), holder.ivOrderPic);
        // The quantity gets an "x" prefix; for example, 3 shows "x3".
        holder.tvQuantity.setText("x" + result.get(position).getQuantity());
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound.
                mListener.getAdapterPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        //最多展示10个商品
        if (result.size() >= 10) {
            return 10;
        } else {
            return result.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_pic)
        ImageView ivOrderPic;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.root)
        LinearLayout root;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
