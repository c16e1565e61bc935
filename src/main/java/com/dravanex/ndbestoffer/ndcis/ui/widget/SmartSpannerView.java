/*
 * Shows the list returned by getOnlineHotSales and a 'more' row. Every constructor ends in init,
 * which inflates the layout, binds both views and attaches one adapter. setResult later hands new
 * data to that same adapter, and a tap on the row posts GoToSourMsg(2) on the default EventBus.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.GoToSourMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.MyListViewAdpater2;
import com.dravanex.ndbestoffer.ndcis.ui.view.MyListView;

import org.greenrobot.eventbus.EventBus;

public class SmartSpannerView extends LinearLayout {

    private View view;
    private Context context;
    private IndexGoodsResponse result;
    @BindView(R.id.mylistview)
    MyListView mylistview;
    @BindView(R.id.morerel)
    RelativeLayout morerel;
    private MyListViewAdpater2 myListViewAdpater;

    public SmartSpannerView(Context context) {
        this(context, null);
    }

    public SmartSpannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors arrive here, so views built in code and from XML alike get the
     * inflated layout and bound fields before any setter can run.
     */
    public SmartSpannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 赋值界面
     */
    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.smartspnnerview, this);
        // Binding must come before the adapter and listener lines, which read the two bound
        // fields.
        ButterKnife.bind(this, view);
        myListViewAdpater = new MyListViewAdpater2(context);
        mylistview.setAdapter(myListViewAdpater);
        morerel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoToSourMsg(2));
            }
        });
    }

    /**
     * 设置数据
     */
    public void setResult(IndexGoodsResponse result) {
        // The adapter is created once in init and only has its data replaced; a null response
        // throws NullPointerException at the getter call.
        this.result = result;
        myListViewAdpater.setData(result.getOnlineHotSales());
    }

}
