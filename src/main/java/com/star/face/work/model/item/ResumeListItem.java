/*
 * Holds the resumes for one row; the list passed in is stored and returned as the same object, not
 * a copy.
 */
package com.star.face.work.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;
import java.util.ArrayList;

/**
 * A row of recommended resumes.
 */
public class ResumeListItem extends BaseItem {

    private ArrayList<ResumeItem> resumeItems;

    public ResumeListItem(ArrayList<ResumeItem> resumeItems) {
        this.resumeItems = resumeItems;
    }

    public ArrayList<ResumeItem> getResumeItems() {
        return resumeItems;
    }
}
