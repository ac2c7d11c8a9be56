package com.star.face.work.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

/**
 * What was paid (type 1 a project order, type 2 a post, else a position) and its id.
 */
public class SuccessExtra extends BaseExtra {

    private int type;
    private String id;

    public SuccessExtra(String id) {
        this.id = id;
    }

    public SuccessExtra(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
