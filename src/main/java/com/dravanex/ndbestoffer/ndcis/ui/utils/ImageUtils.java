/*
 * Thin Glide wrappers: each builds RequestOptions, applies them and loads the URL into the
 * ImageView. The product-list variant reuses showImage, and the rounded-corner variant delegates
 * to GlideUtil.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.utils.image.GlideUtil;

/**
 * 图片加载（Glide）。
 */
public class ImageUtils {

    /**
     * 加载网络图片，加载中和失败时显示 res。
     */
    public static void showImage(Context context, String url, ImageView view, int res) {
        // The same resource serves as placeholder and error image.
        RequestOptions options = new RequestOptions();
        options.placeholder(res);
        options.error(res);
        // dontAnimate turns off Glide's transition, so the image appears without a fade.
        options.dontAnimate();
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * 加载网络图片，不带占位图。
     */
    public static void showimage(Context context, String url, ImageView view) {
        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * 商品列表里的商品图，占位图为商品列表默认图。
     */
    public static void showimageProductList(Context context, String url, ImageView view) {
        showImage(context, url, view, R.mipmap.default_product_list);
    }

    /**
     * 圆角图片，radius 单位 dp；占位 / 失败显示 res。
     */
    public static void showImage_RoundedCorners(Context context, String url, ImageView view, int res, int radius) {
        GlideUtil.setImage(context, url, view, res, radius);
    }

    /**
     * 圆形图片。
     */
    public static void showCircleimage(Context context, String url, ImageView view) {
        RequestOptions options = new RequestOptions();
        // circleCrop crops the loaded image to a circle; there is no placeholder or error image.
        options.circleCrop();
        options.dontAnimate();
        Glide.with(context).load(url).apply(options).into(view);
    }
}
