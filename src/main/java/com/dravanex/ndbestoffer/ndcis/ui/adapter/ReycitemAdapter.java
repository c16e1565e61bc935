/*
 * Lists the category names of ChildCategoryResponse items as selectable rows, with at most one
 * position highlighted. flag holds the highlighted position and starts at 0. A tap moves the
 * highlight, reports the name and position to the listener, and redraws every row so the old
 * highlight is cleared. setPopView moves the highlight without notifying, so a refresh must follow
 * before the change shows.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.ChildCategoryResponse;

import java.util.ArrayList;
import java.util.List;

public class ReycitemAdapter extends RecyclerView.Adapter<ReycitemAdapter.ViewHolder>{

    /**
     * Index of the highlighted row. It is not range-checked, so a value outside the list
     * highlights nothing.
     */
    private int flag=0;
    private OnItemSeleListener onListener;

    public void setOnListener(OnItemSeleListener listener){
        this.onListener = listener;
    }
    List<ChildCategoryResponse> result =  new ArrayList<>();


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview, parent, false);
        return new ViewHolder(view);
    }
    public void setResult(List<ChildCategoryResponse> result){
        this.result = result;
        this.notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The selected row gets white text on the selected background; other rows get rgb(87, 78,
        // 78) text on the plain background.
        if (flag == position) {
            holder.title.setTextColor(Color.WHITE);
            holder.linebg.setBackgroundResource(R.drawable.shape_select_classify_style);
        } else {
            holder.title.setTextColor(Color.rgb(87, 78, 78));
            holder.linebg.setBackgroundResource(R.drawable.shape_select_classify_style2);
        }
        holder.linebg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = position;
                String title = result.get(position).getCategoryName();
                // onListener is called unchecked, so setOnListener must be called before any row
                // is tapped.
                onListener.onItemSelect(title,position);
                // A full refresh is needed because the previously highlighted row also has to
                // change appearance.
                notifyDataSetChanged();
            }
        });

        String title = result.get(position).getCategoryName();
        holder.title.setText(title);
    }

    @Override
    public int getItemCount() {
        return result.size();
    }
    /**
     * Only records the position. The caller must refresh the list, for example through setResult,
     * before the new highlight appears.
     */
    public void setPopView(int postion){
        this.flag = postion;
    }
    public interface OnItemSeleListener {
        void onItemSelect(String item,int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.linebg)
        LinearLayout linebg;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
