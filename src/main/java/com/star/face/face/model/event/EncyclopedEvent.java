/*
 * Event object that wraps one EncyclopediaItem passed to its constructor; the getter returns that
 * same reference and the setter swaps it out.
 */
package com.star.face.face.model.event;

import com.belnofen.common.model.event.BaseEvent;
import com.star.face.face.model.item.EncyclopediaItem;

public class EncyclopedEvent extends BaseEvent {

    private EncyclopediaItem item;

    public EncyclopedEvent(EncyclopediaItem item) {
        this.item = item;
    }

    public EncyclopediaItem getItem() {
        return item;
    }

    public void setItem(EncyclopediaItem item) {
        this.item = item;
    }
}
