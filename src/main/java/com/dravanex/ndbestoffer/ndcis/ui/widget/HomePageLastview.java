/*
 * Shows a paged two-column grid of recommended items, plus a header row that opens
 * SelectionNotActivity with an empty keyword. init sets up the grid, with a span lookup that gives
 * one position the full width, and then attaches the adapter and the header click. Callers supply
 * data in one of two ways. setNoLogin hands over a single list marked as the last page. setResult
 * is called per page and updates the last-page state of both the list view and the adapter before
 * passing on the items.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexRecommendResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectionNotActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ReconmmendlistAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

import java.util.List;

public class HomePageLastview extends LinearLayout {

    private Context context;
    private View view;
    private List<IndexRecommendResponse> noLogin;
    private ReconmmendlistAdapter2 reconmmendlistAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the most recent page response given to setResult.
     */
    private BaseResultHasPageEntity<IndexRecommendResponse> result;
    @BindView(R.id.rv_recommend_list)
    AFRecyclerView rvRecommendList;
    @BindView(R.id.relline)
    RelativeLayout relline;

    public HomePageLastview(Context context) {
        this(context, null);
    }

    public HomePageLastview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageLastview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.homelastview, this);
        ButterKnife.bind(this, view);
        reconmmendlistAdapter = new ReconmmendlistAdapter2(context);
        rvRecommendList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(context, 2);
        // The position equal to the adapter's getItemCountTotal() spans both columns, and every
        // other position takes one. If that count is 10, positions 0–9 fill five rows of two and
        // position 10 fills a full row by itself.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == reconmmendlistAdapter.getItemCountTotal()) {
                    return 2;
                }
                return 1;
            }
        });
        rvRecommendList.setLayoutManager(gridLayoutManager);
        rvRecommendList.setAdapter(reconmmendlistAdapter);
        // Any tap on the header row starts SelectionNotActivity with the "keyword" extra set to an
        // empty string.
        relline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, SelectionNotActivity.class);
                intent.putExtra("keyword", "");
                context.startActivity(intent);
            }
        });
    }


    /**
     * Both the list view and the adapter are marked as on the last page before the list goes to
     * setData.
     */
    public void setNoLogin(List<IndexRecommendResponse> noLogin) {
        rvRecommendList.setIsLastPage(true);
        reconmmendlistAdapter.setIsLastPage();
        reconmmendlistAdapter.setData(noLogin);
    }

    public void setResult(BaseResultHasPageEntity<IndexRecommendResponse> result, int page) {
        this.result = result;
        // The paging flags change only when page info is present. Page 2 of 2 is the last page, so
        // the loading footer goes.
        if (result.getPage() != null) {
            if(page >= result.getPage().getTotalPageCount()){
                rvRecommendList.setIsLastPage(true);
                reconmmendlistAdapter.setIsLastPage();
            }else {
                rvRecommendList.setIsLastPage(false);
                reconmmendlistAdapter.setLoadDisplayFootView();
            }
        }
        // A null or empty result list leaves the adapter's items untouched, although the paging
        // flags above may already have changed.
        if (result.getResult() != null && result.getResult().size()>0) {
            // Page 1 goes through addData and later pages through addAllData, so callers must pass
            // the true page number for each response.
            if (page == 1) {
                reconmmendlistAdapter.addData(result.getResult());
            }else{
                reconmmendlistAdapter.addAllData(result.getResult());
            }
        }
    }
}
