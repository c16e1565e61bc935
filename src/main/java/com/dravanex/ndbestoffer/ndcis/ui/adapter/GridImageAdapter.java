/*
 * Adapter for an image upload grid, backed by a list of LocalMedia that it shares with the caller.
 * While fewer than selectMax images are chosen, an add cell follows the last image. getItemCount
 * and getItemViewType together decide where that add cell sits. onBindViewHolder then either wires
 * the add click or shows the image with a delete button. Deleting removes the image from the
 * shared list, refreshes every cell and reports the remaining list.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片的九宫格：显示已选图片，图片数少于selectMax时最后多一个“添加”格。
 * 点“添加”格回调onAddPicClickListener；点图片回调OnItemClickListener（位置即list里的下标）；
 * 点图片右上角删除后从list里移除，并把剩下的图片交给GridImageAdapterListener。
 * list是调用者的同一个列表，不复制。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * getItemCount reads this on every call, so a new value takes effect at the next refresh.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private GridImageAdapterListener listener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setListener(GridImageAdapterListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with 3 images and a max of 9 the count is 4, and the fourth cell is the add
        // cell; with 9 images the count is 9 and no add cell appears.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position list.size() is the add cell, and that position exists only when
        // getItemCount added the extra slot.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // 复用的格子可能还有图片在加载，先取消
            Glide.with(context).clear(holder.fiv);
            // The platform's built-in add icon is centred, not cropped.
            holder.fiv.setImageResource(android.R.drawable.ic_input_add);
            holder.fiv.setScaleType(ImageView.ScaleType.CENTER);
            holder.ivDel.setVisibility(View.GONE);
            holder.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // Scale type and delete visibility are reset here because a holder last used as the add
        // cell may be reused for a picture.
        holder.fiv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.ivDel.setVisibility(View.VISIBLE);
        ImageUtils.showimage(context, list.get(position).getPath(), holder.fiv);
        holder.fiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // getAdapterPosition is read at click time instead of using the bound
                    // position, so the index stays correct after earlier deletions have shifted
                    // cells.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                // NO_POSITION occurs while the cell is being removed; the size check skips a tap
                // that arrives after the list has shrunk.
                if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                    return;
                }
                list.remove(index);
                // A full refresh is used because removing one image shifts every later cell and
                // may bring back the add cell; for example, deleting from 9 of 9 leaves 8 images,
                // and the count stays 9 with the add cell last.
                notifyDataSetChanged();
                if (listener != null) {
                    // Receives the same list object that was just changed, not a copy.
                    listener.getRePicList(list);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            fiv = (ImageView) itemView.findViewById(R.id.fiv);
            ivDel = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * 点“添加”格。
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 删除一张图片后回调，参数为剩下的图片。
     */
    public interface GridImageAdapterListener {
        void getRePicList(List<LocalMedia> rePicList);
    }
}
