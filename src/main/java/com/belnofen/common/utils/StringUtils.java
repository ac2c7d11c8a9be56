package com.belnofen.common.utils;

import com.belnofen.common.CommonApp;

/**
 * Text helpers: blank checks, string resources and numbers read from text.
 */
public class StringUtils {

    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * The string resource, formatted with the given arguments.
     */
    public static String format(int resId, Object... args) {
        return CommonApp.getInstance().getString(resId, args);
    }

    /**
     * The number in the text, or 0 where there is none.
     */
    public static int getIntToString(String str) {
        try {
            return isBlank(str) ? 0 : Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return (int) getDoubleToString(str);
        }
    }

    public static double getDoubleToString(String str) {
        try {
            return isBlank(str) ? 0 : Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float getFloatToString(String str) {
        return (float) getDoubleToString(str);
    }
}
