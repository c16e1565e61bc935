// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh) written for this project; holds only the members the project calls.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新容器的接口，OnRefreshListener 收到的就是它。
 */
public interface RefreshLayout {

    /** 过 delayed 毫秒后结束刷新（成功）。 */
    void finishRefresh(int delayed);
}
