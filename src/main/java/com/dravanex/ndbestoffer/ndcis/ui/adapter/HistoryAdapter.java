/*
 * Displays browsing-history rows in the reverse of the order it is given, using AFRelAdapter's
 * ViewHolder and its L-suffixed create and bind hooks. The constructor copies the given list
 * backwards into this adapter's own list, so later changes to the caller's list are not shown.
 * Each row shows the product name, price and image, and tapping a row opens the product details
 * for that entry.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.HistoryBean;
import com.dravanex.ndbestoffer.ndcis.ui.activity.HistoryAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends AFRelAdapter {
    List<HistoryBean> data = new ArrayList<>();
    private Context context;

    public HistoryAdapter(HistoryAcitity context, List<HistoryBean> data) {
        this.context =context;
        // Walks from the last index down to 0, so input [a, b, c] is stored as [c, b, a]. An empty
        // input leaves the list empty.
        for (int i=data.size()-1;i>=0;i--)
        {
            this.data.add(data.get(i));
        }
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // There is one row type, so every position uses the item_history layout.
        return 0;
    }

    @Override
    public int getItemCountTotal() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history, parent, false);
        return new HisViewHolder(view);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int pos) {
        if(holder instanceof HisViewHolder){
            HisViewHolder h = (HisViewHolder) holder;
            h.title.setText(data.get(pos).getProductname());
            // The price is joined to the yuan sign using the default string form of
            // getDoublePrice, with no number formatting.
            h.tvPrice.setText("¥"+data.get(pos).getDoublePrice());
            ImageUtils.showImage(context,data.get(pos).getImageUrl(),h.imageview,R.mipmap.default_product_details);
            h.rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data is read when the tap happens, using the pos captured at bind, so the
                    // tap opens the product bound to this holder.
                    IntentUtils.goToGoodsDetails( context,data.get(pos).getProductId());
                }
            });
        }

    }
    /**
     * ButterKnife fills these fields through HistoryAdapter$HisViewHolder_ViewBinding. ratingBar
     * is bound, but onBindViewHolderL never sets it.
     */
    public class HisViewHolder extends ViewHolder {

        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rel)
        RelativeLayout rel;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        public HisViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
