package com.star.face.main.model.event;

import com.belnofen.common.model.event.BaseEvent;

/**
 * Asks the main page to switch to a tab.
 */
public class IndexEvent extends BaseEvent {

    private int index;

    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
