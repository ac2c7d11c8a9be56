/*
 * Reads and writes booleans and strings in one private preferences file, fetched from the
 * application on every call.
 */
package com.belnofen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnofen.common.CommonApp;

/**
 * The app's one SharedPreferences file.
 */
public class SPUtils {

    private static final String FILE_NAME = "common_data";

    private static SharedPreferences getSp() {
        return CommonApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply makes the value readable at once but writes it to disk in the background, so a
        // crash right after may lose it.
        getSp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }
}
