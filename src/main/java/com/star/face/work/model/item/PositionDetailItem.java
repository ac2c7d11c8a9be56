/*
 * Extends the position item with a list of person items, so a detail view gets every PositionItem
 * accessor plus the people attached to that position.
 */
package com.star.face.work.model.item;

import java.util.ArrayList;

public class PositionDetailItem extends PositionItem {
    private ArrayList<PositionPersonItem> positionPersonItems;

    /**
     * Returns the stored list itself, or null when setPositionPersonItems was never called.
     */
    public ArrayList<PositionPersonItem> getPositionPersonItems() {
        return positionPersonItems;
    }

    public void setPositionPersonItems(ArrayList<PositionPersonItem> positionPersonItems) {
        this.positionPersonItems = positionPersonItems;
    }
}
