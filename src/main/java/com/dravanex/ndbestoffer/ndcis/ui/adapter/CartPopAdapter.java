/*
 * A RecyclerView adapter that lists the coupons of a LoadCouponsResponse and keeps track of a
 * single selected row in flag. setResult refills the list and redraws it. Each bound row shows the
 * promo rule name, a coupon label and a checked or unchecked image, depending on whether its
 * position equals flag. A tap on a row stores its position in flag, passes the coupon id and
 * number to the listener, and redraws every row so that only the tapped row is checked. setFlag
 * clears the selection.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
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
import com.dravanex.ndbestoffer.ndcis.http.response.LoadCouponsResponse;

import java.util.ArrayList;
import java.util.List;

public class CartPopAdapter extends RecyclerView.Adapter<CartPopAdapter.ViewHolder> {

    private final Context context;
    /**
     * One list object for the adapter's whole life: setResult empties and refills it in place.
     */
    private List<LoadCouponsResponse.CouponsBean> coupons = new ArrayList<>();
    private ItemListener listener;
    /**
     * -1 means nothing is selected; positions start at 0, so no row matches it.
     */
    private int flag = -1;

    public CartPopAdapter(FragmentActivity activity) {
        context = activity;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * body must not be null.
     */
    public void setResult(LoadCouponsResponse body) {
        coupons.clear();
        coupons.addAll(body.getCoupons());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carpop, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.titlename.setText(coupons.get(position).getPromoRuleName());
        // The localized label is followed by the coupon number in brackets, so coupon number 1234
        // gives label + "[1234]".
        holder.titlenum.setText(context.getResources().getString(R.string.textView_ndclassify_youhuiquan) + "[" + coupons.get(position).getCouponNo() + "]");
        if (flag == position) {
            holder.image.setBackgroundResource(R.mipmap.address_checked);
        } else {
            holder.image.setBackgroundResource(R.mipmap.address_unchecked);


        }
        // The position is captured when the row is bound, so a tap reports the position that row
        // had at its last bind. setListener must have been called before the first tap.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = position;
                listener.onItemSelect(position, coupons.get(position).getCouponId(), coupons.get(position).getCouponNo());
                // Redrawing every row unbinds the row that was checked before, so it switches to
                // the unchecked image.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Nothing is redrawn here, so visible rows change only when they are next bound.
     */
    public void setFlag() {
        flag = -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titlename)
        TextView titlename;
        @BindView(R.id.titlenum)
        TextView titlenum;
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.image)
        ImageView image;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }

    public interface ItemListener {
        void onItemSelect(int position, int CouponId, String couponNo);
    }
}
