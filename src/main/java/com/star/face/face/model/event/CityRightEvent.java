/*
 * Event object holding one CityItem, the same shape as CityLeftEvent, with the item given to the
 * constructor and open to replacement.
 */
package com.star.face.face.model.event;

import com.belnofen.common.model.event.BaseEvent;
import com.star.face.face.model.item.CityItem;

public class CityRightEvent extends BaseEvent {

    private CityItem cityItem;

    public CityRightEvent(CityItem cityItem) {
        this.cityItem = cityItem;
    }

    public CityItem getCityItem() {
        return cityItem;
    }

    public void setCityItem(CityItem cityItem) {
        this.cityItem = cityItem;
    }
}
