/*
 * Shows the home page's image carousel, sized to the screen width at a 5:3 ratio, plus a separate
 * ad image. setData first resizes the BGABanner and loads the image URLs into it when any exist.
 * It then installs an item adapter that loads each URL through GlideUtil and a click delegate that
 * reads the matching index_mid entry by position. Each redirect type opens an activity, or posts
 * the same RefreshSour and GoToSourMsg2 pair that HomepageSmartThings sends. setImageView and
 * setIndexSalesData act only on the ad image and can be called separately.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.GoToSourMsg2;
import com.dravanex.ndbestoffer.ndcis.event.RefreshSour;
import com.dravanex.ndbestoffer.ndcis.http.response.HomepageResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.HomeH5Activity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectCouponsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectionActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectionNotActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.image.GlideUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页banner
 */
public class HomepageSpanner extends LinearLayout {
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.iv_index_sales)
    ImageView ivIndexSales;
    private View view;
    private Context context;
    /**
     * screenWidth and viewHeight are recomputed by getScreenWidth on every setData call.
     */
    private int screenWidth;
    private int viewHeight;
    private String imageView;
    /**
     * Banner width divided by height; 1.6666666 is about 5/3.
     */
    private float scale = 1.6666666f;

    private List<String> data = new ArrayList<>();

    //直接在代码中初始化使用
    public HomepageSpanner(Context context) {
        this(context, null);
    }

    //布局文件中使用必须加上这个
    public HomepageSpanner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageSpanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.homepagespanner, this);
        ButterKnife.bind(this, view);
    }

    //设置宽高比为5:3
    private void getScreenWidth() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        // 通过Display获取屏幕宽度
        wm.getDefaultDisplay().getSize(outSize);
        // Takes the full display width, so the banner is as wide as the display whatever the
        // parent's width. Example: a 1080-pixel display gives 1080 / 1.6666666 ≈ 648.00003,
        // rounded to 648, so the banner becomes 1080 by 648.
        screenWidth = outSize.x;
        // 获取布局宽高
        viewHeight = Math.round(screenWidth / scale);
        // Changes the existing layout params in place, so the banner must already have params from
        // the inflated layout.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // 更改值
        params.width = screenWidth;
        params.height = viewHeight;
        banner.setLayoutParams(params);
    }

    public void setData(List<String> retrofitModuleModels, List<HomepageResponse.IndexMidBean> index_mid) {
        // Runs before the data check, so the banner is resized even when no images arrive.
        getScreenWidth();
        // With a null or empty list the banner keeps any earlier data, but the adapter and
        // delegate below are still replaced.
        if (retrofitModuleModels != null && !TextUtils.isEmpty(retrofitModuleModels.toString()) && retrofitModuleModels.size() > 0) {
            banner.setData(retrofitModuleModels, Arrays.asList("", "", ""));
            // Auto-play is turned on only with two or more images; a single image stays still.
            if (retrofitModuleModels.size() > 1) {
                banner.setAutoPlayAble(true);
            } else {
                banner.setAutoPlayAble(false);
            }
        }
        // A new adapter is installed on every setData call; each page item loads its model URL
        // through GlideUtil.setImage, passing default_banner_home.
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_banner_home);
                options.error(R.mipmap.default_banner_home);
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                options.centerInside();
                options.skipMemoryCache(false);
                options.dontAnimate();
                AppFramentUtil.logCatUtil.i("imageurl22222",model);
                GlideUtil.setImage(context,model, itemView, R.mipmap.default_banner_home,0);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String adapterView, final int position) { //动态栏目跳转
                try {
                    Intent intent = new Intent();
                    // Types other than 1 to 6 match no case, and the click does nothing.
                    switch (index_mid.get(position).getRedirectType()) {
                        case "1": //跳转商品详情页面
                            String goodsId = index_mid.get(position).getRedirectVal();
                            IntentUtils.goToGoodsDetails(context, goodsId);
                            break;
                        case "2": //跳转专题
                            intent.putExtra("nd_to_selet", index_mid.get(position).getRedirectVal());
                            intent.setClass(context, SelectionActivity.class);
                            context.startActivity(intent);
                            break;
                        case "3"://跳转分源页面
                            String id = index_mid.get(position).getRedirectVal();
                            EventBus.getDefault().post(new RefreshSour(id));
                            EventBus.getDefault().post(new GoToSourMsg2(id));
                            break;
                        case "4": //跳转无专题页面
                            intent.setClass(context, SelectionNotActivity.class);
                            intent.putExtra("searchText", index_mid.get(position).getRedirectVal());
                            // isTag is passed as the string "1", not as a boolean.
                            intent.putExtra("isTag", "1");
                            context.startActivity(intent);
                            break;
                        case "5": //跳转h5页面
                            String url = index_mid.get(position).getRedirectVal();
                            intent.setClass(context, HomeH5Activity.class);
                            intent.putExtra("url", url);
                            context.startActivity(intent);
                            break;
                        case "6": //跳转我的优惠券页面
                            // Uses no redirect value; the coupon screen opens the same way for
                            // every banner of this type.
                            context.startActivity(new Intent(context, SelectCouponsActivity.class));
                            break;
                    }
                } catch (Exception e) {
                }

            }
        });

    }

    /**
     * 设置广告图片
     *
     * @param paymentImage
     */
    public void setImageView(String paymentImage) {
        // Loads the ad image URL into ivIndexSales through ImageUtils, passing default_pay_top_img
        // as the image resource.
        ImageUtils.showImage(context, paymentImage, ivIndexSales, R.mipmap.default_pay_top_img);
    }

    /**
     * 广告图片点击
     */
    public void setIndexSalesData(List<HomepageResponse.IndexSalesBean> indexSales) {
        ivIndexSales.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
              //广告点击事件咱时待定
            }
        });
    }
}
