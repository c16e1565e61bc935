/*
 * Shows keyword suggestions for the search screen, each with its match count. setResult swaps in
 * the caller's list and redraws. Tapping a row stores the keyword in the history table through
 * UesrReadHistoryBeanDao, unless an entry with that keyword already exists. It then opens
 * SelectionNotActivity with the keyword, started for a result from NDSearchActivity with request
 * code 2.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Intent;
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
import com.dravanex.ndbestoffer.ndcis.db.bean.UesrReadHistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.UesrReadHistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.http.response.MarchSearchKeywordReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NDSearchActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectionNotActivity;

import java.util.ArrayList;
import java.util.List;

public class MarchSearchKeywordAdapter extends RecyclerView.Adapter<MarchSearchKeywordAdapter.ViewHolder> {


    private NDSearchActivity ndSearchActivity;
    /**
     * Starts empty so nothing shows before setResult. setResult replaces it rather than copying
     * into it.
     */
    private List<MarchSearchKeywordReponse> mMarchSearchKeywordReponseList = new ArrayList<>();
    UesrReadHistoryBeanDao uesrReadHistoryBeanDao;

    public MarchSearchKeywordAdapter(NDSearchActivity ndSearchActivity, UesrReadHistoryBeanDao uesrReadHistoryBeanDao) {
        this.ndSearchActivity = ndSearchActivity;
        this.uesrReadHistoryBeanDao = uesrReadHistoryBeanDao;
    }

    public void setResult(List<MarchSearchKeywordReponse> marchSearchKeywordReponseList) {
        // The caller's list is kept by reference, so later changes to it appear after the next
        // refresh.
        this.mMarchSearchKeywordReponseList = marchSearchKeywordReponseList;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyword_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.name.setText(mMarchSearchKeywordReponseList.get(position).getKeyword());
        // Appending "" turns the count into text. An int passed to setText would be read as a
        // string resource id instead.
        holder.num.setText(mMarchSearchKeywordReponseList.get(position).getMatchCnt() + "");
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 记录搜索历史后跳转到结果页
                List<UesrReadHistoryBean> readHistoryBeansList = uesrReadHistoryBeanDao.queryBuilder().where(UesrReadHistoryBeanDao.Properties.UserName.eq(mMarchSearchKeywordReponseList.get(position).getKeyword())).build().list();
                if (readHistoryBeansList.size() == 0) {
                    uesrReadHistoryBeanDao.insert(new UesrReadHistoryBean(mMarchSearchKeywordReponseList.get(position).getKeyword()));
                }

                Intent intent = new Intent();
                intent.setClass(ndSearchActivity, SelectionNotActivity.class);
                intent.putExtra("keyword", mMarchSearchKeywordReponseList.get(position).getKeyword());
                // Request code 2 lets NDSearchActivity tell this result apart from others it
                // receives.
                ndSearchActivity.startActivityForResult(intent, 2);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mMarchSearchKeywordReponseList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
