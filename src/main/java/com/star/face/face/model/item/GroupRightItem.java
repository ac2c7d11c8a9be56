/*
 * Holds just a distance label, fixed by the constructor and read through getName.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A distance in the area filter.
 */
public class GroupRightItem extends BaseItem {

    private String name;

    public GroupRightItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
