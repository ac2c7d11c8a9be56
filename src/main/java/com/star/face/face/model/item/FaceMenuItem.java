/*
 * Pairs an icon resource id with its label for one menu entry; both are fixed by the constructor
 * and have no setters.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A face-home menu entry
 */
public class FaceMenuItem extends BaseItem {

    private int iconRes;
    private String iconStr;

    public FaceMenuItem(int iconRes, String iconStr) {
        this.iconRes = iconRes;
        this.iconStr = iconStr;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getIconStr() {
        return iconStr;
    }
}
