// Stand-in for Hyphenate EaseUI written for this project; holds only the members the project calls.
package com.hyphenate.easeui.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {

    /** 用 Glide 把 url 的图片放进 imageView；加载中和失败时显示 placeholder。 */
    public static void showImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
