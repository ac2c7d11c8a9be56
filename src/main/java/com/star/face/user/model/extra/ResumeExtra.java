package com.star.face.user.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.work.model.item.ResumeItem;

/**
 * A resume to show (type 1 another's by id, type 2 one's own) or to edit (item).
 */
public class ResumeExtra extends BaseExtra {

    private int type;
    private String id;
    private ResumeItem item;

    public ResumeExtra(int type) {
        this.type = type;
    }

    public ResumeExtra(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public ResumeExtra(ResumeItem item) {
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public ResumeItem getItem() {
        return item;
    }
}
