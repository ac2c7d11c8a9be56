/*
 * Carries a single int type that picks the list, fixed by the constructor.
 */
package com.star.face.user.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

/**
 * Which activity list to show (1 or 2).
 */
public class MyActiveExtra extends BaseExtra {

    private int type;

    public MyActiveExtra(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
