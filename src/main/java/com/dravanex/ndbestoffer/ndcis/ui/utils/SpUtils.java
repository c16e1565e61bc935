/*
 * Reads and writes single primitive values in one private SharedPreferences file named by
 * PREF_NAME. Each method fetches the file again from the given Context, so callers share state
 * only through that file and its keys.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    public final static String PREF_NAME = "spconfig";

    /**
     * Returns defValue when the key is absent. A key holding another type makes SharedPreferences
     * throw ClassCastException.
     */
    public static boolean getBoolean(Context mContext, String key, boolean defValue) {
        SharedPreferences sp = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void setBoolean(Context mContext, String key, boolean value) {
        SharedPreferences sp = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously and returns a success flag, which is ignored here.
        sp.edit().putBoolean(key, value).commit();
    }
    public static String getString(Context mContext, String key, String defValue) {
        SharedPreferences sp = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static int getInt(Context mContext, String key, int defValue) {
        SharedPreferences sp = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static void setString(Context mContext, String key, String value) {
        SharedPreferences sp = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    public static void setInt(Context mContext, String key, int value) {
        SharedPreferences sp = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    public static void clear(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Removes every key in this one file. Unlike the setters, apply writes asynchronously.
        sp.edit().clear().apply();
    }
}
