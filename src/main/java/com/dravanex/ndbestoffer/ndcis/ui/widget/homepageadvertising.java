/*
 * Home page banner carousel. setData fills a BGABanner with image URLs and blank captions, and
 * turns autoplay on only when there is more than one image. It then installs an adapter that loads
 * each URL into its page through GlideUtil with a default banner image, plus a click delegate that
 * does nothing. The banner stays empty until setData is called.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.HomepageResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.image.GlideUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 首页广告轮播控件
 */

public class homepageadvertising extends LinearLayout {
    private Context context;
    private View view;
    @BindView(R.id.banner)
    BGABanner banner;

    public homepageadvertising(Context context) {
        this(context, null);
    }

    public homepageadvertising(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public homepageadvertising(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Passing this as the root makes the inflated banner a child of this widget, where the binding
     * then finds it.
     */
    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.homepageadvertising, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Every call installs a new adapter and delegate, even when the data branch below is skipped.
     */
    public void setData(List<String> list, List<HomepageResponse.IndexSalesBean> salesBeans) {
        if (list != null && !TextUtils.isEmpty(list.toString())) {
            // A null or empty list leaves the banner's current data and autoplay setting as they
            // were.
            if (list.size() > 0) {
                // Three empty captions are passed alongside the images, so no caption text is
                // shown.
                List<String> tips = Arrays.asList(new String[]{"", "", ""});
                banner.setData(list, tips);
                // Autoplay depends on the image count. A list of 1 disables it, and a list of 3
                // enables it.
                if (list.size() == 1) {
                    banner.setAutoPlayAble(false);
                } else {
                    banner.setAutoPlayAble(true);
                }
            }

        }
        // fillBannerItem runs for each page. model is the URL at that page's position in list.
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_banner_home);
                options.error(R.mipmap.default_banner_home);
                options.diskCacheStrategy(DiskCacheStrategy.ALL);//缓存全尺寸
                options.centerInside();
                options.skipMemoryCache(false);//不跳过内存缓存
                options.dontAnimate();
                // The page's ImageView gets model loaded through GlideUtil, with the default
                // banner image as the fallback resource.
                GlideUtil.setImage(context, model, itemView, R.mipmap.default_banner_home, 0F);
            }
        });
        // Tapping a banner item runs this delegate, which takes no action.
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
            }
        });
    }
}
