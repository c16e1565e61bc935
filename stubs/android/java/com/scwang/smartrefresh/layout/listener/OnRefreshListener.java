// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh) written for this project; holds only the members the project calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新被触发时调用。
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
