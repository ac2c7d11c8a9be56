/*
 * Writes debug and error lines to the Android log; String.valueOf turns a null message into the
 * text "null" rather than passing null on.
 */
package com.belnofen.common.utils;

import android.util.Log;

/**
 * Debug log, under one tag unless a tag is given.
 */
public class Logger {

    private static final String TAG = "face";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
