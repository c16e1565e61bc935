/*
 * Shows return reasons as single-choice rows and keeps the last choice in SpUtils under
 * "selectReturnReasonKey". The constructor reads the saved text. Binding marks the row whose text
 * equals it. A tap stores the new reason, tells the listener and redraws. The selected index pos
 * and the reason text reasonStr are shared between binding and tap handling.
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
import com.dravanex.ndbestoffer.ndcis.ui.activity.ReturnGoodsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class PopReturnGoodsSelectReasonAdapter extends RecyclerView.Adapter<PopReturnGoodsSelectReasonAdapter.ViewHolder> {

    private List<String> returnReasonList = new ArrayList<>();
    private Context context;
    private PopReturnGoodsSelectReasonAdapterListener mPopReturnGoodsSelectReasonAdapterListener;
    private String reasonStr;
    /**
     * Index of the selected row. -1 means none, and it stays -1 when no saved reason matches any
     * row.
     */
    private int pos = -1;

    public PopReturnGoodsSelectReasonAdapter(ReturnGoodsActivity context) {
        this.context = context;

        // The null default means nothing is preselected on first use, because no row text equals
        // null.
        reasonStr = SpUtils.getString(this.context, "selectReturnReasonKey", null);

    }


    public void setData(List<String> returnReasonList) {
        this.returnReasonList = returnReasonList;
        notifyDataSetChanged();
    }

    public void setListener(PopReturnGoodsSelectReasonAdapterListener listener) {
        this.mPopReturnGoodsSelectReasonAdapterListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_returngood_reason_view, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.tvReason.setText(returnReasonList.get(position).toString());

        // Setting pos here, during binding, lets a saved reason preselect its row. Example: with
        // the list ["A","B","C"] and saved "B", binding row 1 sets pos to 1. Row 1 then gets the
        // ok icon, and rows 0 and 2 get the empty one.
        if (returnReasonList.get(position).toString().equals(reasonStr)) {
            pos = position;
        }

        if (pos == position) {
            holder.ivIsSelect.setImageResource(R.mipmap.btn_radio_ok);
        } else {
            holder.ivIsSelect.setImageResource(R.mipmap.btn_radio_no);
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = position;
                // The loop acts only where i equals position, so each tap notifies the listener
                // and saves the reason exactly once. The listener must be set before any tap.
                for (int i = 0; i < returnReasonList.size(); i++) {
                    if (i == position) {
                        reasonStr = returnReasonList.get(position).toString();
                        mPopReturnGoodsSelectReasonAdapterListener.getSelectReturnReason(reasonStr);
                        SpUtils.setString(context, "selectReturnReasonKey", reasonStr);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    public interface PopReturnGoodsSelectReasonAdapterListener {
        void getSelectReturnReason(String returnReason);
    }

    @Override
    public int getItemCount() {
        return returnReasonList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.iv_isSelect)
        ImageView ivIsSelect;
        @BindView(R.id.root)
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
