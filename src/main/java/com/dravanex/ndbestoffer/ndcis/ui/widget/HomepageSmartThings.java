/*
 * Shows the home page's drainage-impulse goods as a horizontally scrolling RecyclerView under a
 * clickable title bar. Every constructor ends in init, which inflates the layout into this widget,
 * binds the two views and attaches an empty DraingeAdapter. setResult later stores the response
 * and gives its list to that adapter. A title click reads the stored response and posts two
 * EventBus events carrying its drainageImpulseId.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.GoToSourMsg2;
import com.dravanex.ndbestoffer.ndcis.event.RefreshSour;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.DraingeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页智能硬件
 */
public class HomepageSmartThings extends LinearLayout {
    @BindView(R.id.rv_drainageImpulse_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_title_drainageImpulse)
    RelativeLayout llTitleDrainageImpulse;
    /**
     * Holds what inflate returns; because this widget is passed as the root and attached, that is
     * the widget itself.
     */
    private View view;
    private Context context;
    /**
     * Null until setResult runs; the title click handler treats null as nothing to do.
     */
    private IndexGoodsResponse result;
    DraingeAdapter draingeAdapter;


    public HomepageSmartThings(Context context) {
        this(context, null);
    }

    //布局文件中使用必须加上这个
    public HomepageSmartThings(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageSmartThings(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.homepagespannersmart, this);
        ButterKnife.bind(this, view);
        recyclerView.setHasFixedSize(true);
        draingeAdapter = new DraingeAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(draingeAdapter);
        llTitleDrainageImpulse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (result == null) {
                    return;
                }
                // RefreshSour is posted before GoToSourMsg2 with the same id, the same pair and
                // order that HomepageSpanner posts for redirect type 3.
                EventBus.getDefault().post(new RefreshSour(result.getDrainageImpulseId()));
                EventBus.getDefault().post(new GoToSourMsg2(result.getDrainageImpulseId()));
            }
        });
    }

    public void setResult(IndexGoodsResponse result) {
        this.result = result;
        // result must not be null here. A null or empty list leaves the adapter holding whatever
        // data it already had.
        if (result.getDrainageImpulse() != null && result.getDrainageImpulse().size() > 0) {
            draingeAdapter.setData(result.getDrainageImpulse());
        }
    }
}
