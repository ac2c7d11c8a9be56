/*
 * List view callbacks plus setSign, which passes a day count as an int.
 */
package com.star.face.user.ui.view;

import com.belnofen.common.view.base.IListView;

public interface TaskView extends IListView {
    void setSign(int day);
}
