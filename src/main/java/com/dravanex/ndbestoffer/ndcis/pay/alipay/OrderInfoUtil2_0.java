/*
 * Joins order parameters into one string of key=value pairs separated by &, URL-encoding each
 * value as UTF-8.
 */
package com.dravanex.ndbestoffer.ndcis.pay.alipay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 支付宝 App 支付订单串：参数串 + "&" + 签名串，交给 PayTask.payV2。
 */
public class OrderInfoUtil2_0 {

    /**
     * 订单参数串：key=value 用 & 连接，value 做 UTF-8 URL 编码。
     */
    public static String buildOrderParam(Map<String, String> map) {
        // Pairs follow the map's iteration order, so an ordered map keeps the output order; {a:"x
        // y", b:"中"} gives a=x+y&b=%E4%B8%AD, and an empty map gives an empty string.
        List<String> keys = new ArrayList<String>(map.keySet());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (i > 0) {
                sb.append("&");
            }
            sb.append(buildKeyValue(key, map.get(key), true));
        }
        return sb.toString();
    }

    private static String buildKeyValue(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        // Only the value is encoded; the key is appended as given, and URLEncoder turns a space
        // into + rather than %20.
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }
}
