/*
 * Holds one sort choice: the label shown to the user, the value paired with it, and a selection
 * flag. The two-argument constructor leaves the flag false, the three-argument one sets it, and
 * only the flag can change afterwards.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A sort order of the hospital list
 */
public class SortFilterItem extends BaseItem {

    private String name;
    private boolean check;
    private String value;

    public SortFilterItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public SortFilterItem(String name, boolean check, String value) {
        this.name = name;
        this.check = check;
        this.value = value;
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

    public String getValue() {
        return value;
    }
}
