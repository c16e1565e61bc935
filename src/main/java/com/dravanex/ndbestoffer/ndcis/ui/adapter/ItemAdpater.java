/*
 * Feeds product search results to a list built on AFRelAdapter, one row per SearchProdResponse.
 * Callers replace the list with setResult, swap its contents with addData, or append more items
 * with addAllData, and each of these redraws all rows. Binding loads the product image and fills
 * in the price, the name, the struck-through old price and the hot and new badges. A tap on the
 * row opens the product details through IntentUtils.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SearchProdResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ItemAdpater extends AFRelAdapter {
    /**
     * Starts as an empty list so the count is 0 before data arrives; setResult stores the caller's
     * list itself, so later addData and addAllData calls change that same list.
     */
    private List<SearchProdResponse> result = new ArrayList<>();
    private Context context;

    public ItemAdpater(FragmentActivity context) {
        this.context = context;
    }

    public void setResult(List<SearchProdResponse> result) {
        this.result = result;
        notifyDataSetChanged();
    }
    public void addData(List<SearchProdResponse> result) {
        // Clears then refills, so only the new batch shows; addAllData below keeps the old rows
        // and appends.
        this.result.clear();
        this.result .addAll(result);
        notifyDataSetChanged();
    }

    public void addAllData(List<SearchProdResponse> result) {
        this.result .addAll(result);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCountTotal() {
        return result.size();
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // Every row uses view type 0, so one layout serves all positions.
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectionview, parent, false);
        ViewHolder viewHolder = new ItemViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, int pos) {

        // onCreateViewHolderL only creates ItemViewHolder, and this check skips binding for any
        // other holder type.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder holder1 = (ItemViewHolder) holder;
            ImageUtils.showimageProductList(context, result.get(pos).getMediaUrl(), holder1.ivOrderPic);
            holder1.tvPrice.setText(StringUtils.twoPointString(result.get(pos).getPrice()));
            holder1.tvOrderName.setText(result.get(pos).getProductName());
            holder1.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.goToGoodsDetails(context, result.get(pos).getProductId());
                }
            });

            // The badge shows only when the flag string is exactly "1", and any other value hides
            // it; both branches set visibility so a recycled row never keeps an earlier row's
            // badge.
            if (result.get(pos).getHotSales().equals("1")) {
                holder1.ivShowHotTag.setVisibility(View.VISIBLE);
            } else {
                holder1.ivShowHotTag.setVisibility(View.GONE);
            }

            if (result.get(pos).getNewSales().equals("1")) {
                holder1.tvNew.setVisibility(View.VISIBLE);
            } else {
                holder1.tvNew.setVisibility(View.GONE);
            }

            // OR-ing the strike-through flag into the existing paint flags keeps the other flags,
            // and repeating it on a recycled row changes nothing.
            holder1.oldprice.getPaint().setFlags(holder1.oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //添加中划线
            // "" + turns the old price into a string before formatting, and the result is prefixed
            // with the yuan sign.
            holder1.oldprice.setText("¥"+StringUtils.twoPointString("" + result.get(pos).getOldPrice()));
        }
    }

    public class ItemViewHolder extends ViewHolder {
        @BindView(R.id.iv_order_pic)
        RoundImageView ivOrderPic;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.oldprice)
        TextView oldprice;
        @BindView(R.id.rl_old_price)
        RelativeLayout rlOldPrice;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.iv_show_hot_tag)
        ImageView ivShowHotTag;
        @BindView(R.id.root)
        RelativeLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void addStrikeSpan(TextView textView, String str) {
        SpannableString sp = new SpannableString(str);
        // The span covers the whole string, from 0 to its length, and the text is appended to what
        // the view already shows rather than replacing it.
        sp.setSpan(new StrikethroughSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(sp);
    }
}
