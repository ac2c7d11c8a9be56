package com.belnofen.common.receiver;

import com.belnofen.common.model.extra.BaseExtra;

/**
 * A position to show, and whether its page offers the comment button.
 */
public class PositionDetailExtra extends BaseExtra {

    private final String id;
    private final boolean showComment;

    public PositionDetailExtra(String id) {
        this(id, false);
    }

    public PositionDetailExtra(String id, boolean showComment) {
        this.id = id;
        this.showComment = showComment;
    }

    public String getId() {
        return id;
    }

    public boolean isShowComment() {
        return showComment;
    }
}
