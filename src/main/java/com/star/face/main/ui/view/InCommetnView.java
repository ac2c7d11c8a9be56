/*
 * List view contract that also receives a single integer count.
 */
package com.star.face.main.ui.view;

import com.belnofen.common.view.base.IListView;

public interface InCommetnView extends IListView {
    void setNum(int num);
}
