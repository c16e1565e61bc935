/*
 * Static helpers: short toasts, phone-number validation, two-decimal formatting, the empty-value
 * placeholder, and a user-agent string made ASCII-only so it can be sent as a request header.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class SystemUtil {
    /** 大陆手机号：1 开头，第二位 3~9，共 11 位数字 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static void Toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 是否为大陆手机号（前后空格不算）。
     */
    public static boolean isPhone(String phone) {
        // Trimmed first, so " 13812345678 " matches and "12812345678" does not.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 保留两位小数（四舍五入），如 12.5 -> "12.50"，1.005 -> "1.01"。
     */
    public static String keeptwop(double value) {
        // Double.toString gives the short decimal string "1.005", not the binary value just below
        // it, so HALF_UP rounds it to 1.01.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 值为空时显示的占位文字。
     */
    public static String getNullString() {
        return "无";
    }

    /**
     * 请求头 user-agent 的值：系统 WebView 的 UA，取不到时用 http.agent，再没有就按系统版本拼一个。
     * 非 ASCII 字符转成 \\uXXXX，OkHttp 不接受头里的非 ASCII 字符。context 可以为 null。
     */
    public static String getUserAgent(Context context) {
        String userAgent = null;
        if (context != null) {
            try {
                // Any exception here just moves on to the next fallback.
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                // 没有可用的 WebView
            }
        }
        if (userAgent == null || userAgent.length() == 0) {
            userAgent = System.getProperty("http.agent");
        }
        if (userAgent == null || userAgent.length() == 0) {
            userAgent = "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
