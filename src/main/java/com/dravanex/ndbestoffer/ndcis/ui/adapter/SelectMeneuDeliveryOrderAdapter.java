/*
 * Lists filter groups, one row per group, each showing its label over a three-column grid of that
 * group's filters served by a nested ItemTitleAdpater. Groups with more than seven filters get a
 * toggle line that switches the grid between a shortened list and the full list. The toggle state
 * of each row lives in mTextStateList keyed by position. Binding reads that state, the toggle's
 * click listener flips it and asks for a rebind of that row, and setResult wipes it along with the
 * data.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧滑动Menu适配器
 */
public class SelectMeneuDeliveryOrderAdapter extends AFRelAdapter {

    private Context context;
    private List<List<BaseResultHasPageEntity.ProductFilterGroupListsBean>> result = new ArrayList<>();
    /**
     * Rows currently shown; the list starts empty, so the count is zero until setResult supplies a
     * list.
     */
    List<BaseResultHasPageEntity.ProductFilterGroupListsBean> itemresultData = new ArrayList<>();


    /**
     * Default for a position with no entry in mTextStateList, meaning the row has not yet been
     * checked against the seven-filter limit.
     */
    private final int STATE_UNKNOW = -1;
    /**
     * 文字长度没有超过Max长度
     */
    private final int STATE_NOT_OVERFLOW = 1;
    /**
     * 文字收缩状态，内容六条，全部
     */
    private final int STATE_COLLAPSED = 2;

    /**
     * 文字展开状态, 内容全部，收起
     */
    private final int STATE_EXPANDED = 3;

    /**
     * 存放状态，并且与position挂钩
     */
    private SparseArray<Integer> mTextStateList;

    public SelectMeneuDeliveryOrderAdapter(Context context) {
        this.context = context;
        mTextStateList = new SparseArray<>();

    }

    /**
     * Keeps the caller's list itself, not a copy. mTextStateList is cleared, so every row decides
     * its expanded or collapsed state afresh when new data arrives. A null list makes the
     * item count throw.
     */
    public void setResult(List<BaseResultHasPageEntity.ProductFilterGroupListsBean> result) {
        this.itemresultData = result;
        mTextStateList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCountTotal() {
        return itemresultData.size();
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // All rows share one layout, so a single view type 0 is reported.
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selctmenulayout, parent, false);
        return new SelectMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int pos) {
        if (holder instanceof SelectMenuViewHolder) {
            // A new nested adapter is made on every bind, so the grid always reflects the current
            // group and toggle state, not whatever a recycled holder showed before.
            ItemTitleAdpater adpater = new ItemTitleAdpater(context, itemresultData.get(pos).getFilters());
            SelectMenuViewHolder selectMenuViewHolder = (SelectMenuViewHolder) holder;
            selectMenuViewHolder.itemrecylerview.setLayoutManager(new GridLayoutManager(context, 3));
            selectMenuViewHolder.itemrecylerview.setAdapter(adpater);
            selectMenuViewHolder.itemrecylerview.setHasFixedSize(true);
            selectMenuViewHolder.title.setText(itemresultData.get(pos).getLabel());
            // The icon is reset to the down arrow before the state switch so a recycled holder
            // never keeps an up arrow; only the expanded case replaces it.
            selectMenuViewHolder.icon.setBackgroundResource(R.mipmap.screening_icon_arrow_down);
            int state = mTextStateList.get(pos, STATE_UNKNOW);
            switch (state) {
                case STATE_UNKNOW:
                    // The first bind of this position decides overflow. With 8 filters the row
                    // starts collapsed and shows the toggle line. With 7 or fewer the line is
                    // hidden, setSixResult is not called and no state is stored, so the check
                    // repeats on the next bind.
                    if (itemresultData.get(pos).getFilters().size() > 7) {
                        selectMenuViewHolder.all.setText(context.getResources().getString(R.string.textView_ndclassify_all));
                        selectMenuViewHolder.allline.setVisibility(View.VISIBLE);
                        adpater.setSixResult();
                        selectMenuViewHolder.icon.setBackgroundResource(R.mipmap.screening_icon_arrow_down);
                        mTextStateList.put(pos, STATE_COLLAPSED);
                    } else {
                        selectMenuViewHolder.allline.setVisibility(View.GONE);
                    }
                    break;
                case STATE_NOT_OVERFLOW:
                    selectMenuViewHolder.allline.setVisibility(View.GONE);
                    break;

                case STATE_COLLAPSED:
                    selectMenuViewHolder.all.setText(context.getResources().getString(R.string.textView_ndclassify_all));
                    selectMenuViewHolder.allline.setVisibility(View.VISIBLE);
                    adpater.setSixResult();
                    selectMenuViewHolder.icon.setBackgroundResource(R.mipmap.screening_icon_arrow_down);
                    break;
                case STATE_EXPANDED:
                    selectMenuViewHolder.all.setText(context.getResources().getString(R.string.textView_ndclassify_packup));
                    selectMenuViewHolder.icon.setBackgroundResource(R.mipmap.screening_icon_arrow_up);
                    selectMenuViewHolder.allline.setVisibility(View.VISIBLE);
                    adpater.setAllResult();
                    break;

            }

            // pos is the position at bind time. The listener flips only collapsed and expanded
            // rows and leaves any other state as it is. It always calls notifyItemChanged, so this
            // method runs again for that position and redraws the grid, the text and the arrow.
            selectMenuViewHolder.allline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int mState = mTextStateList.get(pos, STATE_UNKNOW);
                    if (mState == STATE_COLLAPSED) {
                        mTextStateList.put(pos, STATE_EXPANDED);
                    } else if (mState == STATE_EXPANDED) {
                        mTextStateList.put(pos, STATE_COLLAPSED);
                    }
                    notifyItemChanged(pos);
                }
            });

        }
    }

    /**
     * Row views filled by ButterKnife through the generated binding class, which assigns these
     * package-visible fields directly.
     */
    public class SelectMenuViewHolder extends ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.all)
        TextView all;
        @BindView(R.id.itemrecylerview)
        RecyclerView itemrecylerview;
        @BindView(R.id.allline)
        LinearLayout allline;
        @BindView(R.id.icon)
        ImageView icon;

        public SelectMenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
