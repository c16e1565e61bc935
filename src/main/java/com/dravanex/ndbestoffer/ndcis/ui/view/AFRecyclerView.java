/*
 * Adds scroll-to-end paging to RecyclerView: when scrolling settles with the last adapter position
 * visible, it asks the listener for the next page. Two flags gate the request. isLoading is set
 * when a request fires and is cleared only by setIsLastPage, so at most one request is outstanding
 * until the caller reports the result.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 分页加载的RecyclerView：停止滑动时若已显示到最后一条（AFRelAdapter的底部footer），
 * 且还不是最后一页，就向AFRListener要下一页。布局管理器由调用者设置（线性或网格）；
 * footer的显示由调用者通过AFRelAdapter自己切换。
 */
public class AFRecyclerView extends RecyclerView {

    private AFRListener listener;
    //是否已经是最后一页，是则不再加载
    private boolean isLastPage = false;
    //已请求下一页、结果还没回来（结果回来时调用者会调用setIsLastPage）
    private boolean isLoading = false;

    public AFRecyclerView(Context context) {
        this(context, null);
    }

    public AFRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AFRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadNextPageListener(AFRListener listener) {
        this.listener = listener;
    }

    /**
     * 每次页面数据返回后由调用者设置：true时滑到底不再请求。
     */
    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
        // Clearing isLoading here is the only way further pages can be requested after a load has
        // fired.
        this.isLoading = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // 只在滑动停止时判断一次，避免滑动过程中每一帧都请求
        if (state != SCROLL_STATE_IDLE || listener == null || isLastPage || isLoading) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check; other layout
        // managers never trigger paging.
        if (!(layoutManager instanceof LinearLayoutManager) || getAdapter() == null) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int count = getAdapter().getItemCount();
        // count > 0 guards the empty list, where findLastVisibleItemPosition returns -1, which
        // would equal count - 1. Example: with 20 items, last visible position 19 triggers a load.
        if (count > 0 && lastVisible == count - 1) {
            // Set before calling the listener, so another idle event that arrives before the
            // result is ignored.
            isLoading = true;
            listener.isRefresh(false);
            listener.loadData();
        }
    }

    /**
     * loadData：加载下一页；isRefresh：告知本次是否为刷新（滑到底加载时为false）。
     */
    public interface AFRListener {
        void loadData();

        void isRefresh(boolean isRefresh);
    }
}
