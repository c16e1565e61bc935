/*
 * Builds a home page list of 34 fixed positions on AFRelAdapter. Positions 0 to 3 each get their
 * own header layout, and every later position uses the item_homepage layout. The type that
 * getItemViewTypePosition returns decides which layout and holder onCreateViewHolderL creates.
 * Only the banner header at position 0 gets content when bound; the other holders are left as
 * their layouts were inflated.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGABannerUtil;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends AFRelAdapter {
    private Context context;
    /**
     * View type constants. Values 0 to 3 match the header positions they stand for, and 4 is
     * shared by all remaining rows.
     */
    private int HEAD_TYPE = 0;
    private int HEAD_TYPE1 = 1;
    private int HEAD_TYPE2 = 2;
    private int HEAD_TYPE3 = 3;
    private int HEAD_TYPE4 = 4;

    public HomePageAdapter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // For example, position 2 gives HEAD_TYPE2 and position 10 gives HEAD_TYPE4.
        if (position == 0) {
            return HEAD_TYPE;
        } else if (position == 1) {
            return HEAD_TYPE1;
        } else if (position == 2) {
            return HEAD_TYPE2;
        } else if (position == 3) {
            return HEAD_TYPE3;
        } else {
            return HEAD_TYPE4;
        }
    }

    @Override
    public int getItemCountTotal() {
        // A fixed count with no backing data: 4 header rows plus 30 rows using the item_homepage
        // layout.
        return 34;
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        // Each view type maps to one layout. The null at the end is returned for any type outside
        // 0 to 4, which getItemViewTypePosition does not produce.
        if (viewType == HEAD_TYPE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_homepage_spanner, parent, false);
            return new SpannerViewHolder(view);
        } else if (viewType == HEAD_TYPE1) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_homepage_head, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == HEAD_TYPE2) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_homepage_spannera, parent, false);
            return new SpannerAViewHolder(view);
        } else if (viewType == HEAD_TYPE3) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_homepage_spannerb, parent, false);
            return new SpannerBViewHolder(view);
        } else if (viewType == HEAD_TYPE4) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homepage, parent, false);
            return new HomepageViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, int position) {
        if (holder instanceof SpannerViewHolder) {
            //初始化banner中的控件
            List<View> views = new ArrayList<>();
            // The three banner pages are built from the same mipmap image.
            views.add(BGABannerUtil.getItemImageView(context, R.mipmap.sales_home_big_bg));
            views.add(BGABannerUtil.getItemImageView(context, R.mipmap.sales_home_big_bg));
            views.add(BGABannerUtil.getItemImageView(context, R.mipmap.sales_home_big_bg));
            SpannerViewHolder h = (SpannerViewHolder) holder;
            //设置banner的数据
            h.bgaBanner.setData(views);
            //设置banner的样式
            h.bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    ImageUtils.showImage(context, model, itemView, R.mipmap.iv_place_brand);
                }
            });
        }

    }

    /**
     * Holds the banner that ButterKnife finds through
     * HomePageAdapter$SpannerViewHolder_ViewBinding.
     */
    public class SpannerViewHolder extends ViewHolder {

        @BindView(R.id.banner)
        BGABanner bgaBanner;

        public SpannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the header at position 1; it looks up no views and is never filled.
     */
    public class ItemViewHolder extends ViewHolder {

        public ItemViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Holder for the header at position 2; it looks up no views and is never filled.
     */
    public class SpannerAViewHolder extends ViewHolder {

        public SpannerAViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Holder for the header at position 3; it looks up no views and is never filled.
     */
    public class SpannerBViewHolder extends ViewHolder {

        public SpannerBViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Holder shared by positions 4 to 33; it binds nothing, so those rows show only the
     * item_homepage layout as inflated.
     */
    public  class HomepageViewHolder extends ViewHolder {

        public HomepageViewHolder(View view) {
            super(view);
        }
    }
}
