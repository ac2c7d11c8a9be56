package com.star.face.face.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

/**
 * The face-home menu entry that was tapped (its title).
 */
public class MenuExtra extends BaseExtra {

    private String title;

    public MenuExtra(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
