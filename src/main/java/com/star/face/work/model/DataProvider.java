/*
 * Builds option lists of decimal strings and labels for sex, age, weight and height, plus one bare
 * numeric range. A true flag puts "不限" first, the no-argument forms pass false, and each call
 * returns a new ArrayList the caller may change freely.
 */
package com.star.face.work.model;

import com.belnofen.common.model.bean.OptionBean;

import java.util.ArrayList;

public class DataProvider {
    /**
     * True gives [不限, 女, 男] and false gives [女, 男], so the same index names a different entry
     * depending on the flag.
     */
    public static ArrayList<OptionBean> getSexData(boolean hasAll) {
        ArrayList<OptionBean> list = new ArrayList<>();
        if (hasAll) {
            list.add(new OptionBean("不限"));
        }
        list.add(new OptionBean("女"));
        list.add(new OptionBean("男"));
        return list;
    }

    public static ArrayList<OptionBean> getSexData() {
        return getSexData(false);
    }

    public static ArrayList<OptionBean> getAgeData(boolean hasAll) {
        ArrayList<OptionBean> list = new ArrayList<>();
        if (hasAll) {
            list.add(new OptionBean("不限"));
        }
        // Inclusive bounds give 37 entries, "4" to "40"; with the flag, "4" moves to index 1.
        for (int i = 4; i <= 40; i++) {
            list.add(new OptionBean(i + ""));
        }
        return list;
    }

    public static ArrayList<OptionBean> getAgeData() {
        return getAgeData(false);
    }

    public static ArrayList<OptionBean> getWeightData(boolean hasAll) {
        ArrayList<OptionBean> list = new ArrayList<>();
        if (hasAll) {
            list.add(new OptionBean("不限"));
        }
        // 126 entries, "25" to "150".
        for (int i = 25; i <= 150; i++) {
            list.add(new OptionBean(i + ""));
        }
        return list;
    }

    public static ArrayList<OptionBean> getWeightData() {
        return getWeightData(false);
    }

    public static ArrayList<OptionBean> getHeightData(boolean hasAll) {
        ArrayList<OptionBean> list = new ArrayList<>();
        if (hasAll) {
            list.add(new OptionBean("不限"));
        }
        // 91 entries, "130" to "220".
        for (int i = 130; i <= 220; i++) {
            list.add(new OptionBean(i + ""));
        }
        return list;
    }

    public static ArrayList<OptionBean> getHeightData() {
        return getHeightData(false);
    }

    /**
     * No flag form here; 73 entries, "48" to "120".
     */
    public static ArrayList<OptionBean> getThreeData() {
        ArrayList<OptionBean> list = new ArrayList<>();
        for (int i = 48; i <= 120; i++) {
            list.add(new OptionBean(i + ""));
        }
        return list;
    }
}
