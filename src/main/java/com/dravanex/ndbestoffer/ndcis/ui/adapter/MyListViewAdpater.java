package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;

import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;

import java.util.List;

/**
 * 首页热销专题列表：和MyListViewAdpater2完全相同（每行一个标题图和三列商品的轮播）。
 */
public class MyListViewAdpater extends MyListViewAdpater2 {

    public MyListViewAdpater(Context context, List<IndexGoodsResponse.OnlineHotSalesBean> data) {
        super(context, data);
    }
}
