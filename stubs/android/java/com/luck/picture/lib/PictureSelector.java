// Stand-in for PictureSelector (com.luck.picture.lib) written for this project; holds only the members the project calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图入口：PictureSelector.create(activity).openGallery(...)/openCamera(...) ... forResult(requestCode)。
 * 结果里的图片被拷进 cacheDir/picture_selector，LocalMedia.getPath() 是这份拷贝的文件路径
 * （PictureFileUtils.deleteCacheDirFile 清掉它们）。
 */
public class PictureSelector {

    /** 最近一次 forResult 记下的应用 Context 和可选张数，obtainMultipleResult 要用。 */
    static Context appContext;
    static int maxSelectNum = 9;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** 只支持图片（mimeType 为 PictureMimeType.ofImage()）。 */
    public PictureSelectionModel openGallery(int mimeType) {
        // The mimeType argument is ignored and the gallery always picks images, while the real
        // PictureSelector uses it to choose images, video or audio.
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        // The mimeType argument is ignored here too; in the real library, it chooses between
        // taking a photo and recording a video.
        return new PictureSelectionModel(activity, true);
    }

    /** 全屏黑底显示第 position 张图，点一下关闭。 */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        // Only the item at position is shown, with no paging through medias, whereas the real
        // library opens a swipeable preview screen.
        Glide.with(activity).load(new File(medias.get(position).getPath())).into(image);
        dialog.show();
    }

    /**
     * 把 onActivityResult 的 data 变成图片列表：相机结果里的缩略图存成 JPEG，选图结果里的每个 Uri
     * 拷成文件。读不出的条目跳过；最多 maxSelectNum 张。
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        // Results are rebuilt from the camera thumbnail or the picked Uris and copied into the
        // cache folder. The real library reads a LocalMedia list that its own picker put in the
        // Intent.
        Bitmap photo = data.getParcelableExtra("data");
        if (photo != null) {
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(new LocalMedia(file.getPath(), "image/jpeg"));
            } catch (IOException ignored) {
            }
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size() && result.size() < maxSelectNum; i++) {
            LocalMedia media = copy(uris.get(i), dir, i);
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    private static LocalMedia copy(Uri uri, File dir, int index) {
        if ("file".equals(uri.getScheme())) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            return new LocalMedia(uri.getPath(), type != null ? type : "image/jpeg");
        }
        String type = appContext.getContentResolver().getType(uri);
        if (type == null) {
            type = "image/jpeg";
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + (ext != null ? ext : "jpg"));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new LocalMedia(file.getPath(), type);
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
