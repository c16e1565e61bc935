/*
 * Shows the returned SKUs of a return order as RecyclerView rows: image, product name, SKU
 * options, price, unit name and return quantity, with a fallback text when a value is empty.
 * setData swaps in a new list and redraws every row. Each holder's widget fields are filled by
 * ButterKnife.bind through the binding class above. Tapping a row opens the goods details screen
 * for that row's product id.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.ReturnGoodsDetailsReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ReturnGoodsDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsDetailsListAdapter  extends RecyclerView.Adapter<ReturnGoodsDetailsListAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<ReturnGoodsDetailsReponse.OrderBean.SkusBean> mSkusBean = new ArrayList<>();
    private Context context;

    /**
     * The activity is kept only as a Context, for image loading and for navigation on click.
     */
    public ReturnGoodsDetailsListAdapter(ReturnGoodsDetailsActivity context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy; a null list would make getItemCount throw.
     */
    public void setData(List<ReturnGoodsDetailsReponse.OrderBean.SkusBean> skusBean) {
        mSkusBean = skusBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_return_goods_details_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageUtils.showimageProductList(context, mSkusBean.get(position).getImageUrl(), holder.ivPic);
        holder.tvGoodsName.setText(mSkusBean.get(position).getProductName());

        // TextUtils.isEmpty counts both null and "" as empty, so either case shows the default
        // string resource.
        if (!TextUtils.isEmpty(mSkusBean.get(position).getDisplaySkuOptions())) {
            holder.tvSku.setText(mSkusBean.get(position).getDisplaySkuOptions());
        } else {
            holder.tvSku.setText(R.string.view_mine_myOrder_orderDetails_defautPrice_title);
        }
        if (!TextUtils.isEmpty(mSkusBean.get(position).getPrice())) {
            holder.tvPrice.setText(mSkusBean.get(position).getPrice());
        } else {
            // An empty or null price is shown as "0.00".
            holder.tvPrice.setText("0.00");
        }
        if (!TextUtils.isEmpty(mSkusBean.get(position).getSalesMeasureUnitName())) {
            holder.tvGoodsQut.setText(mSkusBean.get(position).getSalesMeasureUnitName());
        } else {
            holder.tvGoodsQut.setText(R.string.textView_search_num_unit);
        }
        // The return quantity is turned into text by string concatenation before it is checked and
        // shown.
        if (!TextUtils.isEmpty(""+mSkusBean.get(position).getReturnQty())) {
            holder.tvQut.setText(""+mSkusBean.get(position).getReturnQty());
        } else {
            holder.tvQut.setText("0");
        }
        // A new listener is set on every bind, replacing the one left from the holder's last
        // position. For example, a row bound at position 2 opens the product id of
        // mSkusBean.get(2).
        holder.returnGoodsListRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenation turns the product id into the string the details screen is given.
                IntentUtils.goToGoodsDetails(context, "" + mSkusBean.get(position).getProductId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mSkusBean.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_sku)
        TextView tvSku;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_goods_qut)
        TextView tvGoodsQut;
        @BindView(R.id.tv_qut)
        TextView tvQut;
        @BindView(R.id.return_goods_list_root)
        LinearLayout returnGoodsListRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
