/*
 * Shows the product lines of an order check, each with an image, product name, SKU option text,
 * price and quantity. setData keeps the given list as the backing list and redraws all rows. A tap
 * on a row passes that row's bound position to the listener, so setListener must be called before
 * any row is tapped.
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
import com.dravanex.ndbestoffer.ndcis.http.response.OrdercheckResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowGoodsListAdapter extends RecyclerView.Adapter<ShowGoodsListAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Empty until setData, so the list starts with no rows.
     */
    private List<OrdercheckResponse.SkuListBean> mSkuListBean = new ArrayList<>();
    private ShowGoodsListAdapterListener mListener;
    public  ShowGoodsListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void setListener(ShowGoodsListAdapterListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_show_order_detail_view, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageUtils.showimageProductList(mContext,mSkuListBean.get(position).getImage(),holder.iv_goods_pic);
        holder.tv_goods_name.setText(mSkuListBean.get(position).getProductName());
        holder.tv_displaySkuOptions.setText(mSkuListBean.get(position).getSkuDisplayOption());
        holder.tv_price.setText(mSkuListBean.get(position).getPrice());
        // Quantity shown with an "x" prefix, e.g. 2 becomes "x2".
        holder.tv_quantity.setText("x"+mSkuListBean.get(position).getQuantity());

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, which the listener can use as an
                // index into the list it supplied.
                mListener.getAdapterPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSkuListBean.size();
    }

    /**
     * Keeps the given list without clearing the previous one, unlike the other adapters' setData.
     */
    public void setData(List<OrdercheckResponse.SkuListBean> mData) {
        mSkuListBean = mData;
        notifyDataSetChanged();
    }

    /**
     * Looks each view up once when the row is created, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_goods_pic;
        private TextView tv_goods_name,tv_displaySkuOptions,tv_price,tv_quantity;
        private LinearLayout root;
        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_displaySkuOptions = itemView.findViewById(R.id.tv_displaySkuOptions);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);

        }
    }

    /**
     * Gets the tapped row's position within the current list.
     */
    public interface ShowGoodsListAdapterListener {
        void getAdapterPosition(int position);
    }
}
