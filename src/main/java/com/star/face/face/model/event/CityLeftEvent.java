/*
 * Event object that carries a single CityItem, set at construction and replaceable through its
 * setter, adding no other state to BaseEvent.
 */
package com.star.face.face.model.event;

import com.belnofen.common.model.event.BaseEvent;
import com.star.face.face.model.item.CityItem;

public class CityLeftEvent extends BaseEvent {

    private CityItem cityItem;

    public CityLeftEvent(CityItem cityItem) {
        this.cityItem = cityItem;
    }

    public CityItem getCityItem() {
        return cityItem;
    }

    public void setCityItem(CityItem cityItem) {
        this.cityItem = cityItem;
    }
}
