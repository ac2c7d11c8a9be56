/*
 * Event that carries one FilterExtra, supplied at construction and replaceable through the setter;
 * it adds no other state to BaseEvent.
 */
package com.star.face.work.model.event;

import com.belnofen.common.model.event.BaseEvent;
import com.star.face.work.model.extra.FilterExtra;

public class FilterWorkEvent extends BaseEvent {
    private FilterExtra extra;

    public FilterWorkEvent(FilterExtra extra) {
        this.extra = extra;
    }

    public FilterExtra getExtra() {
        return extra;
    }

    public void setExtra(FilterExtra extra) {
        this.extra = extra;
    }
}
