/*
 * Holds the display name of one choice, fixed at construction; it is serializable through
 * BaseItem.
 */
package com.belnofen.common.view.dialog;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * One choice of a BottomListDialog.
 */
public class DialogListItem extends BaseItem {

    private final String name;

    public DialogListItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
