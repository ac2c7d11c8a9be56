/*
 * Holds one district name with a selection flag. The one-argument constructor leaves the flag
 * false, the two-argument one sets it, and setCheck changes it later while the name stays fixed.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A district in the area filter.
 */
public class GroupLeftItem extends BaseItem {

    private String name;
    private boolean check;

    public GroupLeftItem(String name) {
        this.name = name;
    }

    public GroupLeftItem(boolean check, String name) {
        this.check = check;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
