/*
 * A RecyclerView adapter that shows at most the first three product beans from a hot-sale list.
 * Each row is inflated from item_spanneritemchildview, and its ViewHolder gets its view fields
 * through ButterKnife. onBindViewHolder fills the image, the name, a price split into two parts
 * and a struck-through old price. It also makes the row open the goods detail screen for that
 * product's id.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SpannerItemRecyclerViewAdapter extends RecyclerView.Adapter<SpannerItemRecyclerViewAdapter.ViewHolder> {
    /**
     * With the context-only constructor this list stays empty, so the adapter shows no rows unless
     * the field is reassigned.
     */
    List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> itemdata = new ArrayList<>();
    private Context context;

    public SpannerItemRecyclerViewAdapter(Context context) {
        this.context = context;

    }

    public SpannerItemRecyclerViewAdapter(Context context, List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> itemdata) {
        this.context = context;
        // The caller's list is kept as given, not copied. A null list would make getItemCount
        // throw.
        this.itemdata = itemdata;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spanneritemchildview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (itemdata.size() > 0) {
            try {
                ImageUtils.showImage(context, itemdata.get(position).getMediaUrl(), holder.icon, R.mipmap.default_product_list);
                holder.name.setText(itemdata.get(position).getProductName());
                // The price is turned into text and passed to getStart and getEnd, which fill two
                // separate views.
                holder.price_start.setText( StringUtils.getStart(itemdata.get(position).getPrice() + ""));
                holder.price_end.setText( StringUtils.getEnd(itemdata.get(position).getPrice() + ""));
                // The emptiness check runs on the string form of the old price.
                if (!EmptyUtils.isEmpty(itemdata.get(position).getOldPrice() + "")) {
                    holder.tvOrderOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加删除线
                    // The old price text starts with the yen sign and a space, followed by
                    // twoPointString's form of the value.
                    holder.tvOrderOldPrice.setText("\u00a5 " + StringUtils.twoPointString("" + itemdata.get(position).getOldPrice() + ""));
                } else {
                    // Without an old price, the row still shows the yen sign with 0.00.
                    holder.tvOrderOldPrice.setText("\u00a5 " + "0.00");
                }
                // The listener is set again on every bind, so a recycled row drops its earlier
                // listener. Clicking looks up the product id at the position captured when the row
                // was bound.
                holder.lineto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goToGoodsDetails(context, itemdata.get(position).getProductId());
                    }
                });
            } catch (Exception e) {
                // Any exception in binding is logged with its position, and the row keeps whatever
                // was set before the failure.
                Log.e("SpannerItemAdapter", "bind failed at position " + position, e);
            }


        }

    }

    @Override
    public int getItemCount() {
        // Caps the row count at three, so a list of 5 shows 3 rows and a list of 2 shows 2.
        return Math.min(3, itemdata.size());
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.price_start)
        TextView price_start;
        @BindView(R.id.price_end)
        TextView price_end;
        @BindView(R.id.tv_order_oldPrice)
        TextView tvOrderOldPrice;
        @BindView(R.id.lineto)
        LinearLayout lineto;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row, so they can be used once the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
