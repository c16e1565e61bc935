/*
 * A LinearLayout that inflates a ViewPager with a CirclePageIndicator and fills the pager in one
 * of three ways: product grid pages (setData2), three-column RecyclerView pages (setData3), or one
 * clickable ImageView per ad (setData). Only setData starts auto-rotation. A TimeThread runnable
 * posted on the handler every SHOW_SPACE_TIME ms advances the shared index, wraps to 0 and reposts
 * itself. onPageSelected keeps index in step with swipes. Touching the pager pauses rotation until
 * the finger lifts, and attaching or detaching the view restarts or stops it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ImageViewPagerAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SpannerItemGridViewAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SpannerItemRecyclerViewAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <功能详细描述> 广告栏view
 */
public class AdBannerView extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    private Context mContext;
    private CirclePageIndicator pageIndicator;
    private ViewPager viewPager;
    private TimeThread timeThread;

    /**
     * Shared by onPageSelected and TimeThread.
     */
    private int index = 0;//显示广告的位置
    /**
     * Set only by setData; setData2 and setData3 leave it unchanged.
     */
    private int count = 0;//广告的总数量

    /**
     * In milliseconds; used both for the first delay and for every later step.
     */
    private int SHOW_SPACE_TIME = 4000;//广告轮播间格时间
    private AdBannerListener listener;
    private float xDown, xMove;
    private List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> data2 = new ArrayList<>();

    public AdBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context) {
        this(context, null, 0);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.wg_ad_banner, this);
        viewPager = (ViewPager) findViewById(R.id.wg_add_banner_pages_viewpager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.wg_add_banner_pages_indicator);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Builds size pages, each with its own adapter over the same full data2 list. No timer is
     * started here.
     */
    public void setData2(int size, List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> data2) {
        this.data2 = data2;
        List<View> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gridview2, null);
            NoVerScrollGridView gridView2 = (NoVerScrollGridView) view.findViewById(R.id.nogridview);
            SpannerItemGridViewAdapter adapter = new SpannerItemGridViewAdapter(mContext, data2);
            gridView2.setAdapter(adapter);
            data.add(gridView2);
        }
        ImageViewPagerAdapter adapter = new ImageViewPagerAdapter(data);
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);
    }



    /**
     * Like setData2, but each page is a RecyclerView laid out as a 3-column grid.
     */
    public void setData3(int size, List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> data2) {
        this.data2 = data2;
        List<View> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            RecyclerView view = new RecyclerView(mContext);
            view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setHasFixedSize(true);
            //设置layoutMinager作为GridView或者瀑布流使用
            view.setLayoutManager(new GridLayoutManager(mContext, 3));
            SpannerItemRecyclerViewAdapter adapter = new SpannerItemRecyclerViewAdapter(mContext, data2);
            view.setAdapter(adapter);
            data.add(view);
        }
        ImageViewPagerAdapter adapter = new ImageViewPagerAdapter(data);
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);
    }

    /**
     * 添加广告数据布局
     */
    public void setData(List<AdBean> list) {
        // Cancels the previous call's runnable so that two rotation loops never run at once.
        if (timeThread != null) {
            handler.removeCallbacks(timeThread);
        }
        List<View> data = new ArrayList<>();
        count = list.size();

        for (int i = 0; i < list.size(); i++) {
            ImageView view = new ImageView(mContext);
            // Captured per page so each click reports its own ad's link.
            final String url = list.get(i).getAdLink();
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickAdListener(v, url);
                    }
                }
            });
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(Color.parseColor("#666666"));
            data.add(view);
        }
        // Registered so that touches on the pager can pause and resume rotation.
        viewPager.setOnTouchListener(this);
        ImageViewPagerAdapter adapter = new ImageViewPagerAdapter(data);
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);
        timeThread = new TimeThread(handler);
        // The first automatic advance happens SHOW_SPACE_TIME ms after the data is set.
        handler.postDelayed(timeThread, SHOW_SPACE_TIME);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // After a manual swipe, the next automatic step continues from the page shown.
        index = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch event cancels the pending advance; it is posted again only on ACTION_UP or
        // ACTION_CANCEL.
        handler.removeCallbacks(timeThread);
        boolean eventFlg = super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getX();
                if (viewPager != null) {
                    // Stops parent views from intercepting the rest of this gesture.
                    viewPager.requestDisallowInterceptTouchEvent(true);
                    eventFlg = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                xMove = event.getX();
                if (Math.abs(xMove - xDown) > 5) {
                } else if (Math.abs(xMove - xDown) == 5) {
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (viewPager != null) {
                    viewPager.requestDisallowInterceptTouchEvent(false);
                }
                // Resumes rotation with a full interval counted from the moment the finger lifts.
                handler.postDelayed(timeThread, SHOW_SPACE_TIME);
                break;
        }
        return eventFlg;

    }

    private class
    TimeThread implements Runnable {
        private Handler mHandler;

        public TimeThread(Handler handler) {
            this.mHandler = handler;
        }

        @Override
        public void run() {

            // Wraps after the last page. With count 3, index goes 0→1→2→0.
            if (count - 1 == index) {
                index = 0;
            } else {
                index++;
            }

            // Smooth scroll; this also fires onPageSelected with the same index.
            viewPager.setCurrentItem(index, true);
            // Reposting itself keeps the loop going until removeCallbacks is called.
            mHandler.postDelayed(timeThread, SHOW_SPACE_TIME);
        }
    }

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * builds the view, and posted runnables run there. It is used only for postDelayed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting avoids a double schedule when the view is reattached.
        if (timeThread != null) {
            handler.removeCallbacks(timeThread);
            handler.postDelayed(timeThread, SHOW_SPACE_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops rotation while the view is off-window; onAttachedToWindow restarts it.
        if (timeThread != null) {
            handler.removeCallbacks(timeThread);
        }
        super.onDetachedFromWindow();
    }

    /**
     * 设置図片的點擊事件
     */
    public void setAdBannerListener(AdBannerListener listener) {
        // The listener is read at click time, so it may be set before or after setData.
        this.listener = listener;
    }

    public interface AdBannerListener {
        /**
         * webUrl is the ad's getAdLink value.
         */
        void onClickAdListener(View v, String webUrl);
    }
}
