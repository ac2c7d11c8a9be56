/*
 * List view contract that also receives one InfomationItem for its button counts.
 */
package com.star.face.facework.ui.view;

import com.belnofen.common.view.base.IListView;
import com.star.face.facework.model.item.InfomationItem;

public interface InformationDetailView extends IListView {
    void setBtnNum(InfomationItem info);
}
