package com.star.face.work.ui.view;

import com.belnofen.common.view.base.IListView;

/**
 * A position's list of resumes (applicants, selection, invitation, comments): it shows how many
 * are chosen of how many wanted, and offers to pay once the choice is made.
 */
public interface ConfirmListView extends IListView {

    void setNum(int selected, int wanted);

    void showPayDialog();
}
