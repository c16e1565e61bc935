// Stand-in for PictureSelector (com.luck.picture.lib) written for this project; holds only the members the project calls.
package com.luck.picture.lib.entity;

/**
 * 选中的一张图片：本地文件路径和 MIME 类型。本替身不裁剪也不压缩，所以 isCut/isCompressed 总是 false。
 */
public class LocalMedia {

    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }

    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }
}
