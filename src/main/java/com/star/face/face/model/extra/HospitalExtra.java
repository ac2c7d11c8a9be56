/*
 * Hospital-screen payload pairing a type code with an optional HospitalItem, where the code
 * selects the hospital, doctor or overseas-hospital view. getTitle maps that code to the Chinese
 * page title.
 */
package com.star.face.face.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.face.model.item.HospitalItem;

public class HospitalExtra extends BaseExtra {

    /**
     * Codes used for type; getTitle's switch compares against the literal strings, not these
     * fields.
     */
    public static String HOSPITAL = "1";
    public static String DOCTOR = "2";
    public static String FOREIGN = "3";

    /**
     * 当前类型1医院，2医生，3海外医院
     */
    private String type;

    private HospitalItem item;


    public HospitalExtra(String type) {
        this.type = type;
    }

    public HospitalExtra(String type, HospitalItem item) {
        this.type = type;
        this.item = item;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        String title = "医院详情";
        // type must be non-null, because a switch on a null String throws NullPointerException;
        // any value other than "1", "2" or "3" keeps the default hospital title.
        switch (type) {
            case "1":
                title = "医院详情";
                break;
            case "2":
                title = "名医详情";
                break;
            case "3":
                title = "海外医院详情";
                break;
        }
        return title;
    }

    public HospitalItem getItem() {
        return item;
    }

    public void setItem(HospitalItem item) {
        this.item = item;
    }
}
