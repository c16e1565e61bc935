/*
 * A RecyclerView that sets itself up at construction with a vertical, non-reversed
 * LinearLayoutManager, so callers only need to supply an adapter.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * <功能详细描述> 自定义RecyclerView垂直方向滑动
 *
 */
public class AFVerticalRecyclerView extends RecyclerView {
    private Context context;

    public AFVerticalRecyclerView(Context context) {
        this(context, null);
    }

    public AFVerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initF runs for every way the view is created.
     */
    public AFVerticalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initF();
    }

    private void initF() {
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        setLayoutManager(linearLayoutManage);
        // Fixed size tells RecyclerView that adapter content changes do not resize the view
        // itself, which lets it skip some layout passes.
        setHasFixedSize(true);
    }


}
