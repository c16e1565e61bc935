/*
 * Shows a return order's pictures from a list of image URLs, one RecyclerView item per URL.
 * setData replaces the list and redraws all items. Tapping an item opens ImageBrowseActivity with
 * the tapped index and the full URL list, so the browser can start at that picture and page
 * through the rest.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ImageBrowseActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ReturnGoodsDetailsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsDetailsShowPicAdapter extends RecyclerView.Adapter<ReturnGoodsDetailsShowPicAdapter.ViewHolder> {
    /**
     * Empty until setData, giving zero items.
     */
    private List<String> picList = new ArrayList<>();
    private Context context;

    public ReturnGoodsDetailsShowPicAdapter(ReturnGoodsDetailsActivity context) {
        this.context = context;
    }

    /**
     * Stores the given list by reference; a null list would make getItemCount throw.
     */
    public void setData(List<String> picList) {
        this.picList = picList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_return_goods_details_pic_list, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each string is handed to the image loader as the source for that item.
        ImageUtils.showimageProductList(context, picList.get(position), holder.ivShowPic);
        holder.returnGoodsListPicRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is copied into a new ArrayList because putStringArrayListExtra takes an
                // ArrayList. Tapping the third of five pictures sends "position" 2 and all five
                // URLs under "listdata".
                context.startActivity(new Intent(context, ImageBrowseActivity.class).putExtra("position", position).putStringArrayListExtra("listdata", new ArrayList<String>(picList)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_show_pic)
        ImageView ivShowPic;
        @BindView(R.id.return_goods_list_pic_root)
        LinearLayout returnGoodsListPicRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivShowPic and returnGoodsListPicRoot through the binding class above.
            ButterKnife.bind(this, itemView);
        }
    }
}
