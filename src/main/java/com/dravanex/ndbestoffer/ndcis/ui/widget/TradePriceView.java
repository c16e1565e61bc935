/*
 * Shows a list of trade price strings as a horizontal row. The constructor inflates the layout and
 * binds its RecyclerView. It then attaches a TradePriceAdapter with a horizontal layout manager.
 * setResult passes a new list to that adapter, which is created once per widget and reused for
 * every call.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.TradePriceAdapter;

import java.util.List;

/**
 * 成交价格控件
 */

public class TradePriceView extends LinearLayout {
    private Context context;
    private View view;
    /**
     * Created in initf, so setResult can call it at any time after construction.
     */
    private TradePriceAdapter tradePriceAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    public TradePriceView(Context context) {
        this(context, null);
    }


    public TradePriceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradePriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initf();
    }

    private void initf() {
        view = LayoutInflater.from(context).inflate(R.layout.tradepricelayout, this);
        ButterKnife.bind(this, view);
        tradePriceAdapter = new TradePriceAdapter(context);
        // Items run left to right: the orientation is horizontal and the layout is not reversed.
        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(tradePriceAdapter);
        // Tells the RecyclerView that adapter changes do not alter its own size, so item updates
        // do not force a relayout of the list itself.
        recyclerview.setHasFixedSize(true);
    }

    /**
     * The list goes straight to the adapter. How it is shown is up to TradePriceAdapter.
     */
    public void setResult(List<String> results) {
        tradePriceAdapter.setResult(results);
    }


}
