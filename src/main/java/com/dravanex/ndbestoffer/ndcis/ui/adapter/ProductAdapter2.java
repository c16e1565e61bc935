/*
 * Shows products as tiles with an image and a price, and opens the goods details page when a tile
 * is tapped. setResult gives the list and redraws. Each bind sets the tap handler, the price text
 * in the f60 colour and the image loaded through ImageUtils.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.CatalogResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NDClassifyActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter2 extends RecyclerView.Adapter<ProductAdapter2.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so there are no tiles until setResult.
     */
    private List<CatalogResponse.ProductsBean> result = new ArrayList<>();
    public ProductAdapter2(NDClassifyActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nd_classify_detail_view, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The tap keeps the position from bind time and looks up the product id in result only
        // when the tap happens.
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品详情
                IntentUtils.goToGoodsDetails(context,result.get(position).getProductId());
            }
        });
        // The title shows the price, not a name. The price is turned into a string, passed to
        // StringUtils.twoPointString and prefixed with "¥ ".
        holder.title.setText("¥ "+ StringUtils.twoPointString(result.get(position).getPrice()+""));
        holder.title.setTextColor(context.getResources().getColor(R.color.f60));
        //加载图片
        try{
            ImageUtils.showimageProductList(context,result.get(position).getMediaUrl(),holder.imageicon);
        }catch (Exception e){
        }
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public void setResult(List<CatalogResponse.ProductsBean> result) {
        // Only a different list clears the old one. If the same list were passed again, clearing
        // it first would leave it empty and show no tiles.
        if (this.result != result) {
            this.result.clear();
        }
        this.result = result;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageicon)
        ImageView imageicon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.ll_root)
        LinearLayout ll_root;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
