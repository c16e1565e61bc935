/*
 * Forwards info, debug and error messages to android.util.Log only while the static isDebug flag
 * is true. The flag starts false, so nothing is logged until it is set.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.util.Log;

public class LogUtils {

    public static boolean isDebug;


    public static void i(String tag,String msg){
        if (isDebug) Log.i(tag,msg);
    }

    public static void d(String tag,String msg){
        if (isDebug) Log.d(tag,msg);
    }

    public static void e(String tag,String msg){
        if (isDebug) Log.e(tag,msg);
    }

}
