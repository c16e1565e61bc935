/*
 * Provides a simpler filter panel: it inflates its layout, binds a filter list plus close and
 * reset rows through ButterKnife, and hands flattened filter groups to a SelctmeneuAdapter through
 * setResult. The close and reset rows only post CloseDrawMsg and ReSetDataMsg on the default
 * EventBus, and no local state is reset here.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.CloseDrawMsg;
import com.dravanex.ndbestoffer.ndcis.event.ReSetDataMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.TestDss;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelctmeneuAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectMenuLayout extends LinearLayout {
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.closeline)
    LinearLayout closeline;
    @BindView(R.id.resetline)
    LinearLayout resetline;
    private View view;
    private final Context context;
    private SelctmeneuAdapter selctmeneuAdapter;
    public SelectMenuLayout(Context context) {
        this(context, null);
    }

    public SelectMenuLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectMenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating into this layout lets ButterKnife find the annotated views inside it, and the
        // list setup and listeners below depend on that binding.
        view = LayoutInflater.from(context).inflate(R.layout.item_selctmenulayout, this);
        ButterKnife.bind(this, view);
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        selctmeneuAdapter = new SelctmeneuAdapter(context);
        afrecyclerviw.setAdapter(selctmeneuAdapter);
        closeline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CloseDrawMsg());
            }
        });
        resetline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies listeners; the list keeps what it shows until setResult is called
                // again.
                EventBus.getDefault().post(new ReSetDataMsg());

            }
        });
    }



    /**
     * Same flattening as the delivery-order panel: [[a, b], [c]] becomes [a, b, c], and null or
     * empty input returns without touching the adapter.
     */
    public void setResult(List<List<BaseResultHasPageEntity.ProductFilterGroupListsBean>> lists) {
        if (lists == null || lists.size() == 0) {
            return;
        }
        List<BaseResultHasPageEntity.ProductFilterGroupListsBean> lis = new ArrayList<>();
        selctmeneuAdapter.setNotDisplayFootView();
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).size(); j++) {
                ((TestDss.ProductFilterGroupListsBean.FiltersBean) lists.get(i).get(j).getFilters().get(0)).setOnClickItem(1);
                lis.add(lists.get(i).get(j));
            }
        }
        LogUtils.e("path123", lis.toString());
        // setNotDisplayFootView was called before the loop, so the footer is hidden before the new
        // list arrives.
        selctmeneuAdapter.setResult(lis);
    }
}
