/*
 * Shows the options of one filter group as selectable chips and reports a tap through EventBus.
 * setSixResult collapses the list to its first six options and setAllResult shows them all. Both
 * only toggle flag and redraw, and getItemCount applies the limit. A tap posts a
 * RefreshSelectionMsg carrying the option's path for subscribers, and this adapter never changes
 * the selection itself.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.dravanex.ndbestoffer.ndcis.event.RefreshSelectionMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.TestDss;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemTitleAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TestDss.ProductFilterGroupListsBean.FiltersBean> filters = new ArrayList<>();
    private Context context;
    /**
     * True shows at most six options; it starts true, so a new adapter shows the collapsed list.
     */
    private boolean flag = true;

    public ItemTitleAdpater(Context context, List<TestDss.ProductFilterGroupListsBean.FiltersBean> filters) {
        this.context = context;
        this.filters = filters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_bean_view, parent, false);
        RecyclerView.ViewHolder viewHolder = new ItemViewHolder(inflate);
        return viewHolder;
    }

    public void setSixResult() {
        flag = true;
        notifyDataSetChanged();
    }

    public void setAllResult() {
        flag = false;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        holder1.tvPayText.setText(filters.get(position).getLabel());

        // Both branches set tick visibility, background and text colour, so a recycled row never
        // keeps the previous option's look.
        if (filters.get(position).isSelected()) {
            holder1.ivTip.setVisibility(View.VISIBLE);
            holder1.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style);
            holder1.tvPayText.setTextColor(Color.parseColor("#2276f5"));
        } else {
            holder1.ivTip.setVisibility(View.GONE);
            holder1.tvPayText.setBackgroundResource(R.drawable.shape_select_btn_pay_style2);
            holder1.tvPayText.setTextColor(Color.parseColor("#333333"));
        }

        holder1.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message carries the option's path rather than its label.
                EventBus.getDefault().post(new RefreshSelectionMsg(filters.get(position).getPath()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // E.g. with 10 filters this returns 6 while collapsed and 10 after setAllResult; with 4
        // filters it returns 4 either way.
        if (flag) {
            if (filters.size() >= 6)
                return 6;
            else
                return filters.size();
        } else
            return filters.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pay_text)
        TextView tvPayText;
        @BindView(R.id.iv_tip)
        ImageView ivTip;
        @BindView(R.id.root)
        RelativeLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
