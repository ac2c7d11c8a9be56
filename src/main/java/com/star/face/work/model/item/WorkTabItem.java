package com.star.face.work.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * The work feed's tab row, on the given tab.
 */
public class WorkTabItem extends BaseItem {

    private int index;

    public WorkTabItem(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
