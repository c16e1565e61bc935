/*
 * Recommendation list built on AFRelAdapter, filling its overridden hooks for count, view type,
 * holder creation and binding. Every row uses one view type and the itemrv layout, held by
 * ReViewHolder. Binding sets a click on the row root that opens goods details for that item's
 * product id through IntentUtils. It also loads the picture with ImageUtils.showimageProductList
 * and sets the name, the two-decimal price, the hot tag and the new tag. The list can be replaced
 * by reference, replaced by a copy, or appended to, and each change calls notifyDataSetChanged so
 * rows rebind.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexRecommendResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ReconmmendlistAdapter2 extends AFRelAdapter {

    private List<IndexRecommendResponse> data = new ArrayList<>();

    public ReconmmendlistAdapter2(Context context) {
        // Context kept for image loading and for starting the goods details screen from a row
        // click.
        this.context = context;

    }

    @Override
    public int getItemViewTypePosition(int position) {
        // Only one row type exists, so every position reports 0.
        return 0;
    }

    private Context context;


    @Override
    public int getItemCountTotal() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemrv, parent, false);
        return new ReViewHolder(view);
    }

    /**
     * setData keeps the caller's list by reference. addData replaces the current list with a copy
     * of the items. addAllData appends, e.g. 10 rows plus a page of 10 gives 20.
     */
    public void setData(List<IndexRecommendResponse> data) {
        this.data = data;
        notifyDataSetChanged();

    }
    public void addData(List<IndexRecommendResponse> data) {
        // Because of the copy, later edits to the caller's list stay unseen, and a following
        // addAllData appends into the adapter's own list.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();

    }
    public void addAllData(List<IndexRecommendResponse> data) {
      // After setData, this appends into the very list the caller passed, since it was kept by
      // reference.
      this.data.addAll(data);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int position) {
        if (holder instanceof ReViewHolder) {
            if (data.size()>0){
                ReViewHolder reViewHolder= (ReViewHolder) holder;
                // The listener is set again on each bind so a reused row opens the product at its
                // current position. Capturing position holds because every data change here calls
                // notifyDataSetChanged, which rebinds the rows.
                reViewHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goToGoodsDetails( context,data.get(position).getProductId());
                    }
                });
                ImageUtils.showimageProductList(this.context,data.get(position).getMediaUrl(),reViewHolder.ivOrderPic);

                if (data.get(position).getHotSales().equals("1")){
                    reViewHolder.ivShowHotTag.setVisibility(View.VISIBLE);
                }else {
                    reViewHolder.ivShowHotTag.setVisibility(View.GONE);
                }

                if (!EmptyUtils.isEmpty(data.get(position).getProductName())){
                    reViewHolder.tvOrderName.setText(data.get(position).getProductName());
                }else {
                    reViewHolder.tvOrderName.setText(EmptyUtils.getNullString());
                }
                if (!EmptyUtils.isEmpty(data.get(position).getPrice()+"")){
                    reViewHolder.tvPrice.setText(  StringUtils.twoPointString((data.get(position).getPrice()+"")));
                }else {
                    reViewHolder.tvPrice.setText("0.00");
                }

                if (data.get(position).getHotSales().equals("1")){
                    reViewHolder.ivShowHotTag.setVisibility(View.VISIBLE);
                }else {
                    reViewHolder.ivShowHotTag.setVisibility(View.GONE);
                }

                // Same rule as the hot tag: only "1" shows the new label, and GONE otherwise
                // resets a reused row.
                if (data.get(position).getNewSales().equals("1")){
                    reViewHolder.tvNew.setVisibility(View.VISIBLE);
                }else {
                    reViewHolder.tvNew.setVisibility(View.GONE);
                }

            }
        }

    }

    public class ReViewHolder extends ViewHolder {
        @BindView(R.id.iv_order_pic)
        RoundImageView ivOrderPic;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_show_hot_tag)
        ImageView ivShowHotTag;
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tv_new)
        TextView tvNew;

        public ReViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
