package com.star.face.face.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.face.model.item.EncyclopediaItem;

public class EncyExtra extends BaseExtra {

    private EncyclopediaItem item;

    public EncyExtra(EncyclopediaItem item) {
        this.item = item;
    }

    public EncyclopediaItem getItem() {
        return item;
    }

    public void setItem(EncyclopediaItem item) {
        this.item = item;
    }
}
