/*
 * A list view contract for a detail screen that receives an issue item and success callbacks for
 * cart and collection actions.
 */
package com.star.face.face.ui.view;

import com.belnofen.common.view.base.IListView;
import com.star.face.face.model.item.GoodsIssueItem;

public interface ProjectDetailView extends IListView {

    void setProblemItem(GoodsIssueItem item);


    void addCarSuccess();

    void addCollectionSuccess();

    void cancelCollectionSuccess();
}
