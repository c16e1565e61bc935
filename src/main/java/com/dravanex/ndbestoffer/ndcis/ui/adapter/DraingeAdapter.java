/*
 * Renders product cards in a RecyclerView, each with an image, name, split price and
 * struck-through old price, and opens GoodsDetailActivity for the tapped product. setData replaces
 * the list and redraws. onBindViewHolder reads the bean at the bound position and attaches a click
 * listener that passes that product's id as a string extra. ButterKnife fills the holder's views
 * from their @BindView ids.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.GoodsDetailActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class DraingeAdapter extends RecyclerView.Adapter<DraingeAdapter.ViewHolder> {
    /**
     * The list starts empty, so getItemCount is 0 until setData is called.
     */
    private List<IndexGoodsResponse.DrainageImpulseBean> data =new ArrayList<>();
    private Context context;
    public DraingeAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drainage_impuls_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // When the list is empty, the row is left untouched.
        if(data.size()>0){
            // Loads the media URL, with the default product list image as placeholder.
            ImageUtils.showImage(context,
                    data.get(position).getMediaUrl(),
                    holder.ivOrderPic, R.mipmap.default_product_list
            );
            // A missing or empty name shows SystemUtil's null-string text instead.
            if(!EmptyUtils.isEmpty(data.get(position).getProductName())){
                holder.tvOrderName.setText(data.get(position).getProductName());
            }else{
                holder.tvOrderName.setText(SystemUtil.getNullString());
            }
           // The numeric price is turned into a string and split by StringUtils into the two parts
           // shown in price_start and price_end.
           if(!EmptyUtils.isEmpty(data.get(position).getPrice()+"")){
             holder.price_start.setText(StringUtils.getStart(data.get(position).getPrice()+""));
             holder.price_end.setText(StringUtils.getEnd(data.get(position).getPrice()+""));
            }
            if(!EmptyUtils.isEmpty(data.get(position).getOldPrice()+"")){
                // The old price is drawn struck through, after a yen sign, in StringUtils'
                // two-place format.
                holder.tvOrderOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvOrderOldPrice.setText("¥ "+ StringUtils.twoPointString(data.get(position).getOldPrice()+""));
            }else{
                // Fallback label used when the old price string is empty.
                holder.tvOrderOldPrice.setText("¥ "+ "0.00");
            }
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The product id is concatenated into a string under the "goodsdetailid" extra
                    // for the detail screen.
                    context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goodsdetailid",data.get(position).getProductId()+""));
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * A different incoming list causes the held list to be cleared first. The reference is then
     * replaced without copying, and all rows redraw.
     */
    public void setData( List<IndexGoodsResponse.DrainageImpulseBean> data) {
        if (this.data != data) {
            this.data.clear();
        }
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * Holder whose annotated fields ButterKnife.bind fills in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_pic)
        ImageView ivOrderPic;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.price_start)
        TextView price_start;
        @BindView(R.id.price_end)
        TextView price_end;
        @BindView(R.id.tv_order_oldPrice)
        TextView tvOrderOldPrice;
        @BindView(R.id.root)
        RelativeLayout root;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
