/*
 * Extra payload that holds one CityItem, the city data named in its field comment, given at
 * construction and changeable by setter.
 */
package com.star.face.face.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.face.model.item.CityItem;

public class CItyExtra extends BaseExtra {

    /**
     * 城市数据
     */
    private CityItem item;

    public CItyExtra(CityItem item) {
        this.item = item;
    }

    public CityItem getItem() {
        return item;
    }

    public void setItem(CityItem item) {
        this.item = item;
    }
}
