/*
 * Lists the products of one order on the order detail screen. setData swaps in the list and
 * refreshes. Each bind fills image, name, options, price, unit and quantity from the product at
 * that position. When a text field is empty or null, the bind shows a fallback instead. The holder
 * finds its views with findViewById once per inflated row.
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

/**
 * 订单详情展示商品列表的适配器
 */
public class OrderDetailActivityAdapter extends RecyclerView.Adapter<OrderDetailActivityAdapter.ViewHolder> {
    /**
     * Starts empty, so the count is 0 until setData is called.
     */
    private List<OrderDetailReponse.OrderBean.SkusBean> mSkusBeanList = new ArrayList<>();
    //上下文
    private Context context;

    /**
     * The constructor takes OrderDetailsActivity specifically. It is kept as a Context for image
     * loading and string resources.
     */
    public OrderDetailActivityAdapter(OrderDetailsActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_order_detail_view, parent, false);
        return new OrderDetailActivityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailActivityAdapter.ViewHolder holder, int position) {
        //展示商品图片
        ImageUtils.showimageProductList(context, mSkusBeanList.get(position).getImageUrl(), holder.iv_goods_pic);
        //商品名字
        if (!TextUtils.isEmpty(mSkusBeanList.get(position).getProductName())) {
            holder.tv_goods_name.setText(mSkusBeanList.get(position).getProductName());
        } else {
            // A missing name takes its text from EmptyUtils.getNullString.
            holder.tv_goods_name.setText(EmptyUtils.getNullString());
        }
        //规格
        if (!TextUtils.isEmpty(mSkusBeanList.get(position).getDisplaySkuOptions())) {
            holder.tv_displaySkuOptions.setText(mSkusBeanList.get(position).getDisplaySkuOptions());
        } else {
            // Missing options fall back to a string resource rather than staying blank.
            holder.tv_displaySkuOptions.setText(context.getResources().getString(R.string.view_mine_myOrder_orderDetails_defautPrice));
        }
        //价格
        if (!TextUtils.isEmpty(mSkusBeanList.get(position).getPrice())) {
            holder.tv_price.setText(mSkusBeanList.get(position).getPrice());
        } else {
            // An empty or null price shows "0".
            holder.tv_price.setText("0");
        }
        //重量、体积
        if (!TextUtils.isEmpty(mSkusBeanList.get(position).getSalesMeasureUnitName())) {
            // The unit gets a "/" prefix so it reads after the price; for example, a unit name kg
            // shows "/kg".
            holder.tv_salesMeasureUnitName.setText("/" + mSkusBeanList.get(position).getSalesMeasureUnitName());
        } else {
            holder.tv_salesMeasureUnitName.setText(EmptyUtils.getNullString());
        }
        //数量
        if (!TextUtils.isEmpty(mSkusBeanList.get(position).getQuantity())) {
            // The quantity gets an "x" prefix, so 2 shows "x2". An empty quantity shows a bare "0"
            // without the prefix.
            holder.tv_quantity.setText("x" + mSkusBeanList.get(position).getQuantity());
        } else {
            holder.tv_quantity.setText("0");
        }
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one row per product, with no cap.
        return mSkusBeanList.size();
    }

    //初始化数据
    public void setData(List<OrderDetailReponse.OrderBean.SkusBean> mSkusBeanList) {
        // Keeps the caller's list by reference rather than copying it.
        this.mSkusBeanList = mSkusBeanList;
        notifyDataSetChanged();
    }

    /**
     * Caches view lookups once per inflated row so binding does not search the tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //总布局
        private LinearLayout ll_root;
        //商品图片
        private ImageView iv_goods_pic;
        //商品名字
        private TextView tv_goods_name;
        //规格
        private TextView tv_displaySkuOptions;
        //价格
        private TextView tv_price;
        //重量、体积
        private TextView tv_salesMeasureUnitName;
        //件数
        private TextView tv_quantity;

        public ViewHolder(View itemView) {
            super(itemView);
            // The casts depend on the layout's view types: a wrong type throws ClassCastException
            // here, and a missing id leaves the field null.
            ll_root = (LinearLayout) itemView.findViewById(R.id.root);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_displaySkuOptions = (TextView) itemView.findViewById(R.id.tv_displaySkuOptions);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_salesMeasureUnitName = (TextView) itemView.findViewById(R.id.tv_salesMeasureUnitName);
            tv_quantity = (TextView) itemView.findViewById(R.id.tv_quantity);
        }
    }
}
