/*
 * Loads a URL into an ImageView through Glide with a placeholder and error resource, center crop
 * and a CornerTransform sized in pixels from a dp value. It also converts dp to pixels, and its
 * private helper writes a byte array to a file path, reporting success.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils.image;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片加载类
 */
public class GlideUtil {
    /**
     * 加载网络
     */
    public static void setImage(Context context, String url, ImageView view, int res, float jiao) {

        // jiao is in dp and is converted to pixels before the transform gets it; all four flags
        // are then set to false.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, jiao));
        transformation.setExceptCorner(false, false, false, false);
        RequestOptions options = new RequestOptions();
        // The same resource is shown while loading and when the load fails.
        options.placeholder(res);
        options.error(res);


        options.centerCrop();
        options.transform(transformation);
        options.dontAnimate();
        Glide.with(context)
                .load(url).apply(options)
                .into(view);

    }

    /**
     * The 0.5f rounds to the nearest pixel for non-negative input: 10dp at density 2.0 gives 20.5,
     * cast to 20; 1.3dp at density 1.5 gives 2.45, cast to 2.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns true only if the whole buffer was written; a failed open or write returns false, and
     * the stream is closed in either case.
     */
    private static boolean savaBitmap(String fileName, byte[] bytebuffer) {

        FileOutputStream outStream = null;
        boolean flag = false;
        try {
            outStream = new FileOutputStream(fileName);
            outStream.write(bytebuffer);
            flag = true;
            Log.v("SavaImageFilePath", "成功--->" + fileName);

        } catch (IOException e) {
            Log.v("SavaImageFilePath", "失败--->" + fileName);
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return flag;
    }

}
