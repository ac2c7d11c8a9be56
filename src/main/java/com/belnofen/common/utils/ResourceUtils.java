/*
 * Fetches string resources through the application instance, so callers need no context of their
 * own.
 */
package com.belnofen.common.utils;

import com.belnofen.common.CommonApp;

/**
 * Reads the app's resources.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return CommonApp.getInstance().getString(resId);
    }
}
