/*
 * Shows a list of strings as single-choice rows, each with a radio icon. The index in pos decides
 * which row shows the checked icon. A tap on a row stores its index, passes its text to the
 * listener and redraws every row, so the earlier choice turns off.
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

import java.util.ArrayList;
import java.util.List;

public class CancleAdapter extends RecyclerView.Adapter<CancleAdapter.ViewHolder> {

    private Context context;
    private List<String> result = new ArrayList<>();
    private onItemgetTitle listener ;
    /**
     * -1 means nothing is chosen, so every row shows the unchecked icon until the first tap.
     */
    private int pos = -1;
    public CancleAdapter(Context context){
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy; null is allowed and yields zero rows.
     */
    public void setResult(List<String> result){
        this.result = result;
        notifyDataSetChanged();
    }

    public void setListener(onItemgetTitle listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public CancleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordercancle, parent, false);
        return new CancleAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CancleAdapter.ViewHolder holder, final int position) {

        if(result != null){holder.title.setText(result.get(position));}

        // For example, after a tap on row 2, pos is 2: row 2 binds with btn_radio_ok and every
        // other row with btn_radio_no.
        if(pos == position){
            holder.imageicon.setImageResource(R.mipmap.btn_radio_ok);
        }else{
            holder.imageicon.setImageResource(R.mipmap.btn_radio_no);
        }
        holder.llFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index at bind time; the full refresh rebinds the rows, so each
                // click listener is replaced with one for its current index.
                pos = position;
                if(listener != null){ listener.getItemtitle(result.get(position));}
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return result == null ? 0 : result.size();
    }

    public interface onItemgetTitle{
        void getItemtitle(String name);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.imageicon)
        ImageView imageicon;
        @BindView(R.id.ll_five)
        LinearLayout llFive;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
