/*
 * Shows exactly 20 rows of one inflated layout. Binding sets nothing, so every row looks the same
 * as its layout.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravanex.ndbestoffer.ndcis.R;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {
    private Context context;

    public MyRecyclerViewAdapter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_recyclerlayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 20, whatever data exists elsewhere.
        return 20;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
