/*
 * Shows a fixed array of title strings as selectable rows with at most one highlighted position.
 * Selection follows the same scheme as ReycitemAdapter, but unselected text is black. Row count
 * and labels come only from the titles array given to the constructor; setResult stores a list and
 * triggers a refresh. A tap moves flag, reports the title and position to the listener, and
 * redraws all rows.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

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

public class ReycitemAdapter2 extends RecyclerView.Adapter<ReycitemAdapter2.ViewHolder>{

    private int flag=0;
    private OnItemSeleListener onListener;

    public void setOnListener(OnItemSeleListener listener){
        this.onListener = listener;
    }

    /**
     * Must be non-null before the list is shown, because getItemCount reads its length.
     */
    String[] mTitles =null;
    public ReycitemAdapter2(String[] titles){
         this.mTitles = titles;
    }
    List<ChildCategoryResponse> result =  new ArrayList<>();


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview, parent, false);
        return new ViewHolder(view);  }
    public void setResult(List<ChildCategoryResponse> result){
        this.result = result;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The selected row gets white text on the selected background; other rows get black text
        // on the plain background.
        if (flag == position) {
            holder.title.setTextColor(Color.WHITE);
            holder.linebg.setBackgroundResource(R.drawable.shape_select_classify_style);
        } else {
            holder.title.setTextColor(Color.BLACK);
            holder.linebg.setBackgroundResource(R.drawable.shape_select_classify_style2);
        }
        holder.linebg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onListener is called unchecked here, so setOnListener must be called before any
                // row is tapped.
                flag = position;
                String title = mTitles[position];
                onListener.onItemSelect(title,position);
                // A full refresh is needed because the previously highlighted row also changes
                // appearance.
                notifyDataSetChanged();
            }
        });

        holder.title.setText(mTitles[position]);
    }

    @Override
    public int getItemCount() {
        return mTitles.length;
    }
    /**
     * Only records the position. A later refresh is needed before the new highlight shows.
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
