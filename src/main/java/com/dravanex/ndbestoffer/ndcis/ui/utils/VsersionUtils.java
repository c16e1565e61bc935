/*
 * Reads this app's versionName and compares dotted version strings segment by segment, padding the
 * shorter one with zeros.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VsersionUtils {

    /**
     * 本应用的 versionName；读不到时返回 ""。
     */
    public static String packageName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName becomes "", the same as when the package is not found.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 按点分段逐段比较数字："1.2" < "1.10"，"1.0" = "1.0.0"。
     * 返回 "<"（本地较低，需要更新）、"=" 或 ">"。每段只取开头的数字，没有数字按 0 算。
     */
    public static String compare(String local, String remote) {
        // Null or blank input splits to one empty segment, which counts as 0, so compare(null,
        // "0") returns "=".
        String[] l = (local == null ? "" : local.trim()).split("\\.");
        String[] r = (remote == null ? "" : remote.trim()).split("\\.");
        // The shorter list is padded with 0, so "1.0" vs "1.0.0" returns "=" and "1.2" vs "1.10"
        // returns "<" (2 < 10).
        int n = Math.max(l.length, r.length);
        for (int i = 0; i < n; i++) {
            long a = i < l.length ? leadingNumber(l[i]) : 0;
            long b = i < r.length ? leadingNumber(r[i]) : 0;
            if (a < b) {
                return "<";
            } else if (a > b) {
                return ">";
            }
        }
        return "=";
    }

    private static long leadingNumber(String part) {
        String s = part.trim();
        int start = 0;
        // 允许 "V1.2" 这样的前缀字母
        while (start < s.length() && !Character.isDigit(s.charAt(start))) {
            start++;
        }
        int end = start;
        // Stops after 18 digits so Long.parseLong never overflows, since every 18-digit number
        // fits in a long.
        while (end < s.length() && end - start < 18 && Character.isDigit(s.charAt(end))) {
            end++;
        }
        // "V12b" gives 12, and a segment with no digits, such as "beta", gives 0.
        return end > start ? Long.parseLong(s.substring(start, end)) : 0;
    }
}
