// Stand-in for PictureSelector (com.luck.picture.lib) written for this project; holds only the members the project calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** 只选图片。 */
    public static int ofImage() {
        return 1;
    }

    /** 按 MIME 类型分：1 图片，2 视频，3 音频。 */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }
}
