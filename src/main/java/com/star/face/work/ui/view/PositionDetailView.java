package com.star.face.work.ui.view;

import com.belnofen.common.view.base.IListView;
import com.star.face.work.model.bean.PositionStateBean;
import com.star.face.work.model.item.PositionDetailItem;
import com.star.face.work.model.item.PositionPersonItem;

import java.util.ArrayList;

/**
 * A position's page: its sections as a list, its state and applicants, and the answers to
 * applying and cancelling.
 */
public interface PositionDetailView extends IListView {

    /**
     * Either argument may be null: the state and the position arrive separately.
     */
    void setPositionState(PositionStateBean positionStateBean, PositionDetailItem item);

    void setPersonList(ArrayList<PositionPersonItem> personList);

    void applySuccess();

    void cancelSuccess();
}
