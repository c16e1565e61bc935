/*
 * A RecyclerView adapter for the gift items of an order detail. Each row shows the gift image, the
 * product name and the quantity. An empty name is replaced by the text from
 * EmptyUtils.getNullString(). setData adopts the caller's list as the backing list, clearing the
 * previous list only when it is a different object, and then redraws every row.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.OrderDetailReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.OrderDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplimentaryListAdapter extends RecyclerView.Adapter<ComplimentaryListAdapter.ViewHolder> {

    private Context context;
    private List<OrderDetailReponse.OrderBean.SkusGiftBean> mSkusGiftBeanData = new ArrayList<>();

    public ComplimentaryListAdapter(OrderDetailsActivity activity) {
        context = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complimentary_list_view, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image is loaded through ImageUtils for every bind, so a recycled row gets the new
        // item's picture.
        ImageUtils.showimageProductList(context, mSkusGiftBeanData.get(position).getImageUrl(), holder.iv_gift_pic);
        if (!TextUtils.isEmpty(mSkusGiftBeanData.get(position).getProductName())) {
            holder.tv_gift_name.setText(mSkusGiftBeanData.get(position).getProductName());
        } else {
            holder.tv_gift_name.setText(EmptyUtils.getNullString());
        }
        // The quantity is turned into text by concatenation, so a quantity of 3 is shown as "3".
        if (!TextUtils.isEmpty("" + mSkusGiftBeanData.get(position).getQuantity())) {
            holder.tv_gift_quantity.setText("" + mSkusGiftBeanData.get(position).getQuantity());
        } else {
            holder.tv_gift_quantity.setText("0");
        }
    }

    @Override
    public int getItemCount() {
        return mSkusGiftBeanData.size();
    }

    public void setData(List<OrderDetailReponse.OrderBean.SkusGiftBean> mSkusGiftBeanData) {
        // Clearing the same list that is being installed would empty it, so the clear happens only
        // for a different object.
        if (this.mSkusGiftBeanData != mSkusGiftBeanData) {
            this.mSkusGiftBeanData.clear();
        }
        // The caller's list becomes the backing list, so it must not be null.
        this.mSkusGiftBeanData = mSkusGiftBeanData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_gift_pic;
        private TextView tv_gift_name;
        private TextView tv_gift_quantity;
        private LinearLayout ll_root;

        /**
         * Views are found by id once when the holder is created, so onBindViewHolder only sets
         * their contents.
         */
        public ViewHolder(View v) {
            super(v);
            ll_root = (LinearLayout) v.findViewById(R.id.root);
            iv_gift_pic = (ImageView) v.findViewById(R.id.iv_gift_pic);
            tv_gift_name = (TextView) v.findViewById(R.id.tv_gift_name);
            tv_gift_quantity = (TextView) v.findViewById(R.id.tv_gift_quantity);
        }
    }
}
