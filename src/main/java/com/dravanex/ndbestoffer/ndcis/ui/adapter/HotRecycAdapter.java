/*
 * Lists search words in a RecyclerView and turns a tap into a search. NDSearchActivity hands in
 * the words through setResult, and each row shows one word. A tap first stores the word through
 * the read-history DAO, unless a row with that UserName already exists, and then opens
 * SelectionNotActivity with the word. The list starts empty, so no rows show until setResult is
 * called.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.UesrReadHistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.UesrReadHistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.http.response.NDSearchRep;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NDSearchActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectionNotActivity;

import java.util.ArrayList;
import java.util.List;

public class HotRecycAdapter extends RecyclerView.Adapter<HotRecycAdapter.ViewHolder> {

    /**
     * Starts empty rather than null so getItemCount returns 0 before setResult; setResult replaces
     * the reference, so passing null there would make getItemCount throw.
     */
    private List<NDSearchRep> result = new ArrayList<>();
    private NDSearchActivity ndSearchActivity;
    private List<UesrReadHistoryBean> uesrReadHistoryBeans=new ArrayList<>();
    UesrReadHistoryBeanDao uesrReadHistoryBeanDao;

    public HotRecycAdapter(NDSearchActivity ndSearchActivity,UesrReadHistoryBeanDao uesrReadHistoryBeanDao) {
        this.ndSearchActivity = ndSearchActivity;
        this.uesrReadHistoryBeanDao=uesrReadHistoryBeanDao;
        // Reads every stored history row once, when the adapter is built.
        uesrReadHistoryBeans=uesrReadHistoryBeanDao.loadAll();
    }

    @NonNull
    @Override
    public HotRecycAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searct_hot, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotRecycAdapter.ViewHolder holder, final int position) {
        holder.tvHot.setText(result.get(position).getWord());

        holder.tvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks for a stored row whose UserName equals the tapped word, so a word is
                // stored once; e.g. tapping "shoes" twice inserts one row.
                if(uesrReadHistoryBeanDao.queryBuilder().where(UesrReadHistoryBeanDao.Properties.UserName.eq(result.get(position).getWord())).build().list().size()==0){
                    uesrReadHistoryBeanDao.insert(new UesrReadHistoryBean(result.get(position).getWord()));
                }


                Intent intent=new Intent();
                intent.setClass(ndSearchActivity, SelectionNotActivity.class);
                intent.putExtra("keyword",result.get(position).getWord());
                // Started for result with request code 2, so the outcome reaches
                // NDSearchActivity's onActivityResult under that code; the word travels as the
                // "keyword" extra.
                ndSearchActivity.startActivityForResult(intent,2);
            }
        });

    }

    public void setResult(List<NDSearchRep> result) {
        this.result = result;
        // Redraws every row, since no finer change notice is given.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hot)
        TextView tvHot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
