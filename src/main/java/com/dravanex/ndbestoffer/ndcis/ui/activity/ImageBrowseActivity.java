/*
 * Shows a swipeable gallery of image URLs passed in the launching Intent, opening at a chosen
 * index. onCreate reads the "listdata" list and the "position" extra, fills the page counter and
 * the total, hands the URLs to the BGABanner and lets its adapter load each page's image. A
 * page-change listener keeps the counter in step with the banner. The back icon and the back row
 * both close the screen, and onResume recolours the status bar and offsets the toolbar below it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查看大图浏览的activity
 */
public class ImageBrowseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.banner)
    BGABanner banner;
    /**
     * Index of the first page to show, taken from the Intent; it is 0 when the extra is absent.
     */
    private int position;
    List<String> imageUrls = new ArrayList<String>();
    private ViewPager vp;

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browse);
        ButterKnife.bind(this);
        imageUrls = getIntent().getStringArrayListExtra("listdata");
        position = getIntent().getIntExtra("position", 0);
        // The addition runs before the string join, so position 2 gives 2 + 1 = 3 and then "3".
        // The counter is 1-based while the banner index is 0-based.
        num.setText(position + 1 + "");
        total.setText(imageUrls.size() + "");
        banner.setData(imageUrls, Arrays.asList("", "", ""));
        banner.setCurrentItem(position);
        // The counter follows the page shown, counted from 1.
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                num.setText(position + 1 + "");
            }
        });
        // The banner calls this for each page. It loads that page's URL into the page's ImageView
        // through ImageUtils, with R.color.baseLineColor as the colour argument.
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String imageUrl, int position) {
                ImageUtils.showImage(ImageBrowseActivity.this, imageUrl, itemView, R.color.baseLineColor);
            }
        });


    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only after creation, so the colour and the toolbar offset
        // by the status bar height are re-applied whenever the screen comes back to the front.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(toolbar, 0, statusBarHeight, 0, 0);

    }

}
