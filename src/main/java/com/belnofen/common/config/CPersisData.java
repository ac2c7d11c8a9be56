/*
 * Static getters and setters over SPUtils preferences, one key per value, so each value survives a
 * restart. Every getter has a default: false for the login flag and an empty string for the rest,
 * meaning nothing was stored yet. The location is kept as separate text parts: district, city and
 * two coordinates.
 */
package com.belnofen.common.config;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.belnofen.common.utils.SPUtils;

/**
 * Values kept across starts: the logged-in flag, the push registration id and the last location.
 */
public class CPersisData {

    /**
     * Preference keys. Renaming one makes its getter return the default, because the value stored
     * under the old key is no longer read.
     */
    private static final String IS_LOGIN = "isLogin";
    private static final String JPUSH_ID = "jpushId";
    private static final String DISTRICT = "district";
    private static final String CITY = "city";
    private static final String LAN = "lan";
    private static final String LON = "lon";

    public static boolean getIsLogin() {
        return SPUtils.getBoolean(IS_LOGIN, false);
    }

    public static void setIsLogin(boolean isLogin) {
        SPUtils.putBoolean(IS_LOGIN, isLogin);
    }

    public static String getJpushId() {
        return SPUtils.getString(JPUSH_ID, "");
    }

    /**
     * Stores the push service's registration id of this device.
     */
    public static void setJpushId(Context context) {
        // The id is asked from the push SDK when this is called, not when getJpushId runs, so
        // getJpushId returns whatever the last call stored.
        SPUtils.putString(JPUSH_ID, JPushInterface.getRegistrationID(context));
    }

    public static String getDistrict() {
        return SPUtils.getString(DISTRICT, "");
    }

    public static void setDistrict(String district) {
        SPUtils.putString(DISTRICT, district);
    }

    public static String getCity() {
        return SPUtils.getString(CITY, "");
    }

    public static void setCity(String city) {
        SPUtils.putString(CITY, city);
    }

    public static String getLan() {
        return SPUtils.getString(LAN, "");
    }

    public static void setLan(String lan) {
        SPUtils.putString(LAN, lan);
    }

    public static String getLon() {
        return SPUtils.getString(LON, "");
    }

    public static void setLon(String lon) {
        SPUtils.putString(LON, lon);
    }
}
