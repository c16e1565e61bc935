/*
 * Hashes a password string with SHA-1 over its UTF-8 bytes and returns the digest as lowercase
 * hex.
 */
package com.dravanex.ndbestoffer.ndcis.http.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码的 SHA 加密: SHA-1, 小写十六进制
 */
public class SHAUtils {

    public static String shaEncode(String inStr) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA");
            byte[] digest = sha.digest(inStr.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a byte such as -1 into 255, printed as "ff", and %02x pads 10 to
                // "0a". Each of SHA-1's 20 bytes therefore gives two characters, 40 in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
