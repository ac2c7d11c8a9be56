/*
 * Carries a target id and a comment total, both as strings, in a BaseExtra subtype. The
 * constructor sets both, and the setters can replace either later.
 */
package com.star.face.facework.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

public class CommentListExtra extends BaseExtra {
    private String id;

    private String commentTotal;

    public CommentListExtra(String id, String commentTotal) {
        this.id = id;
        this.commentTotal = commentTotal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(String commentTotal) {
        this.commentTotal = commentTotal;
    }
}
