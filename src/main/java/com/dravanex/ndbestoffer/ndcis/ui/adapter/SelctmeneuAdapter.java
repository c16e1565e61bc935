/*
 * Shows product filter groups, each with a label and a three-column grid of its filters, and lets
 * long groups be folded. setResult supplies the groups, and getItemCountTotal follows their count.
 * On bind, mTextStateList, keyed by row position, decides whether a group with more than seven
 * filters shows a trimmed or a full grid. The expand row flips that state and asks for the row to
 * be rebound.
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

public class SelctmeneuAdapter extends AFRelAdapter {

    /**
     * These are the fold states held per position in mTextStateList. STATE_UNKNOW is what get
     * returns for a position with no entry.
     */
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;
    private SparseArray<Integer> mTextStateList;// 用于存放展开或折叠的数据
    private Context context;
    private List<List<BaseResultHasPageEntity.ProductFilterGroupListsBean>> result = new ArrayList<>();
    List<BaseResultHasPageEntity.ProductFilterGroupListsBean> itemresultData = new ArrayList<>();

    public SelctmeneuAdapter(Context context) {
        this.context = context;
        mTextStateList = new SparseArray<>();

    }

    /**
     * Stores the caller's list itself, not a copy, and redraws all rows.
     */
    public void setResult(List<BaseResultHasPageEntity.ProductFilterGroupListsBean> result) {
        this.itemresultData = result;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCountTotal() {

        return itemresultData.size();

    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selctmenulayout, parent, false);
        return new SelectMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int pos) {
        if (holder instanceof SelectMenuViewHolder) {
                // A new ItemTitleAdpater is built on each bind, so setSixResult or setAllResult
                // below always acts on the adapter this row is about to show.
                ItemTitleAdpater adpater = new ItemTitleAdpater(context, itemresultData.get(pos).getFilters());

                SelectMenuViewHolder viewHolder = (SelectMenuViewHolder) holder;
                viewHolder.itemrecylerview.setLayoutManager(new GridLayoutManager(context, 3));
                viewHolder.itemrecylerview.setAdapter(adpater);
                viewHolder.itemrecylerview.setHasFixedSize(true);
                viewHolder.title.setText(itemresultData.get(pos).getLabel());
                // Reset to the down arrow first, since a recycled holder may still carry the up
                // arrow of an expanded group.
                viewHolder.icon.setBackgroundResource(R.mipmap.screening_icon_arrow_down);
                int status = mTextStateList.get(pos, STATE_UNKNOW);
                switch (status) {
                    case STATE_UNKNOW:
                        // This is the first bind of a position. A group with, say, 10 filters
                        // exceeds 7, so it is trimmed with setSixResult and recorded as collapsed.
                        // A group of 7 or fewer hides the expand row and records nothing, so it is
                        // checked again on every bind.
                        if (itemresultData.get(pos).getFilters().size() > 7) {
                            viewHolder.all.setText(context.getResources().getString(R.string.textView_ndclassify_all));
                            viewHolder.allline.setVisibility(View.VISIBLE);
                            adpater.setSixResult();
                            viewHolder.icon.setBackgroundResource(R.mipmap.screening_icon_arrow_down);
                            mTextStateList.put(pos, STATE_COLLAPSED);
                        } else {
                            viewHolder.allline.setVisibility(View.GONE);
                        }
                        break;
                    case STATE_NOT_OVERFLOW:
                        viewHolder.allline.setVisibility(View.GONE);
                        break;
                    case STATE_COLLAPSED:
                        viewHolder.all.setText(context.getResources().getString(R.string.textView_ndclassify_all));
                        viewHolder.allline.setVisibility(View.VISIBLE);
                        adpater.setSixResult();
                        viewHolder.icon.setBackgroundResource(R.mipmap.screening_icon_arrow_down);
                        break;
                    // An expanded group shows the textView_ndclassify_packup string and the up
                    // arrow, and gives the nested adapter setAllResult.
                    case STATE_EXPANDED:
                        viewHolder.all.setText(context.getResources().getString(R.string.textView_ndclassify_packup));
                        viewHolder.icon.setBackgroundResource(R.mipmap.screening_icon_arrow_up);
                        viewHolder.allline.setVisibility(View.VISIBLE);
                        adpater.setAllResult();
                        break;
                }


                // Tapping toggles collapsed to expanded and back, and for a position with no
                // stored state nothing changes. notifyItemChanged makes the row rebind, and the
                // switch above then draws the new state. For example, a collapsed 10-filter group
                // becomes expanded and rebinds with the full grid.
                viewHolder.allline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

    @Override
    public int getItemViewTypePosition(int position) {
        return 0;
    }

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

        public SelectMenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
