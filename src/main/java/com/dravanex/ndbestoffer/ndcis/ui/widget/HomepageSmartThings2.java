/*
 * Shows the home page's online hot sales in a MyListView below a title row. Construction only
 * inflates the layout and binds views, so the list has no adapter until setResult receives a
 * non-empty onlineHotSales list.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.MyListViewAdpater;
import com.dravanex.ndbestoffer.ndcis.ui.view.MyListView;

/**
 * 首页智能硬件
 */
public class HomepageSmartThings2 extends LinearLayout {
    @BindView(R.id.ll_title_online)
    LinearLayout llTitleOnline;
    @BindView(R.id.mylistview)
    MyListView mylistview;
    private View view;
    private Context context;
    /**
     * Kept from the last setResult call; nothing else in this class reads it.
     */
    private IndexGoodsResponse result;
    private MyListViewAdpater myListViewAdpater;


    public HomepageSmartThings2(Context context) {
        this(context, null);
    }

    //布局文件中使用必须加上这个
    public HomepageSmartThings2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageSmartThings2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.homepagespannersmart2, this);
        ButterKnife.bind(this, view);

    }

    public void setResult(IndexGoodsResponse result) {
        this.result = result;
        // result must not be null here. Each call with a non-empty list builds a fresh adapter and
        // replaces the old one; a null or empty list keeps the previous adapter, or none, in
        // place.
        if (result.getOnlineHotSales() != null && result.getOnlineHotSales().size() > 0) {
            myListViewAdpater = new MyListViewAdpater(context, result.getOnlineHotSales());
            mylistview.setAdapter(myListViewAdpater);
        }
    }
}
