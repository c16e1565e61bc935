// Stand-in for PictureSelector (com.luck.picture.lib) written for this project; holds only the members the project calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** 单选 */
    public static final int SINGLE = 1;
    /** 多选 */
    public static final int MULTIPLE = 2;
    /** 选图/拍照的请求码 */
    public static final int CHOOSE_REQUEST = 188;
}
