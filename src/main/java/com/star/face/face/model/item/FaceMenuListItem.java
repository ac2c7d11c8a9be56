/*
 * List item that groups FaceMenuItem entries; the no-arg constructor leaves the list null, so it
 * must be set before it is read, and the getter hands back the stored reference.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

import java.util.ArrayList;

public class FaceMenuListItem extends BaseItem {

    private ArrayList<FaceMenuItem> menuItems;

    public FaceMenuListItem(ArrayList<FaceMenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public FaceMenuListItem() {
    }

    public ArrayList<FaceMenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(ArrayList<FaceMenuItem> menuItems) {
        this.menuItems = menuItems;
    }
}
