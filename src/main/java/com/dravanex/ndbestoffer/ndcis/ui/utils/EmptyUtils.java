/*
 * String helpers: a broad emptiness test, masking a range of characters with asterisks, and the
 * shared placeholder text taken from SystemUtil.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.text.TextUtils;

public class EmptyUtils {

    /**
     * 空串、只有空白、null 以及字符串 "null"（调用方常传 x + ""）都算空。
     */
    public static boolean isEmpty(String str) {
        // TextUtils.isEmpty runs first so null never reaches trim; " null " also counts as empty.
        return TextUtils.isEmpty(str) || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /**
     * 值为空时显示的占位文字。
     */
    public static String getNullString() {
        // Delegates so both classes show the same placeholder.
        return SystemUtil.getNullString();
    }

    /**
     * 把 [begin, end) 之间的字符换成 *，如 ("张小明", 1, 2) 得 "张*明"。
     * 下标越界或 begin >= end 时原样返回。
     */
    public static String getStarString(String content, int begin, int end) {
        // Example: ("abc", 0, 5) returns "abc" because end is past the length; a null content is
        // returned as null.
        if (content == null || begin < 0 || end > content.length() || begin >= end) {
            return content;
        }
        StringBuilder sb = new StringBuilder(content.substring(0, begin));
        for (int i = begin; i < end; i++) {
            sb.append('*');
        }
        sb.append(content.substring(end));
        return sb.toString();
    }
}
