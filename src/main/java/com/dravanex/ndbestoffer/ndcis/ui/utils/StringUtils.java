/*
 * Formats price text to two decimals, splits it into whole and fractional parts, and converts
 * full-width characters to half-width.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class StringUtils {


    /**
     * Null or empty input gives "0.00", and text that Float.parseFloat cannot read throws
     * NumberFormatException. Formatting uses the default locale, so the decimal separator may be a
     * comma.
     */
    public static String twoPointString (String string ){
        if(!TextUtils.isEmpty(string)){
           return String.format("%.2f", Float.parseFloat(string)).toString();
        }else{
            return "0.00";
        }
    }

    public static String getStart(String  string  ){
        String fourpoint=StringUtils.twoPointString(string);
        // Turning dots into commas before splitting makes both separator styles split the same
        // way: "12.5" formats to "12.50" and splits into "12" and "50".
        String[] priceSplit=  fourpoint.replace(".",",").split(",");
        if (priceSplit.length > 0) {
            return priceSplit[0].toString();
        }else{
            return priceSplit[0].toString();
        }
    }

    /**
     * Returns the two fractional digits: "3" formats to "3.00" and gives "00".
     */
    public static String getEnd(String  string  ){
        String fourpoint=StringUtils.twoPointString(string);
        String[] priceSplit=  fourpoint.replace(".",",").split(",");
        if (priceSplit.length > 0) {
            return priceSplit[1].toString();
        }else{
            return priceSplit[1].toString();
        }
    }

    // 全角字符转半角：UTF-16 高字节为 0xFF 的字符转为对应 ASCII 字符
    public static String full2HalfWidth(String s) {
        String result = "";
        if (s != null) {
            byte[] source = null;
            for (int i = 0; i < s.length(); i++) {

                String c = "";
                try {
                    c = s.substring(i, i + 1);
                    // The "unicode" charset encodes as UTF-16 with a two-byte byte-order mark
                    // first, so bytes 2 and 3 hold the character's high and low byte.
                    source = c.getBytes("unicode");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (source[2] == -1 && (source[3] & 0xFF) <= 0xDF) {
                    // Adding 32 to the low byte and clearing the high byte maps U+FF21, a
                    // full-width A, to U+0041, "A".
                    source[3] = (byte) (source[3] + 32);
                    source[2] = 0;
                    try {
                        // Decoding with the same charset consumes the byte-order mark, leaving
                        // just the converted character.
                        result = result + new String(source, "unicode");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    result = result + c;
                }
            }
        }
        return result;
    }

}
