// Stand-in for PictureSelector (com.luck.picture.lib) written for this project; holds only the members the project calls.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {

    /** 删掉 PictureSelector 拷贝选中图片用的缓存目录（cacheDir/picture_selector）。 */
    public static void deleteCacheDirFile(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
