/*
 * Shows product search results as rows for the base adapter, which calls getItemCountTotal,
 * getItemViewTypePosition, onCreateViewHolderL and onBindViewHolderL. setResult swaps in a first
 * list and setAllResult appends further pages to it, and both redraw the whole list. Each row
 * shows an image, name, price, struck-through old price and hot or new tags. Tapping a row opens
 * goods details for that product's id.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SearchProdSelect;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectionAdapter extends AFRelAdapter {
    private Context context;
    /**
     * Starts empty, so the count is 0 until a list is set.
     */
    private List<SearchProdSelect> result = new ArrayList<>();


    public SelectionAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCountTotal() {
        return result.size();
    }

    /**
     * Calls clear() on the list held before the swap, unless it is the same list. The new list is
     * then kept as given, not copied, so later appends from setAllResult go into the caller's list.
     */
    public void setResult(List<SearchProdSelect> result) {
        // Skipping clear() when the same list is passed keeps it from emptying the very data being
        // set.
        if (this.result != result) {
            this.result.clear();
        }
        this.result = result;
        notifyDataSetChanged();
    }

    /**
     * Meant to follow setResult: the first page is set, then each later page is added behind it,
     * so earlier rows keep their positions.
     */
    public void setAllResult(List<SearchProdSelect> pagerList) {
        result.addAll(pagerList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewTypePosition(int pos) {
        // A single view type, 0, so every row uses item_selectionview.
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the parent's layout params apply
        // while the list attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_selectionview, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int position) {
        // Only ProductViewHolder rows are filled; any other holder is left as it is.
        if (holder instanceof ProductViewHolder) {
            ImageUtils.showimageProductList(context, result.get(position).getMediaUrl(), ((ProductViewHolder) holder).ivOrderPic);
            ((ProductViewHolder) holder).tvOrderName.setText(result.get(position).getProductName());
            ((ProductViewHolder) holder).tvPrice.setText(StringUtils.twoPointString("" + result.get(position).getPrice()));
            // The old-price block shows only when the two prices differ, e.g. price 9.9 with old
            // price 12 shows it, 12 with 12 hides it.
            if (result.get(position).getPrice()==result.get(position).getOldPrice()) {
                ((ProductViewHolder) holder).rlOldPrice.setVisibility(View.GONE);
            } else {
                ((ProductViewHolder) holder).rlOldPrice.setVisibility(View.VISIBLE);
            }
            // The old price is turned into text before the emptiness check. The strike-through
            // flag is set before the text, and an empty value shows "¥ 0.00".
            if (!EmptyUtils.isEmpty(result.get(position).getOldPrice() + "")) {
                ((ProductViewHolder) holder).oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((ProductViewHolder) holder).oldprice.setText("¥ " + StringUtils.twoPointString(result.get(position).getOldPrice() + ""));
            } else {
                ((ProductViewHolder) holder).oldprice.setText("¥ " + "0.00");
            }
            // Only the text "1" shows the hot tag. Both branches set visibility because recycled
            // rows still carry the last row's state.
            if (result.get(position).getHotSales().equals("1")) {
                ((ProductViewHolder) holder).ivShowHotTag.setVisibility(View.VISIBLE);
            } else {
                ((ProductViewHolder) holder).ivShowHotTag.setVisibility(View.GONE);
            }
            // Same rule as the hot tag: "1" shows the new label, any other value hides it.
            if (result.get(position).getNewSales().equals("1")) {
                ((ProductViewHolder) holder).tvNew.setVisibility(View.VISIBLE);
            } else {
                ((ProductViewHolder) holder).tvNew.setVisibility(View.GONE);
            }
            ((ProductViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time, so the tap opens whichever product
                    // sat there when the row was bound.
                    IntentUtils.goToGoodsDetails(context, result.get(position).getProductId());
                }
            });
        }
    }


    /**
     * The annotated fields are filled by the generated ViewBinding when ButterKnife.bind runs.
     */
    public class ProductViewHolder extends ViewHolder {

        @BindView(R.id.iv_order_pic)
        RoundImageView ivOrderPic;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.oldprice)
        TextView oldprice;
        @BindView(R.id.iv_show_hot_tag)
        ImageView ivShowHotTag;
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.rl_old_price)
        RelativeLayout rlOldPrice;

        public ProductViewHolder(View itemView) {
            super(itemView);
            // Must run after super so itemView is set; binding fails if any annotated id is
            // missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }


}
